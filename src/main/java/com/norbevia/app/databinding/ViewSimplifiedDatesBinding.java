package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Views of R.layout.view_simplified_dates: the selected date between a previous and a next arrow.
 */
public abstract class ViewSimplifiedDatesBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentDate;

  @NonNull
  public final ImageView nextDate;

  @NonNull
  public final ImageView previousDate;

  protected ViewSimplifiedDatesBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView currentDate, @NonNull ImageView nextDate, @NonNull ImageView previousDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentDate = currentDate;
    this.nextDate = nextDate;
    this.previousDate = previousDate;
  }

  @NonNull
  public static ViewSimplifiedDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSimplifiedDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSimplifiedDatesBinding>inflateInternal(inflater, R.layout.view_simplified_dates, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSimplifiedDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSimplifiedDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSimplifiedDatesBinding>inflateInternal(inflater, R.layout.view_simplified_dates, null, false, component);
  }

  @NonNull
  public static ViewSimplifiedDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSimplifiedDatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSimplifiedDatesBinding)bind(component, view, R.layout.view_simplified_dates);
  }
}
