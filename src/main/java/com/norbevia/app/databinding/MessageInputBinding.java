/*
 * Exposes eighteen views of the message input layout as final fields on a data-binding class,
 * among them the EditText inputMessage, several ImageView buttons and the TextView showTimer. The
 * class is abstract: the inflate and bind factories hand R.layout.message_input to
 * ViewDataBinding, which yields the concrete subclass for that layout. That subclass fills these
 * fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so most callers never handle a binding component.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class MessageInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioForm;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView buttonMic;

  @NonNull
  public final ImageView buttonPause;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ImageView buttonSendA;

  @NonNull
  public final ImageView buttonStop;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerForm;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ConstraintLayout editPerformance;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final ImageView inputMessageBackground;

  @NonNull
  public final ImageView micLight;

  @NonNull
  public final ImageView options;

  @NonNull
  public final ImageView send;

  @NonNull
  public final TextView showTimer;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Each view argument
   * goes into the field of the same name, so the subclass decides which view lands where.
   */
  protected MessageInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioForm, ImageView buttonClose, ImageView buttonMic, ImageView buttonPause,
      ImageView buttonPlay, ImageView buttonSendA, ImageView buttonStop,
      ConstraintLayout container, ConstraintLayout containerForm, ImageView divider,
      ConstraintLayout editPerformance, ImageView imageView20, EditText inputMessage,
      ImageView inputMessageBackground, ImageView micLight, ImageView options, ImageView send,
      TextView showTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioForm = audioForm;
    this.buttonClose = buttonClose;
    this.buttonMic = buttonMic;
    this.buttonPause = buttonPause;
    this.buttonPlay = buttonPlay;
    this.buttonSendA = buttonSendA;
    this.buttonStop = buttonStop;
    this.container = container;
    this.containerForm = containerForm;
    this.divider = divider;
    this.editPerformance = editPerformance;
    this.imageView20 = imageView20;
    this.inputMessage = inputMessage;
    this.inputMessageBackground = inputMessageBackground;
    this.micLight = micLight;
    this.options = options;
    this.send = send;
    this.showTimer = showTimer;
  }

  @NonNull
  public static MessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates message_input and attaches it to root only when attachToRoot is
    // true. It then returns the binding tied to that layout.
    return ViewDataBinding.<MessageInputBinding>inflateInternal(inflater, R.layout.message_input, root, attachToRoot, component);
  }

  @NonNull
  public static MessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent and no attachment, so the caller adds getRoot() where
    // it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageInputBinding>inflateInternal(inflater, R.layout.message_input, null, false, component);
  }

  public static MessageInputBinding bind(@NonNull View view) {
    // For a view already inflated from message_input; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against R.layout.message_input and returns a ViewDataBinding,
    // which is cast to this type.
    return (MessageInputBinding)bind(component, view, R.layout.message_input);
  }
}
