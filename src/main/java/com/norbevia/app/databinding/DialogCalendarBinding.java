/*
 * Gives typed access to the dialog_calendar layout's views: a CalendarView, a close icon, and
 * cancel, confirm and today controls. Static inflate and bind overloads send the layout id, an
 * optional parent and a binding component to ViewDataBinding. The concrete subclass then supplies
 * the located views through the protected constructor. Forms without a component fall back to
 * DataBindingUtil's default component.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CalendarView;

public abstract class DialogCalendarBinding extends ViewDataBinding {
  /**
   * buttonCancel is typed CardView while buttonConfirm and buttonToday are Button, so
   * Button-specific calls are not available on it.
   */
  @NonNull
  public final CardView buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonToday;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Parameters follow field-name order; the subclass maps each one from its own slot in the view
   * scan.
   */
  protected DialogCalendarBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView buttonCancel, @NonNull Button buttonConfirm,
      @NonNull Button buttonToday, @NonNull CalendarView calendar,
      @NonNull ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonToday = buttonToday;
    this.calendar = calendar;
    this.closeIcon = closeIcon;
  }

  /**
   * attachToRoot true adds the dialog content under root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, R.layout.dialog_calendar, root, attachToRoot, component);
  }

  /**
   * No parent: the content stays detached, ready for the caller to set as the dialog's view.
   */
  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, R.layout.dialog_calendar, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated dialog_calendar, because the lookup is
   * keyed by that layout id.
   */
  @NonNull
  public static DialogCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Downcasts the generic base result to this binding type.
   */
  @Deprecated
  @NonNull
  public static DialogCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCalendarBinding)bind(component, view, R.layout.dialog_calendar);
  }
}
