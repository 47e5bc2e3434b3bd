/*
 * Binds the fragment_form_question layout: five views become final, typed fields, and static
 * factories either inflate the layout or attach to a view already inflated from it. Only the
 * deprecated overloads pass the layout id to ViewDataBinding; the others supply the default
 * binding component and forward to them.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;

/**
 * Abstract; a concrete subclass locates the views and is the only way an instance gets built,
 * through the protected constructor.
 */
public abstract class FragmentFormQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView questionDescription;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView questionsCount;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Each view arrives already cast by the subclass; the first three arguments go to the base
   * class, and the assignments below are the only writes to these final fields.
   */
  protected FragmentFormQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView questionDescription, TextView questionTitle,
      TextView questionsCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.questionDescription = questionDescription;
    this.questionTitle = questionTitle;
    this.questionsCount = questionsCount;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentFormQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static FragmentFormQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in the base class; root is optional, and with attachToRoot true
    // the new tree is added to it.
    return ViewDataBinding.<FragmentFormQuestionBinding>inflateInternal(inflater, R.layout.fragment_form_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false)
   */
  @NonNull
  @Deprecated
  public static FragmentFormQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, returning a tree the caller still has to place.
    return ViewDataBinding.<FragmentFormQuestionBinding>inflateInternal(inflater, R.layout.fragment_form_question, null, false, component);
  }

  @NonNull
  public static FragmentFormQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static FragmentFormQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for an existing view instead of inflating; the cast assumes the view was
    // inflated from fragment_form_question.
    return (FragmentFormQuestionBinding)bind(component, view, R.layout.fragment_form_question);
  }
}
