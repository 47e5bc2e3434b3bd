/*
 * Binds five named views of the nutrition food log fragment layout as final fields: a
 * RecyclerView, the noContent ConstraintLayout, the statusBackground CardView, an icon ImageView
 * and a title TextView. The inflate and bind factories go through ViewDataBinding with
 * R.layout.nutrition_foodlog_fragment, which supplies the concrete subclass. That subclass fills
 * the fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class NutritionFoodlogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout noContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CardView statusBackground;

  @NonNull
  public final TextView title;

  /**
   * The root view has no field here; it reaches ViewDataBinding only through _root.
   */
  protected NutritionFoodlogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ConstraintLayout noContent, RecyclerView recycler,
      CardView statusBackground, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.noContent = noContent;
    this.recycler = recycler;
    this.statusBackground = statusBackground;
    this.title = title;
  }

  @NonNull
  public static NutritionFoodlogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NutritionFoodlogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<NutritionFoodlogFragmentBinding>inflateInternal(inflater, R.layout.nutrition_foodlog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NutritionFoodlogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NutritionFoodlogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place getRoot() itself.
    return ViewDataBinding.<NutritionFoodlogFragmentBinding>inflateInternal(inflater, R.layout.nutrition_foodlog_fragment, null, false, component);
  }

  public static NutritionFoodlogFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NutritionFoodlogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind matches the view to the layout ID, and its ViewDataBinding result is cast to
    // this type.
    return (NutritionFoodlogFragmentBinding)bind(component, view, R.layout.nutrition_foodlog_fragment);
  }
}
