/*
 * Abstract binding for the activity_photo_browse layout, exposing a delete button background and
 * its icon, the toolbar, and the viewer frame as public final fields. The constructor sets each
 * field once, from views supplied by a subclass. The inflate overloads load
 * R.layout.activity_photo_browse through inflateInternal, and the bind overloads wrap an existing
 * view. Overloads without a component argument use the default component.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;

public abstract class ActivityPhotoBrowseBinding extends ViewDataBinding {

  @NonNull public final CardView deleteBackground;

  @NonNull public final ImageView icon;

  @NonNull public final CustomToolbarView toolbarView;

  @NonNull public final FrameLayout viewer;

  /**
   * Arguments follow the field order; a subclass casts each one out of its bindings array.
   */
  protected ActivityPhotoBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView deleteBackground, ImageView icon, CustomToolbarView toolbarView,
      FrameLayout viewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBackground = deleteBackground;
    this.icon = icon;
    this.toolbarView = toolbarView;
    this.viewer = viewer;
  }

  @NonNull
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_photo_browse and casts the resulting binding to this type.
    return ViewDataBinding.<ActivityPhotoBrowseBinding>inflateInternal(inflater, R.layout.activity_photo_browse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root must be attached by the caller.
    return ViewDataBinding.<ActivityPhotoBrowseBinding>inflateInternal(inflater, R.layout.activity_photo_browse, null, false, component);
  }

  public static ActivityPhotoBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_photo_browse, since the cast depends on that
    // layout id.
    return (ActivityPhotoBrowseBinding)bind(component, view, R.layout.activity_photo_browse);
  }
}
