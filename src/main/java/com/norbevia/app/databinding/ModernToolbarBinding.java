/*
 * Gives typed access to the eleven views of the modern toolbar layout as final fields: the back,
 * secondary and action icons, each with a background image, plus the title, avatar,
 * circularImageIcon card, stripes header and the toolbar ConstraintLayout. Instances come from the
 * inflate and bind factories, which route through ViewDataBinding to the subclass tied to
 * R.layout.modern_toolbar. That subclass passes the views into the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.norbevia.app.R;

public abstract class ModernToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView action;

  @NonNull
  public final ImageView actionBackground;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backBackground;

  @NonNull
  public final CardView circularImageIcon;

  @NonNull
  public final ImageView secondary;

  @NonNull
  public final ImageView secondaryBackground;

  @NonNull
  public final ImageView stripesHeader;

  @NonNull
  public final TextView title;

  /**
   * The layout's root view. ModernToolbarBindingImpl fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  protected ModernToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView action, ImageView actionBackground, ImageView avatar, ImageView back,
      ImageView backBackground, CardView circularImageIcon, ImageView secondary,
      ImageView secondaryBackground, ImageView stripesHeader, TextView title,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.actionBackground = actionBackground;
    this.avatar = avatar;
    this.back = back;
    this.backBackground = backBackground;
    this.circularImageIcon = circularImageIcon;
    this.secondary = secondary;
    this.secondaryBackground = secondaryBackground;
    this.stripesHeader = stripesHeader;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ModernToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates modern_toolbar and attaches it to root only when attachToRoot is true; a non-null
    // root also supplies layout params for the new tree.
    return ViewDataBinding.<ModernToolbarBinding>inflateInternal(inflater, R.layout.modern_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ModernToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return ViewDataBinding.<ModernToolbarBinding>inflateInternal(inflater, R.layout.modern_toolbar, null, false, component);
  }

  public static ModernToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModernToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view's layout and returns its binding, which is cast to this type.
    return (ModernToolbarBinding)bind(component, view, R.layout.modern_toolbar);
  }
}
