/*
 * Abstract binding for the activity_resourcelist layout, exposing eight id'd views as public final
 * fields. These include a RecyclerView, a noContent ConstraintLayout, a date label and the
 * toolbar. The constructor assigns each field once from views a subclass supplies. The inflate
 * overloads load R.layout.activity_resourcelist through inflateInternal, and the bind overloads
 * wrap an already inflated view. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;

public abstract class ActivityResourcelistBinding extends ViewDataBinding {

  @NonNull public final TextView date;

  @NonNull public final FrameLayout frameLayout6;

  @NonNull public final ImageView icon;

  @NonNull public final ConstraintLayout noContent;

  @NonNull public final RecyclerView recycler;

  @NonNull public final CardView statusBackground;

  @NonNull public final TextView textView5;

  @NonNull public final CustomToolbarView toolbarView;

  /**
   * The order of arguments must match the fields; date and textView5 are both TextViews, so
   * swapping them would compile and mislabel the screen.
   */
  protected ActivityResourcelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, FrameLayout frameLayout6, ImageView icon, ConstraintLayout noContent,
      RecyclerView recycler, CardView statusBackground, TextView textView5,
      CustomToolbarView toolbarView) {
    // The base class receives the root and the number of observable fields before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.frameLayout6 = frameLayout6;
    this.icon = icon;
    this.noContent = noContent;
    this.recycler = recycler;
    this.statusBackground = statusBackground;
    this.textView5 = textView5;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityResourcelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; root only supplies layout params when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourcelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_resourcelist and casts the binding created for it to this type.
    return ViewDataBinding.<ActivityResourcelistBinding>inflateInternal(inflater, R.layout.activity_resourcelist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResourcelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourcelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ActivityResourcelistBinding>inflateInternal(inflater, R.layout.activity_resourcelist, null, false, component);
  }

  public static ActivityResourcelistBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResourcelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_resourcelist.
    return (ActivityResourcelistBinding)bind(component, view, R.layout.activity_resourcelist);
  }
}
