package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Views of R.layout.item_message_header: the day of the messages below.
 */
public abstract class ItemMessageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  protected ItemMessageHeaderBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  @NonNull
  public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageHeaderBinding>inflateInternal(inflater, R.layout.item_message_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageHeaderBinding>inflateInternal(inflater, R.layout.item_message_header, null, false, component);
  }

  @NonNull
  public static ItemMessageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageHeaderBinding)bind(component, view, R.layout.item_message_header);
  }
}
