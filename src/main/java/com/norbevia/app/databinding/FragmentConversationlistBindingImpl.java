/*
 * Binds the conversation-list screen with no variables to bind. The constructor maps every view in
 * one pass, passes all but the root to the superclass, keeps the LinearLayout root privately in
 * mboundView0, and schedules one rebind. The dirty flags then only record whether that rebind has
 * run.
 */
package com.norbevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the fragment_conversationlist layout: thirteen views by id, no variables.
 */
public class FragmentConversationlistBindingImpl extends FragmentConversationlistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 13; mapBindings is sized 14 so that slot 0 can hold the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbevia.app.R.id.toolbarView, 1);
        sViewsWithIds.put(com.norbevia.app.R.id.tabs, 2);
        sViewsWithIds.put(com.norbevia.app.R.id.inbox, 3);
        sViewsWithIds.put(com.norbevia.app.R.id.unread, 4);
        sViewsWithIds.put(com.norbevia.app.R.id.followUp, 5);
        sViewsWithIds.put(com.norbevia.app.R.id.done, 6);
        sViewsWithIds.put(com.norbevia.app.R.id.frameLayout7, 7);
        sViewsWithIds.put(com.norbevia.app.R.id.inputSearch, 8);
        sViewsWithIds.put(com.norbevia.app.R.id.recycler, 9);
        sViewsWithIds.put(com.norbevia.app.R.id.notMessage, 10);
        sViewsWithIds.put(com.norbevia.app.R.id.statusBackground, 11);
        sViewsWithIds.put(com.norbevia.app.R.id.icon, 12);
        sViewsWithIds.put(com.norbevia.app.R.id.title, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConversationlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentConversationlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order rather than slot order. done is
        // read first, from bindings[6], and toolbarView, slot 1, is cast to CustomToolbarView near
        // the end. A view of the wrong type throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root is not among the superclass fields, so this binding keeps it itself. Its tag is
        // cleared before setRootTag attaches the binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them, so a pending rebind marked on one thread is seen on another.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
