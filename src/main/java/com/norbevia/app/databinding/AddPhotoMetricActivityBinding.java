/*
 * Declares the views that the add_photo_metric_activity layout exposes, along with the static
 * factories that build a binding for it. Every inflate overload ends in inflateInternal with this
 * layout id, and bind wraps a view that is already inflated. Overloads without a component fill in
 * DataBindingUtil's default component. A subclass supplies each view through the protected
 * constructor, which only stores them in final fields.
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
 * Base binding for R.layout.add_photo_metric_activity: the screen that adds a progress photo: preview, date and time rows (text_input_item) and submit.
 */
public abstract class AddPhotoMetricActivityBinding extends ViewDataBinding {

  /**
   * This is the child binding of an included row, not a plain view. The row's own views are
   * reached through it.
   */
  @NonNull public final com.norbevia.app.databinding.TextInputItemBinding dateContainer;

  @NonNull public final android.widget.ImageView metricPreview;

  @NonNull public final android.widget.Button submit;

  @NonNull public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * A second instance of the same row layout, kept apart from dateContainer.
   */
  @NonNull public final com.norbevia.app.databinding.TextInputItemBinding valueContainer;

  /**
   * The subclass passes the views in this (alphabetical) order, from its bindings array.
   */
  protected AddPhotoMetricActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.norbevia.app.databinding.TextInputItemBinding dateContainer,
      android.widget.ImageView metricPreview,
      android.widget.Button submit,
      com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView,
      com.norbevia.app.databinding.TextInputItemBinding valueContainer) {
    // _localFieldCount sets how many observed fields ViewDataBinding tracks. The subclass passes
    // 2, one for each included row.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainer = dateContainer;
    this.metricPreview = metricPreview;
    this.submit = submit;
    this.toolbarView = toolbarView;
    this.valueContainer = valueContainer;
  }

  @NonNull
  public static AddPhotoMetricActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers without one reach the same inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPhotoMetricActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters; when attachToRoot is true, the new view is also added
    // to it.
    return ViewDataBinding.<AddPhotoMetricActivityBinding>inflateInternal(inflater, R.layout.add_photo_metric_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddPhotoMetricActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPhotoMetricActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created detached and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<AddPhotoMetricActivityBinding>inflateInternal(inflater, R.layout.add_photo_metric_activity, null, false, component);
  }

  public static AddPhotoMetricActivityBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPhotoMetricActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from add_photo_metric_activity.
    return (AddPhotoMetricActivityBinding)bind(component, view, R.layout.add_photo_metric_activity);
  }
}
