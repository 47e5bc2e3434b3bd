/*
 * Gives typed access to the date_picker_item layout's label TextView and its SimplifiedDatesView.
 * Static inflate and bind overloads forward the layout id, an optional parent and a binding
 * component to ViewDataBinding. The concrete subclass then passes the two located views to the
 * protected constructor. The forms without a component use DataBindingUtil's default.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.SimplifiedDatesView;

public abstract class DatePickerItemBinding extends ViewDataBinding {
  @NonNull
  public final SimplifiedDatesView dates;

  @NonNull
  public final TextView itemLabel;

  /**
   * Receives the views in name order (dates, then itemLabel), whatever their slot numbers in the
   * layout mapping are.
   */
  protected DatePickerItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull SimplifiedDatesView dates, @NonNull TextView itemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dates = dates;
    this.itemLabel = itemLabel;
  }

  /**
   * attachToRoot true adds the item under root; false leaves it detached, with root used only for
   * layout parameters.
   */
  @NonNull
  public static DatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatePickerItemBinding>inflateInternal(inflater, R.layout.date_picker_item, root, attachToRoot, component);
  }

  /**
   * With no parent the item is returned detached, and root layout_* attributes are not resolved
   * against a parent.
   */
  @NonNull
  public static DatePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DatePickerItemBinding>inflateInternal(inflater, R.layout.date_picker_item, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of an inflated date_picker_item, since the
   * lookup is keyed by that layout id.
   */
  @NonNull
  public static DatePickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DatePickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DatePickerItemBinding)bind(component, view, R.layout.date_picker_item);
  }
}
