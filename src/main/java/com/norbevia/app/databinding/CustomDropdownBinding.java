/*
 * Exposes the views of the custom_dropdown layout as typed final fields: a title, two images and
 * an items RecyclerView, with the toolbar ConstraintLayout as the root. Static inflate and bind
 * overloads send the layout id, an optional parent and a binding component to ViewDataBinding.
 * Forms without a component fall back to DataBindingUtil's default. The concrete subclass supplies
 * the located views through the protected constructor.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;

public abstract class CustomDropdownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expand;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView title;

  /**
   * toolbar is the layout's root view, filled from mapping slot 0, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Parameters are in field-name order, not layout order, so the subclass picks each view from its
   * own mapped slot when it calls this.
   */
  protected CustomDropdownBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView expand, @NonNull ImageView imageView12,
      @NonNull RecyclerView items, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expand = expand;
    this.imageView12 = imageView12;
    this.items = items;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the dropdown is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static CustomDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDropdownBinding>inflateInternal(inflater, R.layout.custom_dropdown, root, attachToRoot, component);
  }

  /**
   * No parent: the returned toolbar root is detached, and its layout_* attributes are not resolved
   * against a parent.
   */
  @NonNull
  public static CustomDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDropdownBinding>inflateInternal(inflater, R.layout.custom_dropdown, null, false, component);
  }

  /**
   * Binds a view that is already inflated; since the lookup uses custom_dropdown's id, the view is
   * expected to be that layout's root.
   */
  @NonNull
  public static CustomDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Downcasts the generic result of the base bind to this type.
   */
  @Deprecated
  @NonNull
  public static CustomDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomDropdownBinding)bind(component, view, R.layout.custom_dropdown);
  }
}
