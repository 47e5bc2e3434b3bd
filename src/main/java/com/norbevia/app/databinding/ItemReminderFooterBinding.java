package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Views of R.layout.item_reminder_footer: the submit button, with its icon or a loading wheel.
 */
public abstract class ItemReminderFooterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonSubmit;

  @NonNull
  public final ImageView buttonSubmitIcon;

  @NonNull
  public final ProgressBar loading;

  protected ItemReminderFooterBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout buttonSubmit, @NonNull ImageView buttonSubmitIcon, @NonNull ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.buttonSubmitIcon = buttonSubmitIcon;
    this.loading = loading;
  }

  @NonNull
  public static ItemReminderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReminderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReminderFooterBinding>inflateInternal(inflater, R.layout.item_reminder_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReminderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReminderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReminderFooterBinding>inflateInternal(inflater, R.layout.item_reminder_footer, null, false, component);
  }

  @NonNull
  public static ItemReminderFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReminderFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReminderFooterBinding)bind(component, view, R.layout.item_reminder_footer);
  }
}
