/*
 * Declares the typed handle for the progress main layout: seven final references, including a
 * TopBarView and a CustomToolbarView, set once by the constructor. Static inflate overloads build
 * the tree from fragment_progress_main through inflateInternal, and bind overloads wrap a view
 * that is already that layout's root. The forms without a component argument use DataBindingUtil's
 * default component.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;
import com.norbevia.app.presentation.front.view.TopBarView;

public abstract class FragmentProgressMainBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbarView clientToolBar;
    @NonNull
    public final TextView programs;
    @NonNull
    public final FrameLayout progressContainerFragment;
    /**
     * Not the layout root; the root is a LinearLayout, and progress_main is a ConstraintLayout
     * inside it.
     */
    @NonNull
    public final ConstraintLayout progressMain;
    @NonNull
    public final TextView streaks;
    @NonNull
    public final ConstraintLayout tabs;
    @NonNull
    public final TopBarView topBarView;
    protected FragmentProgressMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomToolbarView clientToolBar, TextView programs,
        FrameLayout progressContainerFragment, ConstraintLayout progressMain, TextView streaks,
        ConstraintLayout tabs, TopBarView topBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientToolBar = clientToolBar;
        this.programs = programs;
        this.progressContainerFragment = progressContainerFragment;
        this.progressMain = progressMain;
        this.streaks = streaks;
        this.tabs = tabs;
        this.topBarView = topBarView;
    }
    /**
     * attachToRoot true adds the tree to root; false keeps it detached, with root, which may be
     * null, used for layout parameters only.
     */
    @NonNull
    public static FragmentProgressMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProgressMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProgressMainBinding>inflateInternal(inflater, R.layout.fragment_progress_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProgressMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the caller must attach the returned root.
     */
    @NonNull
    @Deprecated
    public static FragmentProgressMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentProgressMainBinding>inflateInternal(inflater, R.layout.fragment_progress_main, null, false, component);
    }
    public static FragmentProgressMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind result is cast to this type, so view must be the root of
     * fragment_progress_main.
     */
    @Deprecated
    public static FragmentProgressMainBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentProgressMainBinding)bind(component, view, R.layout.fragment_progress_main);
    }
}
