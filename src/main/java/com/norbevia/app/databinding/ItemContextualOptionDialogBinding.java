/*
 * Declares the handles for a contextual option dialog item: background image, root container and
 * title text. It also provides the static ways to obtain one from item_contextual_option_dialog. A
 * concrete subclass such as ItemContextualOptionDialogBindingImpl supplies the three views to the
 * constructor. The overloads without a component use DataBindingUtil's default.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class ItemContextualOptionDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView background;
    
    /**
     * The item's root. The subclass passes slot 0 here, the one view without an id entry.
     */
    @NonNull
    public final ConstraintLayout rootEntry;
    
    @NonNull
    public final TextView title;
    

    /**
     * Stores the three views as given. The subclass passes them in parameter order, background
     * first, not in slot order.
     */
    protected ItemContextualOptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView background
        , ConstraintLayout rootEntry
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.rootEntry = rootEntry;
        this.title = title;
    }

    /**
     * Uses the default component; with attachToRoot false, root only lends layout parameters.
     */
    @NonNull
    public static ItemContextualOptionDialogBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form; the three-argument inflate delegates here.
     */
    @Deprecated
    @NonNull
    public static ItemContextualOptionDialogBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContextualOptionDialogBinding>inflateInternal(inflater, R.layout.item_contextual_option_dialog, root, attachToRoot, component);
    }

    /**
     * No parent, so the returned root must be added to a container by the caller.
     */
    @NonNull
    public static ItemContextualOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContextualOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemContextualOptionDialogBinding>inflateInternal(inflater, R.layout.item_contextual_option_dialog, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_contextual_option_dialog.
     */
    public static ItemContextualOptionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes bind returns this layout's binding type.
     */
    @Deprecated
    public static ItemContextualOptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContextualOptionDialogBinding)bind(component, view, R.layout.item_contextual_option_dialog);
    }

}
