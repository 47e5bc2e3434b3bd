package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Views of R.layout.view_dates: the previous, current and next day, each a date over a name.
 */
public abstract class ViewDatesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout datesCurrent;

  @NonNull
  public final TextView datesCurrentDay;

  @NonNull
  public final TextView datesCurrentName;

  @NonNull
  public final LinearLayout datesNext;

  @NonNull
  public final TextView datesNextDay;

  @NonNull
  public final TextView datesNextName;

  @NonNull
  public final LinearLayout datesPrevious;

  @NonNull
  public final TextView datesPreviousDay;

  @NonNull
  public final TextView datesPreviousName;

  protected ViewDatesBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout datesCurrent, @NonNull TextView datesCurrentDay, @NonNull TextView datesCurrentName, @NonNull LinearLayout datesNext, @NonNull TextView datesNextDay, @NonNull TextView datesNextName, @NonNull LinearLayout datesPrevious, @NonNull TextView datesPreviousDay, @NonNull TextView datesPreviousName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datesCurrent = datesCurrent;
    this.datesCurrentDay = datesCurrentDay;
    this.datesCurrentName = datesCurrentName;
    this.datesNext = datesNext;
    this.datesNextDay = datesNextDay;
    this.datesNextName = datesNextName;
    this.datesPrevious = datesPrevious;
    this.datesPreviousDay = datesPreviousDay;
    this.datesPreviousName = datesPreviousName;
  }

  @NonNull
  public static ViewDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDatesBinding>inflateInternal(inflater, R.layout.view_dates, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDatesBinding>inflateInternal(inflater, R.layout.view_dates, null, false, component);
  }

  @NonNull
  public static ViewDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDatesBinding)bind(component, view, R.layout.view_dates);
  }
}
