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
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;

/**
 * Views of R.layout.view_calendar: the month title between its arrows, over the grid of days.
 */
public abstract class ViewCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarNext;

  @NonNull
  public final ImageView calendarPrevious;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final RecyclerView recycler;

  protected ViewCalendarBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView calendarNext, @NonNull ImageView calendarPrevious, @NonNull TextView calendarTitle, @NonNull RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarNext = calendarNext;
    this.calendarPrevious = calendarPrevious;
    this.calendarTitle = calendarTitle;
    this.recycler = recycler;
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarBinding>inflateInternal(inflater, R.layout.view_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarBinding>inflateInternal(inflater, R.layout.view_calendar, null, false, component);
  }

  @NonNull
  public static ViewCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCalendarBinding)bind(component, view, R.layout.view_calendar);
  }
}
