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
 * Base type for the include_imagepicker layout, which has no views with ids.
 */
public abstract class IncludeImagepickerBinding extends ViewDataBinding {

    protected IncludeImagepickerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeImagepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeImagepickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeImagepickerBinding>inflateInternal(inflater, R.layout.include_imagepicker, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeImagepickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeImagepickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeImagepickerBinding>inflateInternal(inflater, R.layout.include_imagepicker, null, false, component);
    }

    public static IncludeImagepickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeImagepickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeImagepickerBinding)bind(component, view, R.layout.include_imagepicker);
    }
}
