/*
 * Gives typed access to the single RecyclerView of the contextual_options_dialog layout. Static
 * inflate and bind overloads forward the layout id, an optional parent and a binding component to
 * ViewDataBinding. The forms without a component use DataBindingUtil's default one. The concrete
 * subclass then passes the located RecyclerView to the protected constructor.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;

public abstract class ContextualOptionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Stores the one located view; the root, the component and the count of tracked observable
   * fields stay with the base class.
   */
  protected ContextualOptionsDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * attachToRoot true adds the dialog view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ContextualOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContextualOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContextualOptionsDialogBinding>inflateInternal(inflater, R.layout.contextual_options_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and the caller places it, for example as
   * dialog content.
   */
  @NonNull
  public static ContextualOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContextualOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContextualOptionsDialogBinding>inflateInternal(inflater, R.layout.contextual_options_dialog, null, false, component);
  }

  /**
   * Binds an existing view, which is expected to be the root of an inflated
   * contextual_options_dialog because the lookup uses that layout id.
   */
  @NonNull
  public static ContextualOptionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContextualOptionsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContextualOptionsDialogBinding)bind(component, view, R.layout.contextual_options_dialog);
  }
}
