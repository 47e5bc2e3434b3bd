/*
 * Binds the message-list screen, whose CoordinatorLayout root arrives as container, and accepts
 * one variable, buttonsCollapsed. Views are mapped once in the constructor and handed to the
 * superclass. setVariable routes the one known id to its setter and rejects the rest. Two dirty
 * bits exist, 0x1 for buttonsCollapsed and 0x2 for a full rebind, but executeBindings only clears
 * them.
 */
package com.norbevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the fragment_messagelist layout: the root is container, the rest are found by id;
 * buttonsCollapsed is stored but bound to no view.
 */
public class FragmentMessagelistBindingImpl extends FragmentMessagelistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbevia.app.R.id.pushWarningContainer, 1);
        sViewsWithIds.put(com.norbevia.app.R.id.pushWarningSettings, 2);
        sViewsWithIds.put(com.norbevia.app.R.id.pushWarningClose, 3);
        sViewsWithIds.put(com.norbevia.app.R.id.containerRecycler, 4);
        sViewsWithIds.put(com.norbevia.app.R.id.recycler, 5);
        sViewsWithIds.put(com.norbevia.app.R.id.uploadProgressContainer, 6);
        sViewsWithIds.put(com.norbevia.app.R.id.clGifParent, 7);
        sViewsWithIds.put(com.norbevia.app.R.id.rvGif, 8);
        sViewsWithIds.put(com.norbevia.app.R.id.messageInput, 9);
        sViewsWithIds.put(com.norbevia.app.R.id.reactionContainer, 10);
        sViewsWithIds.put(com.norbevia.app.R.id.reaction, 11);
    }

    public FragmentMessagelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: the eleven ids mapped to 1 through 11 above, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMessagelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order: clGifParent, slot 7, comes
        // first, and container, slot 0, comes second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.norbevia.app.presentation.front.view.MessageInputView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.norbevia.app.presentation.front.view.MessageReactionView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.norbevia.app.presentation.front.view.UploadProgressContainerView) bindings[6]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2; nothing in this class sets the
                // buttonsCollapsed bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.buttonsCollapsed. The value must be a Boolean or null, or the
        // cast throws ClassCastException. Any other id returns false and stores nothing.
        if (com.norbevia.app.BR.buttonsCollapsed == variableId) {
            setButtonsCollapsed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonsCollapsed(@Nullable java.lang.Boolean ButtonsCollapsed) {
        // Stores the value and nothing more: no dirty bit is set and no rebind is requested, so
        // this call leaves every view as it was.
        this.mButtonsCollapsed = ButtonsCollapsed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit ends the pending state that hasPendingBindings reports; no view
            // is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonsCollapsed
        flag 1 (0x2L): null
    flag mapping end*/
}
