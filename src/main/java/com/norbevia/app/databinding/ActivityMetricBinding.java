/*
 * Abstract binding for the activity_metric layout, exposing its four id'd views as public final
 * fields. The constructor assigns them once, from views a subclass has already cast out of its
 * bindings array. The inflate overloads load R.layout.activity_metric through inflateInternal, and
 * the bind overloads wrap a view already inflated from that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;

public abstract class ActivityMetricBinding extends ViewDataBinding {

  @NonNull public final FrameLayout frameLayout4;

  @NonNull public final CoordinatorLayout metricMainContainer;

  @NonNull public final RecyclerView recycler;

  @NonNull public final CustomToolbarView toolbarView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments must arrive in this parameter order.
   */
  protected ActivityMetricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout4, CoordinatorLayout metricMainContainer, RecyclerView recycler,
      CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout4 = frameLayout4;
    this.metricMainContainer = metricMainContainer;
    this.recycler = recycler;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the result is cast to this abstract type.
    return ViewDataBinding.<ActivityMetricBinding>inflateInternal(inflater, R.layout.activity_metric, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMetricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself, for example as an
    // activity's content view.
    return ViewDataBinding.<ActivityMetricBinding>inflateInternal(inflater, R.layout.activity_metric, null, false, component);
  }

  public static ActivityMetricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMetricBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_metric, because the cast assumes the binding found for that
    // layout id.
    return (ActivityMetricBinding)bind(component, view, R.layout.activity_metric);
  }
}
