package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Base binding for R.layout.fragment_photo_browse: the photo browser: one gallery view.
 */
public abstract class FragmentPhotoBrowseBinding extends ViewDataBinding {

  @NonNull public final com.veinhorn.scrollgalleryview.ScrollGalleryView viewer;

  /**
   * The subclass passes the views in this (alphabetical) order, from its bindings array.
   */
  protected FragmentPhotoBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.veinhorn.scrollgalleryview.ScrollGalleryView viewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewer = viewer;
  }

  @NonNull
  public static FragmentPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoBrowseBinding>inflateInternal(inflater, R.layout.fragment_photo_browse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoBrowseBinding>inflateInternal(inflater, R.layout.fragment_photo_browse, null, false, component);
  }

  public static FragmentPhotoBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotoBrowseBinding)bind(component, view, R.layout.fragment_photo_browse);
  }
}
