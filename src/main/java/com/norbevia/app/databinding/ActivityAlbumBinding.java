/*
 * Declares the views of the activity_album layout as public final fields and offers static inflate
 * and bind entry points. A subclass supplies the view instances through the protected constructor;
 * the static methods all go through ViewDataBinding with R.layout.activity_album, using the
 * default component from DataBindingUtil unless one is passed in.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;

public abstract class ActivityAlbumBinding extends ViewDataBinding {

    /**
     * Each view field is final and set exactly once by the constructor; nothing here reassigns or
     * checks it.
     */
    @NonNull
    public final Button addNow;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final ConstraintLayout emptyContainer;

    @NonNull
    public final FrameLayout frameLayout5;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final CardView statusBackground;

    @NonNull
    public final TextView title;

    @NonNull
    public final CustomToolbarView toolbarView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
     * remaining arguments land in the matching fields.
     */
    protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addNow
        , CoordinatorLayout container
        , ConstraintLayout emptyContainer
        , FrameLayout frameLayout5
        , ImageView icon
        , RecyclerView recycler
        , CardView statusBackground
        , TextView title
        , CustomToolbarView toolbarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNow = addNow;
        this.container = container;
        this.emptyContainer = emptyContainer;
        this.frameLayout5 = frameLayout5;
        this.icon = icon;
        this.recycler = recycler;
        this.statusBackground = statusBackground;
        this.title = title;
        this.toolbarView = toolbarView;
    }

    /**
     * When attachToRoot is true the inflated views are added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end in inflateInternal, which inflates R.layout.activity_album and
     * returns its binding.
     */
    @NonNull
    @Deprecated
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the views stay unattached and the XML root's layout parameters
     * are not resolved against any parent.
     */
    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
    }

    public static ActivityAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_album layout; the binding returned for that
     * layout id is cast to this type.
     */
    @Deprecated
    public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAlbumBinding)bind(component, view, R.layout.activity_album);
    }
}
