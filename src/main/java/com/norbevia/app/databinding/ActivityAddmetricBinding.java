/*
 * Gives typed access to the views of the activity_addmetric layout and ways to create it. The
 * inflate overloads inflate that layout and return this type, and bind wraps a view already
 * inflated from it; in every case the concrete subclass hands each view to the protected
 * constructor, which stores it in a final field. Included layouts appear as their own bindings, so
 * the date and value inputs are both TextInputItemBinding instances.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;

/**
 * Base type for the activity_addmetric layout: a header, two text inputs and a footer included,
 * plus the toolbar and the submit button with its progress indicator.
 */
public abstract class ActivityAddmetricBinding extends ViewDataBinding {

    /**
     * The binding of an included text input layout; valueContainer has the same type, so the two
     * differ only by field.
     */
    @NonNull
    public final TextInputItemBinding dateContainer;

    @NonNull
    public final ListFooterItemBinding footer;

    @NonNull
    public final ListHeaderItemBinding header;

    @NonNull
    public final Button submit;

    @NonNull
    public final ProgressBar submitIndicator;

    @NonNull
    public final CustomToolbarView toolbarView;

    @NonNull
    public final TextInputItemBinding valueContainer;

    /**
     * Views arrive in a fixed parameter order the subclass must match; swapping the two
     * TextInputItemBinding arguments would still compile and exchange date and value.
     */
    protected ActivityAddmetricBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputItemBinding dateContainer
        , ListFooterItemBinding footer
        , ListHeaderItemBinding header
        , Button submit
        , ProgressBar submitIndicator
        , CustomToolbarView toolbarView
        , TextInputItemBinding valueContainer
    ) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateContainer = dateContainer;
        this.footer = footer;
        this.header = header;
        this.submit = submit;
        this.submitIndicator = submitIndicator;
        this.toolbarView = toolbarView;
        this.valueContainer = valueContainer;
    }

    /**
     * Uses the app-wide default component, which DataBindingUtil.setDefaultComponent may have set.
     */
    @NonNull
    public static ActivityAddmetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddmetricBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddmetricBinding>inflateInternal(inflater, R.layout.activity_addmetric, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddmetricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the view is inflated without being attached anywhere.
     */
    @NonNull
    @Deprecated
    public static ActivityAddmetricBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAddmetricBinding>inflateInternal(inflater, R.layout.activity_addmetric, null, false, component);
    }

    public static ActivityAddmetricBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of the base bind, which is given the activity_addmetric layout id.
     */
    @Deprecated
    public static ActivityAddmetricBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddmetricBinding)bind(component, view, R.layout.activity_addmetric);
    }
}
