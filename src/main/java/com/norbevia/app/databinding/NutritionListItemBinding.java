/*
 * Binds four views of the nutrition list item layout as final fields: the ImageViews
 * circularBackground and circularIndicator and the TextViews goal and title. The inflate and bind
 * factories route through ViewDataBinding with R.layout.nutrition_list_item. That yields the
 * concrete subclass, which calls the protected constructor. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent().
 */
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

public abstract class NutritionListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circularBackground;

  @NonNull
  public final ImageView circularIndicator;

  @NonNull
  public final TextView goal;

  @NonNull
  public final TextView title;

  /**
   * Each view argument goes into its field of the same name; _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected NutritionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circularBackground, ImageView circularIndicator, TextView goal, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularBackground = circularBackground;
    this.circularIndicator = circularIndicator;
    this.goal = goal;
    this.title = title;
  }

  @NonNull
  public static NutritionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NutritionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<NutritionListItemBinding>inflateInternal(inflater, R.layout.nutrition_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NutritionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NutritionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller adds getRoot() to a list or container.
    return ViewDataBinding.<NutritionListItemBinding>inflateInternal(inflater, R.layout.nutrition_list_item, null, false, component);
  }

  public static NutritionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NutritionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against nutrition_list_item, and its result is cast to this
    // type.
    return (NutritionListItemBinding)bind(component, view, R.layout.nutrition_list_item);
  }
}
