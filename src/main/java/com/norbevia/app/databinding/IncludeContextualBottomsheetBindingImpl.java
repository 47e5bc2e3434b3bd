/*
 * Binds a contextual bottom sheet of actions such as edit, pin, unpin, remove, report and block,
 * with no variables. Views are mapped once in the constructor: eleven go to the superclass, and
 * the FrameLayout root stays in mboundView0. invalidateAll schedules a rebind, and executeBindings
 * only clears the dirty bit, since no view takes a bound value.
 */
package com.norbevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the include_contextual_bottomsheet layout: eleven views by id, no variables.
 */
public class IncludeContextualBottomsheetBindingImpl extends IncludeContextualBottomsheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 11, so the array below is sized 12, with slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbevia.app.R.id.contextualBottomSheetBackground, 1);
        sViewsWithIds.put(com.norbevia.app.R.id.contextualPickerBody, 2);
        sViewsWithIds.put(com.norbevia.app.R.id.edit, 3);
        sViewsWithIds.put(com.norbevia.app.R.id.pinPost, 4);
        sViewsWithIds.put(com.norbevia.app.R.id.pinPostSeparator, 5);
        sViewsWithIds.put(com.norbevia.app.R.id.unpinPost, 6);
        sViewsWithIds.put(com.norbevia.app.R.id.unpinPostSeparator, 7);
        sViewsWithIds.put(com.norbevia.app.R.id.remove, 8);
        sViewsWithIds.put(com.norbevia.app.R.id.report, 9);
        sViewsWithIds.put(com.norbevia.app.R.id.blockUser, 10);
        sViewsWithIds.put(com.norbevia.app.R.id.contextualPickerCancel, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public IncludeContextualBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeContextualBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order: blockUser, slot 10, is first.
        // contextualBottomSheetBackground, pinPostSeparator and unpinPostSeparator (slots 1, 5 and
        // 7) are cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The root is kept here because the superclass has no field for it; clearing its tag and
        // then calling setRootTag associates the root view with this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        // True while any dirty bit is set: from construction until the first executeBindings, and
        // again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored; this binding has no variable
        // fields.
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
