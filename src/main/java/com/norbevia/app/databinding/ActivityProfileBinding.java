/*
 * Exposes the views of the activity_profile layout, including the binding of its include_profile
 * layout, and creates or attaches that layout. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which call inflateInternal with
 * R.layout.activity_profile; bind does the same for a view that already exists. The concrete
 * subclass supplies the views through the protected constructor.
 */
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
 * Base binding for R.layout.activity_profile: the profile screen: its toolbar and the included settings (include_profile).
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {

  @NonNull public final android.widget.LinearLayout container;

  /**
   * The included layout comes as its own binding, so its views are reached through this field
   * rather than directly.
   */
  @NonNull public final com.norbevia.app.databinding.IncludeProfileBinding includeProfile;

  @NonNull public final android.widget.ImageView toolbarBack;

  @NonNull public final android.widget.TextView toolbarTitle;

  /**
   * The subclass passes the views in this (alphabetical) order, from its bindings array.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      com.norbevia.app.databinding.IncludeProfileBinding includeProfile,
      android.widget.ImageView toolbarBack,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeProfile = includeProfile;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * root, when given, supplies layout params and becomes the parent only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, then returns the new binding.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the activity_profile layout id to the base bind, whose result the cast then narrows to
   * this type.
   */
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
