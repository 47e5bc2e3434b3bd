/*
 * Holds the fragment_form_start layout's five views, including a Button and an ImageView, as final
 * typed fields, and builds instances by inflating that layout or by binding a view already made
 * from it. The factories that take no component get the default one and delegate to deprecated
 * overloads that name the layout id.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class FragmentFormStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView progressDescription;

  @NonNull
  public final TextView questionsCount;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView title;

  /**
   * Views come in already cast by a subclass; the assignments here are the fields' only writes, so
   * they keep pointing at the same tree.
   */
  protected FragmentFormStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, TextView progressDescription, TextView questionsCount, Button start,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.progressDescription = progressDescription;
    this.questionsCount = questionsCount;
    this.start = start;
    this.title = title;
  }

  @NonNull
  public static FragmentFormStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the overload below accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static FragmentFormStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_form_start; if attachToRoot is true the tree is added to root, otherwise
    // root at most lends layout params.
    return ViewDataBinding.<FragmentFormStartBinding>inflateInternal(inflater, R.layout.fragment_form_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false)
   */
  @NonNull
  @Deprecated
  public static FragmentFormStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's layout params from the XML are dropped and the tree is
    // returned unattached.
    return ViewDataBinding.<FragmentFormStartBinding>inflateInternal(inflater, R.layout.fragment_form_start, null, false, component);
  }

  @NonNull
  public static FragmentFormStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static FragmentFormStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast is valid only when that view is the root of
    // a fragment_form_start tree.
    return (FragmentFormStartBinding)bind(component, view, R.layout.fragment_form_start);
  }
}
