/*
 * Declares the four views of the text input row and the static entry points that create or attach
 * a binding for it. Each inflate overload without a component fills in DataBindingUtil's default
 * component and calls the matching overload that takes one. That overload inflates
 * R.layout.text_input_item through ViewDataBinding.inflateInternal, and bind works the same way
 * over an existing view.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Base type for the text_input_item layout: a label over an editable field, or a read-only text
 * with an icon in its place.
 */
public abstract class TextInputItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final EditText itemContent;

    @NonNull
    public final TextView itemContentView;

    @NonNull
    public final TextView itemLabel;

    protected TextInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , EditText itemContent
        , TextView itemContentView
        , TextView itemLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.itemContent = itemContent;
        this.itemContentView = itemContentView;
        this.itemLabel = itemLabel;
    }

    @NonNull
    public static TextInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated row is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextInputItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TextInputItemBinding>inflateInternal(inflater, R.layout.text_input_item, root, attachToRoot, component);
    }

    @NonNull
    public static TextInputItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextInputItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the row's root comes back on its own.
        return ViewDataBinding.<TextInputItemBinding>inflateInternal(inflater, R.layout.text_input_item, null, false, component);
    }

    public static TextInputItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextInputItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup by layout id returns a general ViewDataBinding, so the cast narrows it to
        // this type; view is expected to be the root inflated from text_input_item.
        return (TextInputItemBinding)bind(component, view, R.layout.text_input_item);
    }
}
