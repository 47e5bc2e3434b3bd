/*
 * Gives inflate and bind entry points, all tied to R.layout.item_client_grouped_group, for a
 * layout that exposes no view fields. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones. Those call ViewDataBinding's inflateInternal or
 * bind with that layout id.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Base type for the item_client_grouped_group layout, which has no views with ids.
 */
public abstract class ItemClientGroupedGroupBinding extends ViewDataBinding {

    /**
     * Subclasses pass their number of observed fields straight to ViewDataBinding.
     */
    protected ItemClientGroupedGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemClientGroupedGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; the inflated view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClientGroupedGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClientGroupedGroupBinding>inflateInternal(inflater, R.layout.item_client_grouped_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClientGroupedGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClientGroupedGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false gives a view that is not attached to anything and takes
        // no layout params from a parent.
        return ViewDataBinding.<ItemClientGroupedGroupBinding>inflateInternal(inflater, R.layout.item_client_grouped_group, null, false, component);
    }

    /**
     * Uses the default component, so any DataBindingComponent set as default on DataBindingUtil
     * applies here too.
     */
    public static ItemClientGroupedGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClientGroupedGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
        return (ItemClientGroupedGroupBinding)bind(component, view, R.layout.item_client_grouped_group);
    }
}
