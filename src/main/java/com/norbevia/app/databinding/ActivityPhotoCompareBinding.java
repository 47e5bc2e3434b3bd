/*
 * Abstract binding for the activity_photo_compare layout, which has two viewer frames, top and
 * bottom, each with a title TextView. It also holds a close icon and the toolbar. The constructor
 * assigns these six views once. The inflate overloads load R.layout.activity_photo_compare via
 * inflateInternal, and the bind overloads wrap an already inflated view. Overloads with no
 * component argument fall back to DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;

public abstract class ActivityPhotoCompareBinding extends ViewDataBinding {

  @NonNull public final ImageView toolbarClose;

  @NonNull public final TextView toolbarTitleBottom;

  @NonNull public final TextView toolbarTitleTop;

  @NonNull public final CustomToolbarView toolbarView;

  @NonNull public final FrameLayout viewerBottom;

  @NonNull public final FrameLayout viewerTop;

  /**
   * Two TextViews and two FrameLayouts share types, so a subclass that swaps top and bottom would
   * compile but show each photo under the wrong frame or title.
   */
  protected ActivityPhotoCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolbarClose, TextView toolbarTitleBottom, TextView toolbarTitleTop,
      CustomToolbarView toolbarView, FrameLayout viewerBottom, FrameLayout viewerTop) {
    // The base constructor runs first with the root and the count of observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarClose = toolbarClose;
    this.toolbarTitleBottom = toolbarTitleBottom;
    this.toolbarTitleTop = toolbarTitleTop;
    this.toolbarView = toolbarView;
    this.viewerBottom = viewerBottom;
    this.viewerTop = viewerTop;
  }

  @NonNull
  public static ActivityPhotoCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only shapes layout params and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_photo_compare and casts the binding created for it.
    return ViewDataBinding.<ActivityPhotoCompareBinding>inflateInternal(inflater, R.layout.activity_photo_compare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less variant using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityPhotoCompareBinding>inflateInternal(inflater, R.layout.activity_photo_compare, null, false, component);
  }

  public static ActivityPhotoCompareBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from activity_photo_compare produce a binding this cast accepts.
    return (ActivityPhotoCompareBinding)bind(component, view, R.layout.activity_photo_compare);
  }
}
