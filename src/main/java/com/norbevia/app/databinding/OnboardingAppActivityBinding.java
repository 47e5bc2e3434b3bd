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
 * Base binding for R.layout.onboarding_app_activity: the onboarding screen: title, the step fragment (containerFragment), the main and secondary actions.
 */
public abstract class OnboardingAppActivityBinding extends ViewDataBinding {

  @NonNull public final android.widget.ImageView close;

  @NonNull public final android.widget.ImageView companyLogo;

  @NonNull public final android.widget.LinearLayout container;

  @NonNull public final android.widget.Button mainActionButton;

  @NonNull public final android.widget.TextView mainTitle;

  @NonNull public final android.widget.FrameLayout secondaryAction;

  @NonNull public final android.widget.TextView secondaryActionLabel;

  /**
   * The subclass passes the views in this (alphabetical) order, from its bindings array.
   */
  protected OnboardingAppActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      android.widget.ImageView companyLogo,
      android.widget.LinearLayout container,
      android.widget.Button mainActionButton,
      android.widget.TextView mainTitle,
      android.widget.FrameLayout secondaryAction,
      android.widget.TextView secondaryActionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.companyLogo = companyLogo;
    this.container = container;
    this.mainActionButton = mainActionButton;
    this.mainTitle = mainTitle;
    this.secondaryAction = secondaryAction;
    this.secondaryActionLabel = secondaryActionLabel;
  }

  @NonNull
  public static OnboardingAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingAppActivityBinding>inflateInternal(inflater, R.layout.onboarding_app_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingAppActivityBinding>inflateInternal(inflater, R.layout.onboarding_app_activity, null, false, component);
  }

  public static OnboardingAppActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingAppActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingAppActivityBinding)bind(component, view, R.layout.onboarding_app_activity);
  }
}
