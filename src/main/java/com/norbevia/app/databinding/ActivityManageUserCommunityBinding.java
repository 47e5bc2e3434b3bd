/*
 * Gives typed access to the views of the activity_manage_user_community layout: a divider, a
 * frame, the search input, the list and the toolbar. inflate creates the layout and bind wraps one
 * already on screen; both go through the base library, which builds the concrete subclass that
 * calls the protected constructor. Every field is final and set once there.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;

/**
 * Base type for the activity_manage_user_community layout: toolbar, search field and user list.
 */
public abstract class ActivityManageUserCommunityBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout frameLayout7;

    @NonNull
    public final EditText inputSearch;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final CustomToolbarView toolbarView;

    /**
     * Parameters follow the base arguments in the order the subclass passes them, and each is
     * stored exactly as given.
     */
    protected ActivityManageUserCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , FrameLayout frameLayout7
        , EditText inputSearch
        , RecyclerView recycler
        , CustomToolbarView toolbarView
    ) {
        // _localFieldCount is the count of observable fields the base class sets up listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.frameLayout7 = frameLayout7;
        this.inputSearch = inputSearch;
        this.recycler = recycler;
        this.toolbarView = toolbarView;
    }

    /**
     * root supplies layout params and receives the view only when attachToRoot is true.
     */
    @NonNull
    public static ActivityManageUserCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityManageUserCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityManageUserCommunityBinding>inflateInternal(inflater, R.layout.activity_manage_user_community, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityManageUserCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root element's layout params are not resolved against a
     * container.
     */
    @NonNull
    @Deprecated
    public static ActivityManageUserCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityManageUserCommunityBinding>inflateInternal(inflater, R.layout.activity_manage_user_community, null, false, component);
    }

    /**
     * Finds or creates the binding for a view from activity_manage_user_community, using the
     * default component.
     */
    public static ActivityManageUserCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityManageUserCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityManageUserCommunityBinding)bind(component, view, R.layout.activity_manage_user_community);
    }
}
