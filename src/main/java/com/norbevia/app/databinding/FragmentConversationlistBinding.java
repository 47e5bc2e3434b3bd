/*
 * Exposes the views of the fragment_conversationlist layout as final, typed fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument fetches the default binding component and forwards to
 * its deprecated twin, and only those twins reach the base class with the layout id. A concrete
 * subclass locates the views and passes them to the protected constructor, so every field is set
 * once.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.norbevia.app.presentation.front.view.CustomToolbarView;

/**
 * Abstract, so instances come only from a subclass that finds the views in an inflated tree;
 * callers reach them through the static factories.
 */
public abstract class FragmentConversationlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView done;

  @NonNull
  public final TextView followUp;

  @NonNull
  public final FrameLayout frameLayout7;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView inbox;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ConstraintLayout notMessage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CardView statusBackground;

  @NonNull
  public final ConstraintLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomToolbarView toolbarView;

  @NonNull
  public final TextView unread;

  /**
   * The subclass supplies each view already cast to the field's type; the first three arguments go
   * to the base class, where _localFieldCount sizes the tracking of observable fields.
   */
  protected FragmentConversationlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView done, TextView followUp, FrameLayout frameLayout7, ImageView icon,
      TextView inbox, EditText inputSearch, ConstraintLayout notMessage, RecyclerView recycler,
      CardView statusBackground, ConstraintLayout tabs, TextView title, CustomToolbarView toolbarView,
      TextView unread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.followUp = followUp;
    this.frameLayout7 = frameLayout7;
    this.icon = icon;
    this.inbox = inbox;
    this.inputSearch = inputSearch;
    this.notMessage = notMessage;
    this.recycler = recycler;
    this.statusBackground = statusBackground;
    this.tabs = tabs;
    this.title = title;
    this.toolbarView = toolbarView;
    this.unread = unread;
  }

  @NonNull
  public static FragmentConversationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been installed through DataBindingUtil, and the
    // overload below accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static FragmentConversationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates fragment_conversationlist, adding it to root only when attachToRoot
    // is true, and returns the binding made for that tree.
    return ViewDataBinding.<FragmentConversationlistBinding>inflateInternal(inflater, R.layout.fragment_conversationlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false)
   */
  @NonNull
  @Deprecated
  public static FragmentConversationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false, so the tree comes back unattached and the
    // caller must add it to a parent.
    return ViewDataBinding.<FragmentConversationlistBinding>inflateInternal(inflater, R.layout.fragment_conversationlist, null, false, component);
  }

  @NonNull
  public static FragmentConversationlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static FragmentConversationlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // No inflation happens here; the view must be the root of a fragment_conversationlist tree for
    // the cast to this type to succeed.
    return (FragmentConversationlistBinding)bind(component, view, R.layout.fragment_conversationlist);
  }
}
