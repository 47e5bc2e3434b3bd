/*
 * Declares typed handles for the nine views of the task dialog layout and the static ways to get a
 * binding. A binding can come from inflating fragment_tasks_dialog or from an already inflated
 * view. Every route ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * fields are set once, by the constructor a concrete subclass calls.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class FragmentTasksDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button centered;
    
    @NonNull
    public final CardView close;
    
    @NonNull
    public final ImageView closeIcon;
    
    @NonNull
    public final TextView date;
    
    @NonNull
    public final Button done;
    
    @NonNull
    public final ImageView icon;
    
    @NonNull
    public final CardView statusBackground;
    
    @NonNull
    public final TextView textView5;
    
    @NonNull
    public final Button undone;
    

    /**
     * Only a subclass calls this, passing the views it located. _localFieldCount tells the base
     * class how many observed fields it will track.
     */
    protected FragmentTasksDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button centered
        , CardView close
        , ImageView closeIcon
        , TextView date
        , Button done
        , ImageView icon
        , CardView statusBackground
        , TextView textView5
        , Button undone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centered = centered;
        this.close = close;
        this.closeIcon = closeIcon;
        this.date = date;
        this.done = done;
        this.icon = icon;
        this.statusBackground = statusBackground;
        this.textView5 = textView5;
        this.undone = undone;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * for the new tree.
     */
    @NonNull
    public static FragmentTasksDialogBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The variant with an explicit component. The three-argument inflate funnels into this call.
     */
    @Deprecated
    @NonNull
    public static FragmentTasksDialogBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTasksDialogBinding>inflateInternal(inflater, R.layout.fragment_tasks_dialog, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so layout parameters on the layout's root element are not applied until
     * the caller adds the view to a container.
     */
    @NonNull
    public static FragmentTasksDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTasksDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTasksDialogBinding>inflateInternal(inflater, R.layout.fragment_tasks_dialog, null, false, component);
    }

    /**
     * The view must be the root of a fragment_tasks_dialog tree. The cast assumes the base bind
     * returns this binding type.
     */
    public static FragmentTasksDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as above, but the caller picks the component instead of the default one.
     */
    @Deprecated
    public static FragmentTasksDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTasksDialogBinding)bind(component, view, R.layout.fragment_tasks_dialog);
    }

}
