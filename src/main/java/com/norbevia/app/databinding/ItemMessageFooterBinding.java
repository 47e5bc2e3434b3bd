package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Views of R.layout.item_message_footer: the top row of a conversation (older messages loading, or its start).
 */
public abstract class ItemMessageFooterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView text;

  protected ItemMessageFooterBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ProgressBar loading, @NonNull TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.text = text;
  }

  @NonNull
  public static ItemMessageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageFooterBinding>inflateInternal(inflater, R.layout.item_message_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageFooterBinding>inflateInternal(inflater, R.layout.item_message_footer, null, false, component);
  }

  @NonNull
  public static ItemMessageFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageFooterBinding)bind(component, view, R.layout.item_message_footer);
  }
}
