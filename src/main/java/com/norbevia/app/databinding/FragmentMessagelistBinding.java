/*
 * Declares the typed handle for the message-list layout: twelve final view references, among them
 * custom input, reaction and upload-progress views, plus one bindable Boolean, buttonsCollapsed.
 * The constructor stores the views once; the Boolean is written through an abstract setter that a
 * subclass implements and read back by the getter. Inflate overloads route through inflateInternal
 * with fragment_messagelist, and bind overloads wrap a view that is already that layout's root.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.MessageInputView;
import com.norbevia.app.presentation.front.view.MessageReactionView;
import com.norbevia.app.presentation.front.view.UploadProgressContainerView;

public abstract class FragmentMessagelistBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clGifParent;
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final FrameLayout containerRecycler;
    @NonNull
    public final MessageInputView messageInput;
    @NonNull
    public final ImageView pushWarningClose;
    @NonNull
    public final LinearLayout pushWarningContainer;
    @NonNull
    public final LinearLayout pushWarningSettings;
    @NonNull
    public final MessageReactionView reaction;
    @NonNull
    public final FrameLayout reactionContainer;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView rvGif;
    @NonNull
    public final UploadProgressContainerView uploadProgressContainer;
    @Bindable
    protected Boolean mButtonsCollapsed;
    /**
     * Assigns the twelve views once as given; mButtonsCollapsed is not set here.
     */
    protected FragmentMessagelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clGifParent, CoordinatorLayout container,
        FrameLayout containerRecycler, MessageInputView messageInput,
        ImageView pushWarningClose, LinearLayout pushWarningContainer,
        LinearLayout pushWarningSettings, MessageReactionView reaction,
        FrameLayout reactionContainer, RecyclerView recycler, RecyclerView rvGif,
        UploadProgressContainerView uploadProgressContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGifParent = clGifParent;
        this.container = container;
        this.containerRecycler = containerRecycler;
        this.messageInput = messageInput;
        this.pushWarningClose = pushWarningClose;
        this.pushWarningContainer = pushWarningContainer;
        this.pushWarningSettings = pushWarningSettings;
        this.reaction = reaction;
        this.reactionContainer = reactionContainer;
        this.recycler = recycler;
        this.rvGif = rvGif;
        this.uploadProgressContainer = uploadProgressContainer;
    }
    /**
     * The getter returns mButtonsCollapsed, so an implementation must store the value in that
     * field for reads to see it.
     */
    public abstract void setButtonsCollapsed(@Nullable Boolean buttonsCollapsed);
    @Nullable
    public Boolean getButtonsCollapsed() {
        return mButtonsCollapsed;
    }
    /**
     * With attachToRoot true the tree joins root; with false, root may be null and only provides
     * layout parameters.
     */
    @NonNull
    public static FragmentMessagelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessagelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessagelistBinding>inflateInternal(inflater, R.layout.fragment_messagelist, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMessagelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is used, so the returned root is detached until the caller adds it.
     */
    @NonNull
    @Deprecated
    public static FragmentMessagelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMessagelistBinding>inflateInternal(inflater, R.layout.fragment_messagelist, null, false, component);
    }
    /**
     * Uses DataBindingUtil's default component and delegates to the deprecated overload.
     */
    public static FragmentMessagelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the base bind result, so view must be the root of fragment_messagelist.
     */
    @Deprecated
    public static FragmentMessagelistBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessagelistBinding)bind(component, view, R.layout.fragment_messagelist);
    }
}
