/*
 * Exposes the views of a grouped client entry row: avatar image, check mark, avatar card, name
 * text and root container. It also has static factories that inflate item_client_grouped_entry or
 * bind to a view made from it. ItemClientGroupedEntryBindingImpl is a concrete subclass that fills
 * these fields from its mapped slot array.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class ItemClientGroupedEntryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    
    @NonNull
    public final ImageView checked;
    
    @NonNull
    public final CardView containerAvatar;
    
    @NonNull
    public final TextView name;
    
    /**
     * The row's root view. The subclass takes it from slot 0 of its mapped array, not by id.
     */
    @NonNull
    public final ConstraintLayout rootEntry;
    

    /**
     * Stores the five views unchanged. ItemClientGroupedEntryBindingImpl passes 0 as the local
     * field count, so nothing here is watched for changes.
     */
    protected ItemClientGroupedEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , ImageView checked
        , CardView containerAvatar
        , TextView name
        , ConstraintLayout rootEntry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.checked = checked;
        this.containerAvatar = containerAvatar;
        this.name = name;
        this.rootEntry = rootEntry;
    }

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemClientGroupedEntryBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the component explicitly; the other parent-taking inflate
     * delegates here.
     */
    @Deprecated
    @NonNull
    public static ItemClientGroupedEntryBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClientGroupedEntryBinding>inflateInternal(inflater, R.layout.item_client_grouped_entry, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so root layout parameters from the layout are dropped until the
     * view is added.
     */
    @NonNull
    public static ItemClientGroupedEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemClientGroupedEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClientGroupedEntryBinding>inflateInternal(inflater, R.layout.item_client_grouped_entry, null, false, component);
    }

    /**
     * For a view already inflated from item_client_grouped_entry, such as a recycled row.
     */
    public static ItemClientGroupedEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component-taking form the one-argument bind delegates to.
     */
    @Deprecated
    public static ItemClientGroupedEntryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClientGroupedEntryBinding)bind(component, view, R.layout.item_client_grouped_entry);
    }

}
