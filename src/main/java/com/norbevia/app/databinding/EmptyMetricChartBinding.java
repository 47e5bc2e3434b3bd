/*
 * Exposes the views of the empty_metric_chart layout as typed final fields: a title, an icon, a
 * card background, two texts, their container and an add-now button. Static inflate and bind
 * overloads pass the layout id, an optional parent and a binding component to ViewDataBinding. The
 * concrete subclass then hands the located views to the protected constructor. Forms without a
 * component use DataBindingUtil's default component, and the forms that take one explicitly are
 * marked deprecated.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Abstract, so instances come from the static factories below rather than from a constructor call.
 */
public abstract class EmptyMetricChartBinding extends ViewDataBinding {
  @NonNull
  public final Button addNow;

  @NonNull
  public final TextView changes;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView statusBackground;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in field-name order, and each is assigned once to its final field.
   * _localFieldCount goes to the base class, which sizes its observable listeners from it.
   */
  protected EmptyMetricChartBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button addNow, @NonNull TextView changes,
      @NonNull TextView empty, @NonNull ConstraintLayout emptyContainer, @NonNull ImageView icon,
      @NonNull CardView statusBackground, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNow = addNow;
    this.changes = changes;
    this.empty = empty;
    this.emptyContainer = emptyContainer;
    this.icon = icon;
    this.statusBackground = statusBackground;
    this.title = title;
  }

  /**
   * With attachToRoot true the empty-chart view is added under root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static EmptyMetricChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the component may be null, and the result is already typed.
   */
  @Deprecated
  @NonNull
  public static EmptyMetricChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyMetricChartBinding>inflateInternal(inflater, R.layout.empty_metric_chart, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned view is detached and its root layout_* attributes
   * are not resolved.
   */
  @NonNull
  public static EmptyMetricChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyMetricChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyMetricChartBinding>inflateInternal(inflater, R.layout.empty_metric_chart, null, false, component);
  }

  /**
   * Wraps an existing view, which is expected to be the root of an inflated empty_metric_chart
   * because the lookup uses that layout id.
   */
  @NonNull
  public static EmptyMetricChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a generic ViewDataBinding, so it is downcast to this type.
   */
  @Deprecated
  @NonNull
  public static EmptyMetricChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyMetricChartBinding)bind(component, view, R.layout.empty_metric_chart);
  }
}
