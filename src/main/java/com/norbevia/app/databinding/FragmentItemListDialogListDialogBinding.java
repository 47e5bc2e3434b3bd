/*
 * Declares the typed handle for the item-list dialog layout: six final view references set once by
 * the constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_item_list_dialog_list_dialog layout, and bind
 * wraps a view that is already inflated. The short forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take a component.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;

public abstract class FragmentItemListDialogListDialogBinding extends ViewDataBinding {
    @NonNull
    public final CardView close;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView itemSubtitle;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final LinearLayout progressContainer;
    /**
     * Stores each reference exactly as given; _localFieldCount goes to the base class, which sizes
     * its observed-field tracking from it.
     */
    protected FragmentItemListDialogListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView close, ImageView closeIcon, TextView itemSubtitle, RecyclerView list,
        ProgressBar progress, LinearLayout progressContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.closeIcon = closeIcon;
        this.itemSubtitle = itemSubtitle;
        this.list = list;
        this.progress = progress;
        this.progressContainer = progressContainer;
    }
    /**
     * With attachToRoot true the new tree is added to root; with false, root only lends layout
     * parameters and may be null.
     */
    @NonNull
    public static FragmentItemListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentItemListDialogListDialogBinding>inflateInternal(inflater, R.layout.fragment_item_list_dialog_list_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentItemListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy.
     */
    @NonNull
    @Deprecated
    public static FragmentItemListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentItemListDialogListDialogBinding>inflateInternal(inflater, R.layout.fragment_item_list_dialog_list_dialog, null, false, component);
    }
    public static FragmentItemListDialogListDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result of the base bind is cast to this type, so the view must be the root of this same
     * layout for the cast to hold.
     */
    @Deprecated
    public static FragmentItemListDialogListDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentItemListDialogListDialogBinding)bind(component, view, R.layout.fragment_item_list_dialog_list_dialog);
    }
}
