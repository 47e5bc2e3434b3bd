package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.DisplayReactionView;

/**
 * Views of R.layout.item_message_other: a message from the other side (author, text, picture or file), its reactions and time.
 */
public abstract class ItemMessageOtherBinding extends ViewDataBinding {
  @NonNull
  public final TextView attachment;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final DisplayReactionView reactions;

  @NonNull
  public final TextView time;

  protected ItemMessageOtherBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView attachment, @NonNull ImageView avatar, @NonNull LinearLayout bubble, @NonNull TextView content, @NonNull ImageView image, @NonNull TextView name, @NonNull DisplayReactionView reactions, @NonNull TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachment = attachment;
    this.avatar = avatar;
    this.bubble = bubble;
    this.content = content;
    this.image = image;
    this.name = name;
    this.reactions = reactions;
    this.time = time;
  }

  @NonNull
  public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageOtherBinding>inflateInternal(inflater, R.layout.item_message_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageOtherBinding>inflateInternal(inflater, R.layout.item_message_other, null, false, component);
  }

  @NonNull
  public static ItemMessageOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageOtherBinding)bind(component, view, R.layout.item_message_other);
  }
}
