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
 * Base binding for R.layout.include_profile: the profile settings (avatar, email, notifications, time zone, version, logout).
 */
public abstract class IncludeProfileBinding extends ViewDataBinding {

  @NonNull public final android.widget.ImageView avatar;

  @NonNull public final android.widget.TextView changePassword;

  @NonNull public final android.widget.TextView email;

  @NonNull public final android.widget.TextView ivAppVersion;

  @NonNull public final android.widget.TextView labelPush;

  @NonNull public final android.widget.TextView logout;

  @NonNull public final android.widget.TextView pickAvatar;

  @NonNull public final android.widget.TextView pickTime;

  @NonNull public final android.widget.Spinner pickTimezone;

  @NonNull public final android.widget.LinearLayout rowEmails;

  @NonNull public final android.widget.LinearLayout rowTimePicker;

  @NonNull public final android.widget.LinearLayout rowTimeSwitch;

  @NonNull public final androidx.appcompat.widget.SwitchCompat switchEmails;

  @NonNull public final androidx.appcompat.widget.SwitchCompat switchPush;

  @NonNull public final androidx.appcompat.widget.SwitchCompat switchTime;

  @NonNull public final androidx.appcompat.widget.SwitchCompat switchTimezone;

  /**
   * The subclass passes the views in this (alphabetical) order, from its bindings array.
   */
  protected IncludeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatar,
      android.widget.TextView changePassword,
      android.widget.TextView email,
      android.widget.TextView ivAppVersion,
      android.widget.TextView labelPush,
      android.widget.TextView logout,
      android.widget.TextView pickAvatar,
      android.widget.TextView pickTime,
      android.widget.Spinner pickTimezone,
      android.widget.LinearLayout rowEmails,
      android.widget.LinearLayout rowTimePicker,
      android.widget.LinearLayout rowTimeSwitch,
      androidx.appcompat.widget.SwitchCompat switchEmails,
      androidx.appcompat.widget.SwitchCompat switchPush,
      androidx.appcompat.widget.SwitchCompat switchTime,
      androidx.appcompat.widget.SwitchCompat switchTimezone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.changePassword = changePassword;
    this.email = email;
    this.ivAppVersion = ivAppVersion;
    this.labelPush = labelPush;
    this.logout = logout;
    this.pickAvatar = pickAvatar;
    this.pickTime = pickTime;
    this.pickTimezone = pickTimezone;
    this.rowEmails = rowEmails;
    this.rowTimePicker = rowTimePicker;
    this.rowTimeSwitch = rowTimeSwitch;
    this.switchEmails = switchEmails;
    this.switchPush = switchPush;
    this.switchTime = switchTime;
    this.switchTimezone = switchTimezone;
  }

  @NonNull
  public static IncludeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProfileBinding>inflateInternal(inflater, R.layout.include_profile, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeProfileBinding>inflateInternal(inflater, R.layout.include_profile, null, false, component);
  }

  public static IncludeProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeProfileBinding)bind(component, view, R.layout.include_profile);
  }
}
