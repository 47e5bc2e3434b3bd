package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Views of R.layout.gif_container: the GIF panel and its list.
 */
public abstract class GifContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGifParent;

  @NonNull
  public final RecyclerView rvGif;

  protected GifContainerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clGifParent, @NonNull RecyclerView rvGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGifParent = clGifParent;
    this.rvGif = rvGif;
  }

  @NonNull
  public static GifContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GifContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GifContainerBinding>inflateInternal(inflater, R.layout.gif_container, root, attachToRoot, component);
  }

  @NonNull
  public static GifContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GifContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GifContainerBinding>inflateInternal(inflater, R.layout.gif_container, null, false, component);
  }

  @NonNull
  public static GifContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GifContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (GifContainerBinding)bind(component, view, R.layout.gif_container);
  }
}
