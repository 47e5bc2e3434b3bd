package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Base binding for R.layout.scale_item: one option of a scale question: its text over a background and a border.
 */
public abstract class ScaleItemBinding extends ViewDataBinding {

  @NonNull public final android.widget.ImageView background;

  @NonNull public final android.widget.ImageView border;

  @NonNull public final android.widget.TextView option;

  /**
   * The subclass passes the views in this (alphabetical) order, from its bindings array.
   */
  protected ScaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView background,
      android.widget.ImageView border,
      android.widget.TextView option) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.border = border;
    this.option = option;
  }

  @NonNull
  public static ScaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScaleItemBinding>inflateInternal(inflater, R.layout.scale_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScaleItemBinding>inflateInternal(inflater, R.layout.scale_item, null, false, component);
  }

  public static ScaleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScaleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScaleItemBinding)bind(component, view, R.layout.scale_item);
  }
}
