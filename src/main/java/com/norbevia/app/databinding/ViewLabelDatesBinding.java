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
 * Views of R.layout.view_label_dates: the selected date as one label.
 */
public abstract class ViewLabelDatesBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentDate;

  protected ViewLabelDatesBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView currentDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentDate = currentDate;
  }

  @NonNull
  public static ViewLabelDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLabelDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLabelDatesBinding>inflateInternal(inflater, R.layout.view_label_dates, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLabelDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLabelDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLabelDatesBinding>inflateInternal(inflater, R.layout.view_label_dates, null, false, component);
  }

  @NonNull
  public static ViewLabelDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLabelDatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLabelDatesBinding)bind(component, view, R.layout.view_label_dates);
  }
}
