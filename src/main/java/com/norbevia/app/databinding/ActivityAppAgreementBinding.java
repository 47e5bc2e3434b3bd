/*
 * Exposes the views of the activity_app_agreement layout, a toolbar, an icon and text views
 * including the agree, doNotAgree and disconnect entries, as final fields. A subclass fills them
 * through the protected constructor, and the static inflate and bind methods create or attach a
 * binding for R.layout.activity_app_agreement, defaulting the component to DataBindingUtil's.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;

public abstract class ActivityAppAgreementBinding extends ViewDataBinding {

    /**
     * agree, doNotAgree and disconnect are plain TextView fields; any click handling has to be
     * attached by the caller.
     */
    @NonNull
    public final TextView agree;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView disconnect;

    @NonNull
    public final TextView doNotAgree;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final CustomToolbarView toolbarView;

    /**
     * Stores each passed view in its field after ViewDataBinding records the root and the observed
     * field count.
     */
    protected ActivityAppAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agree
        , TextView description
        , TextView disconnect
        , TextView doNotAgree
        , ImageView icon
        , TextView title
        , CustomToolbarView toolbarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agree = agree;
        this.description = description;
        this.disconnect = disconnect;
        this.doNotAgree = doNotAgree;
        this.icon = icon;
        this.title = title;
        this.toolbarView = toolbarView;
    }

    @NonNull
    public static ActivityAppAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here is the one every inflate overload uses.
        return ViewDataBinding.<ActivityAppAgreementBinding>inflateInternal(inflater, R.layout.activity_app_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false attachToRoot yield a detached view tree that the caller adds
        // itself.
        return ViewDataBinding.<ActivityAppAgreementBinding>inflateInternal(inflater, R.layout.activity_app_agreement, null, false, component);
    }

    public static ActivityAppAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails to produce a usable binding if view is not the root of this layout, since the
        // lookup is keyed by R.layout.activity_app_agreement.
        return (ActivityAppAgreementBinding)bind(component, view, R.layout.activity_app_agreement);
    }
}
