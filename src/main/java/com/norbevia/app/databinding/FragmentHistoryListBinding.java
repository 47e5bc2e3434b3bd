/*
 * Presents the six views of the fragment_history_list layout, among them a RecyclerView and a
 * CardView, as final typed fields, and creates instances by inflating that layout or binding an
 * existing view. Component-free factories fetch the default binding component and forward to
 * deprecated overloads, which give the layout id to ViewDataBinding.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;

/**
 * Cannot be built directly; a subclass that finds the views supplies them through the protected
 * constructor.
 */
public abstract class FragmentHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout noContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CardView statusBackground;

  @NonNull
  public final TextView textView5;

  /**
   * _localFieldCount goes to the base class with the component and root; the six views are stored
   * once and never reassigned.
   */
  protected FragmentHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView icon, ConstraintLayout noContent, RecyclerView recycler,
      CardView statusBackground, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.icon = icon;
    this.noContent = noContent;
    this.recycler = recycler;
    this.statusBackground = statusBackground;
    this.textView5 = textView5;
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates fragment_history_list, attaching it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentHistoryListBinding>inflateInternal(inflater, R.layout.fragment_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false)
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root null and attachToRoot false, so the caller adds the tree to a parent
    // later.
    return ViewDataBinding.<FragmentHistoryListBinding>inflateInternal(inflater, R.layout.fragment_history_list, null, false, component);
  }

  @NonNull
  public static FragmentHistoryListBinding bind(@NonNull View view) {
    // Forwards with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static FragmentHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Does no inflation; the view passed in must be the root of a fragment_history_list tree for
    // this cast to succeed.
    return (FragmentHistoryListBinding)bind(component, view, R.layout.fragment_history_list);
  }
}
