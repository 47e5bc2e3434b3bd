/*
 * Abstract binding for the activity_nutrition layout, exposing thirteen id'd views as public final
 * fields. These include a calendar week view, a dates view, a top bar, a toolbar and a placeholder
 * with a connect button. The constructor assigns each field once from views a subclass supplies.
 * The inflate overloads load R.layout.activity_nutrition through inflateInternal, with or without
 * a parent. The bind overloads wrap an already inflated view. Overloads with no component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CalendarWeekView;
import com.norbevia.app.presentation.front.view.CustomToolbarView;
import com.norbevia.app.presentation.front.view.SimplifiedDatesView;
import com.norbevia.app.presentation.front.view.TopBarView;

public abstract class ActivityNutritionBinding extends ViewDataBinding {

  @NonNull public final CalendarWeekView calendarWeek;

  @NonNull public final Button connectNutritionData;

  @NonNull public final SimplifiedDatesView cvDatesView;

  @NonNull public final ImageView icon;

  @NonNull public final ConstraintLayout notConnectedPlaceholder;

  @NonNull public final FrameLayout nutritionContainerFragment;

  @NonNull public final ConstraintLayout nutritionMain;

  @NonNull public final CardView statusBackground;

  @NonNull public final TextView textView4;

  @NonNull public final TextView title;

  @NonNull public final ConstraintLayout toolbar;

  @NonNull public final CustomToolbarView toolbarView;

  @NonNull public final TopBarView topBarView;

  /**
   * Parameter order must match the field list: three ConstraintLayouts and two TextViews share
   * types, so swapping two of them would compile but wire the wrong views.
   */
  protected ActivityNutritionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarWeekView calendarWeek, Button connectNutritionData, SimplifiedDatesView cvDatesView,
      ImageView icon, ConstraintLayout notConnectedPlaceholder,
      FrameLayout nutritionContainerFragment, ConstraintLayout nutritionMain,
      CardView statusBackground, TextView textView4, TextView title, ConstraintLayout toolbar,
      CustomToolbarView toolbarView, TopBarView topBarView) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed to the base
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarWeek = calendarWeek;
    this.connectNutritionData = connectNutritionData;
    this.cvDatesView = cvDatesView;
    this.icon = icon;
    this.notConnectedPlaceholder = notConnectedPlaceholder;
    this.nutritionContainerFragment = nutritionContainerFragment;
    this.nutritionMain = nutritionMain;
    this.statusBackground = statusBackground;
    this.textView4 = textView4;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarView = toolbarView;
    this.topBarView = topBarView;
  }

  @NonNull
  public static ActivityNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only contributes layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_nutrition and returns the binding created for it, cast to this
    // abstract type.
    return ViewDataBinding.<ActivityNutritionBinding>inflateInternal(inflater, R.layout.activity_nutrition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller is responsible for placing the returned root view.
    return ViewDataBinding.<ActivityNutritionBinding>inflateInternal(inflater, R.layout.activity_nutrition, null, false, component);
  }

  public static ActivityNutritionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNutritionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_nutrition.
    return (ActivityNutritionBinding)bind(component, view, R.layout.activity_nutrition);
  }
}
