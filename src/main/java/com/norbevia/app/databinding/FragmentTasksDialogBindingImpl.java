/*
 * Binds the tasks dialog, which has a ConstraintLayout root and no variables. The constructor maps
 * the views once, passes nine to the superclass, keeps the root privately and schedules one
 * rebind. After that, the dirty flags only record whether executeBindings has run.
 */
package com.norbevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the fragment_tasks_dialog layout: nine views by id, no variables.
 */
public class FragmentTasksDialogBindingImpl extends FragmentTasksDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 9, leaving slot 0 for the root; hence the array of 10 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbevia.app.R.id.close, 1);
        sViewsWithIds.put(com.norbevia.app.R.id.close_icon, 2);
        sViewsWithIds.put(com.norbevia.app.R.id.statusBackground, 3);
        sViewsWithIds.put(com.norbevia.app.R.id.icon, 4);
        sViewsWithIds.put(com.norbevia.app.R.id.textView5, 5);
        sViewsWithIds.put(com.norbevia.app.R.id.date, 6);
        sViewsWithIds.put(com.norbevia.app.R.id.done, 7);
        sViewsWithIds.put(com.norbevia.app.R.id.undone, 8);
        sViewsWithIds.put(com.norbevia.app.R.id.centered, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTasksDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTasksDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three Buttons come from slots 9, 7 and 8 (centered, done, undone), and the two
        // CardViews from slots 1 and 3 (close, statusBackground); the superclass constructor fixes
        // this argument order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[8]
            );
        // Kept here because the root is not a superclass field; clearing its tag and then calling
        // setRootTag links the root view to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag and stands for a full rebind; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a field change never asks for a rebind.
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
