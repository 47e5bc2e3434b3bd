/*
 * Abstract binding for the activity_new_profile layout, holding its root container, the done
 * button, the settings list and the toolbar as public final fields. The inflate overloads load
 * R.layout.activity_new_profile through inflateInternal, with or without a parent. The bind
 * overloads attach to a view that is already inflated. Overloads that take no component pass the
 * default one from DataBindingUtil.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;

public abstract class ActivityNewProfileBinding extends ViewDataBinding {

  @NonNull public final CoordinatorLayout container;

  @NonNull public final Button done;

  @NonNull public final RecyclerView profileSettings;

  @NonNull public final CustomToolbarView toolbarView;

  /**
   * A subclass passes views already cast from its bindings array; here container is the layout's
   * root view.
   */
  protected ActivityNewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, Button done, RecyclerView profileSettings,
      CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.done = done;
    this.profileSettings = profileSettings;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root affects only layout params unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_new_profile and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityNewProfileBinding>inflateInternal(inflater, R.layout.activity_new_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent without attaching, so the returned root has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActivityNewProfileBinding>inflateInternal(inflater, R.layout.activity_new_profile, null, false, component);
  }

  public static ActivityNewProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_new_profile.
    return (ActivityNewProfileBinding)bind(component, view, R.layout.activity_new_profile);
  }
}
