/*
 * Exposes the views of the activity_community layout as final fields: a toolbar, a
 * swipe-to-refresh container around a RecyclerView, a floating add-post button with a placeholder,
 * a GifListView, and an empty-state card with icon, text and button. A subclass fills the fields
 * through the protected constructor, and the static inflate and bind methods create or attach a
 * binding for R.layout.activity_community using DataBindingUtil's default component unless one is
 * supplied.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;
import com.norbevia.app.presentation.front.view.GifListView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityCommunityBinding extends ViewDataBinding {

    /**
     * addPost is a Material FloatingActionButton; addPostPlaceholder is a separate
     * ConstraintLayout held alongside it.
     */
    @NonNull
    public final FloatingActionButton addPost;

    @NonNull
    public final ConstraintLayout addPostPlaceholder;

    @NonNull
    public final CoordinatorLayout container;

    /**
     * gifListView is this app's own view type; the binding only holds the reference.
     */
    @NonNull
    public final GifListView gifListView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Button newPostButton;

    /**
     * noPost, icon, newPostButton and statusBackground are independent fields; which of them show
     * is decided by the caller.
     */
    @NonNull
    public final TextView noPost;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final CardView statusBackground;

    /**
     * swipeContainer is the SwipeRefreshLayout; refresh callbacks and the indicator state are set
     * by the caller, not here.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final CustomToolbarView toolbarView;

    /**
     * Eleven views are passed in; each is stored in the field of the same name after the
     * superclass records the root and observed field count.
     */
    protected ActivityCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addPost
        , ConstraintLayout addPostPlaceholder
        , CoordinatorLayout container
        , GifListView gifListView
        , ImageView icon
        , Button newPostButton
        , TextView noPost
        , RecyclerView recycler
        , CardView statusBackground
        , SwipeRefreshLayout swipeContainer
        , CustomToolbarView toolbarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPost = addPost;
        this.addPostPlaceholder = addPostPlaceholder;
        this.container = container;
        this.gifListView = gifListView;
        this.icon = icon;
        this.newPostButton = newPostButton;
        this.noPost = noPost;
        this.recycler = recycler;
        this.statusBackground = statusBackground;
        this.swipeContainer = swipeContainer;
        this.toolbarView = toolbarView;
    }

    @NonNull
    public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this call with R.layout.activity_community.
        return ViewDataBinding.<ActivityCommunityBinding>inflateInternal(inflater, R.layout.activity_community, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false attachToRoot return a tree not yet attached to any view group.
        return ViewDataBinding.<ActivityCommunityBinding>inflateInternal(inflater, R.layout.activity_community, null, false, component);
    }

    public static ActivityCommunityBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_community layout for the cast to this type to hold.
        return (ActivityCommunityBinding)bind(component, view, R.layout.activity_community);
    }
}
