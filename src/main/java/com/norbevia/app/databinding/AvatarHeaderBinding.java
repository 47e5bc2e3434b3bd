/*
 * Exposes the avatar image and company-name text of the avatar_header layout, along with the
 * static factories that inflate or bind it. Every inflate overload reaches inflateInternal with
 * R.layout.avatar_header, and bind wraps a view that is already inflated. Overloads without a
 * component use DataBindingUtil's default.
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

/**
 * Base type for the avatar_header layout: the company avatar and name.
 */
public abstract class AvatarHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView companyName;

    /**
     * The parameters follow field order. The subclass fills them from slots 1 and 2 and passes 0
     * local fields.
     */
    protected AvatarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , TextView companyName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.companyName = companyName;
    }

    @NonNull
    public static AvatarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AvatarHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the view
        // is also added to it.
        return ViewDataBinding.<AvatarHeaderBinding>inflateInternal(inflater, R.layout.avatar_header, root, attachToRoot, component);
    }

    @NonNull
    public static AvatarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AvatarHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is created with no parent and is not attached.
        return ViewDataBinding.<AvatarHeaderBinding>inflateInternal(inflater, R.layout.avatar_header, null, false, component);
    }

    public static AvatarHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvatarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from avatar_header.
        return (AvatarHeaderBinding)bind(component, view, R.layout.avatar_header);
    }
}
