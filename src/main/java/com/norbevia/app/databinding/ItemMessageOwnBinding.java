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
 * Views of R.layout.item_message_own: a message the user sent (text, picture or file), its reactions and time.
 */
public abstract class ItemMessageOwnBinding extends ViewDataBinding {
  @NonNull
  public final TextView attachment;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final DisplayReactionView reactions;

  @NonNull
  public final TextView time;

  protected ItemMessageOwnBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView attachment, @NonNull LinearLayout bubble, @NonNull TextView content, @NonNull ImageView image, @NonNull DisplayReactionView reactions, @NonNull TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachment = attachment;
    this.bubble = bubble;
    this.content = content;
    this.image = image;
    this.reactions = reactions;
    this.time = time;
  }

  @NonNull
  public static ItemMessageOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageOwnBinding>inflateInternal(inflater, R.layout.item_message_own, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageOwnBinding>inflateInternal(inflater, R.layout.item_message_own, null, false, component);
  }

  @NonNull
  public static ItemMessageOwnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageOwnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageOwnBinding)bind(component, view, R.layout.item_message_own);
  }
}
