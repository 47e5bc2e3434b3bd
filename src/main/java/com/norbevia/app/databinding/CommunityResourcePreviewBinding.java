package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Views of R.layout.community_resource_preview: the photo or GIF attached to a comment being
 * written, with the button that removes it.
 */
public abstract class CommunityResourcePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView removeItem;

  protected CommunityResourcePreviewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView image, @NonNull ImageView removeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.removeItem = removeItem;
  }

  @NonNull
  public static CommunityResourcePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityResourcePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityResourcePreviewBinding>inflateInternal(inflater, R.layout.community_resource_preview, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityResourcePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityResourcePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityResourcePreviewBinding>inflateInternal(inflater, R.layout.community_resource_preview, null, false, component);
  }

  @NonNull
  public static CommunityResourcePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityResourcePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityResourcePreviewBinding)bind(component, view, R.layout.community_resource_preview);
  }
}
