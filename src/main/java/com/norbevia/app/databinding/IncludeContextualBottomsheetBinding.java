/*
 * Holds typed references to the views of the contextual bottom sheet layout: the text options, the
 * background, the options body and two separators. The class is abstract, and a concrete subclass
 * passes the views to its constructor. The static inflate and bind methods create a binding from
 * include_contextual_bottomsheet or attach one to an existing view. Overloads without a component
 * argument fetch DataBindingUtil's default and delegate to the deprecated ones.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class IncludeContextualBottomsheetBinding extends ViewDataBinding {

    @NonNull
    public final TextView blockUser;
    
    /**
     * A plain View handle, as are both separators; no narrower widget type is declared for them.
     */
    @NonNull
    public final View contextualBottomSheetBackground;
    
    @NonNull
    public final LinearLayout contextualPickerBody;
    
    @NonNull
    public final TextView contextualPickerCancel;
    
    @NonNull
    public final TextView edit;
    
    @NonNull
    public final TextView pinPost;
    
    @NonNull
    public final View pinPostSeparator;
    
    @NonNull
    public final TextView remove;
    
    @NonNull
    public final TextView report;
    
    @NonNull
    public final TextView unpinPost;
    
    @NonNull
    public final View unpinPostSeparator;
    

    /**
     * Each argument is stored in the field of the same name. Many parameters share the TextView or
     * View type, so a swapped order in the caller would compile and silently point fields at the
     * wrong views.
     */
    protected IncludeContextualBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView blockUser
        , View contextualBottomSheetBackground
        , LinearLayout contextualPickerBody
        , TextView contextualPickerCancel
        , TextView edit
        , TextView pinPost
        , View pinPostSeparator
        , TextView remove
        , TextView report
        , TextView unpinPost
        , View unpinPostSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockUser = blockUser;
        this.contextualBottomSheetBackground = contextualBottomSheetBackground;
        this.contextualPickerBody = contextualPickerBody;
        this.contextualPickerCancel = contextualPickerCancel;
        this.edit = edit;
        this.pinPost = pinPost;
        this.pinPostSeparator = pinPostSeparator;
        this.remove = remove;
        this.report = report;
        this.unpinPost = unpinPost;
        this.unpinPostSeparator = unpinPostSeparator;
    }

    /**
     * Inflates include_contextual_bottomsheet with the default component. When attachToRoot is
     * true the new tree is added to root; otherwise root only lends layout parameters.
     */
    @NonNull
    public static IncludeContextualBottomsheetBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload that takes a parent ends in this call.
     */
    @Deprecated
    @NonNull
    public static IncludeContextualBottomsheetBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeContextualBottomsheetBinding>inflateInternal(inflater, R.layout.include_contextual_bottomsheet, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller must add the returned root to a container itself.
     */
    @NonNull
    public static IncludeContextualBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeContextualBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeContextualBottomsheetBinding>inflateInternal(inflater, R.layout.include_contextual_bottomsheet, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, such as the root of an include, using the
     * default component.
     */
    public static IncludeContextualBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if bind returns this layout's binding type.
     */
    @Deprecated
    public static IncludeContextualBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeContextualBottomsheetBinding)bind(component, view, R.layout.include_contextual_bottomsheet);
    }

}
