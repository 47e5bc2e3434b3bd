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

/**
 * Views of R.layout.item_task_entry: one task with its icon, title and done mark.
 */
public abstract class ItemTaskEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView title;

  protected ItemTaskEntryBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView icon, @NonNull ImageView status, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.status = status;
    this.title = title;
  }

  @NonNull
  public static ItemTaskEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskEntryBinding>inflateInternal(inflater, R.layout.item_task_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskEntryBinding>inflateInternal(inflater, R.layout.item_task_entry, null, false, component);
  }

  @NonNull
  public static ItemTaskEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskEntryBinding)bind(component, view, R.layout.item_task_entry);
  }
}
