/*
 * Holds the views of the activity_changepassword layout: a toolbar, two EditText fields for the
 * new and confirming password, their labels, an error TextView and a submit Button. A subclass
 * passes these in through the protected constructor; the static inflate and bind overloads produce
 * a binding for R.layout.activity_changepassword, using DataBindingUtil's default component unless
 * given one.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;

public abstract class ActivityChangepasswordBinding extends ViewDataBinding {

    /**
     * error is a plain TextView; its text and visibility are left to the caller.
     */
    @NonNull
    public final TextView error;

    /**
     * Both password inputs are ordinary EditText fields, so reading or comparing their contents
     * happens outside this class.
     */
    @NonNull
    public final EditText inputConfirmPassword;

    @NonNull
    public final EditText inputNewPassword;

    @NonNull
    public final Button submit;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final CustomToolbarView toolbarView;

    /**
     * Passes the root and observed field count to ViewDataBinding, then stores each view in its
     * field.
     */
    protected ActivityChangepasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView error
        , EditText inputConfirmPassword
        , EditText inputNewPassword
        , Button submit
        , TextView textView14
        , TextView textView15
        , CustomToolbarView toolbarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.error = error;
        this.inputConfirmPassword = inputConfirmPassword;
        this.inputNewPassword = inputNewPassword;
        this.submit = submit;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.toolbarView = toolbarView;
    }

    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and returns the detached binding.
        return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, null, false, component);
    }

    public static ActivityChangepasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangepasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an activity_changepassword layout.
        return (ActivityChangepasswordBinding)bind(component, view, R.layout.activity_changepassword);
    }
}
