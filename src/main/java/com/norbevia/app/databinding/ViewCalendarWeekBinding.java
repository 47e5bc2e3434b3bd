package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Views of R.layout.view_calendar_week: the seven days of a week between a previous and a next arrow.
 */
public abstract class ViewCalendarWeekBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout days;

  @NonNull
  public final ImageView nextWeek;

  @NonNull
  public final ImageView previousWeek;

  protected ViewCalendarWeekBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout days, @NonNull ImageView nextWeek, @NonNull ImageView previousWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.days = days;
    this.nextWeek = nextWeek;
    this.previousWeek = previousWeek;
  }

  @NonNull
  public static ViewCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWeekBinding>inflateInternal(inflater, R.layout.view_calendar_week, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWeekBinding>inflateInternal(inflater, R.layout.view_calendar_week, null, false, component);
  }

  @NonNull
  public static ViewCalendarWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCalendarWeekBinding)bind(component, view, R.layout.view_calendar_week);
  }
}
