/*
 * Gives final, typed access to the five views of the fragment_form_finish layout plus static ways
 * to obtain them: inflate the layout fresh or wrap a view already inflated from it. Factories
 * without a component look up the default binding component and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class FragmentFormFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView progressDescription;

  @NonNull
  public final TextView title;

  /**
   * Only a subclass calls this, with views it has found and cast; the fields then stay fixed to
   * that one inflated tree for the binding's lifetime.
   */
  protected FragmentFormFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, ImageView imageView5, ConstraintLayout layout, TextView progressDescription,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.imageView5 = imageView5;
    this.layout = layout;
    this.progressDescription = progressDescription;
    this.title = title;
  }

  @NonNull
  public static FragmentFormFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static FragmentFormFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root; with true,
    // the tree is also added to it.
    return ViewDataBinding.<FragmentFormFinishBinding>inflateInternal(inflater, R.layout.fragment_form_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false)
   */
  @NonNull
  @Deprecated
  public static FragmentFormFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so layout params declared on the layout's root element are not applied and
    // the tree is returned unattached.
    return ViewDataBinding.<FragmentFormFinishBinding>inflateInternal(inflater, R.layout.fragment_form_finish, null, false, component);
  }

  @NonNull
  public static FragmentFormFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static FragmentFormFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating, so the view must be the root of a
    // fragment_form_finish tree for the cast to hold.
    return (FragmentFormFinishBinding)bind(component, view, R.layout.fragment_form_finish);
  }
}
