/*
 * Builds ActivityChangepasswordBinding from the inflated tree, which has a LinearLayout root and
 * seven views found by id, no included layouts and no observed fields. With no expressions to
 * evaluate, the single dirty flag only marks a pending rebind and executeBindings clears it.
 */
package com.norbevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChangepasswordBindingImpl extends ActivityChangepasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, so only the root and id views are collected.
        sIncludes = null;
        // Id views take slots 1 to 7 after the root at slot 0, giving the eight slots used by
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbevia.app.R.id.toolbarView, 1);
        sViewsWithIds.put(com.norbevia.app.R.id.textView15, 2);
        sViewsWithIds.put(com.norbevia.app.R.id.inputNewPassword, 3);
        sViewsWithIds.put(com.norbevia.app.R.id.textView14, 4);
        sViewsWithIds.put(com.norbevia.app.R.id.inputConfirmPassword, 5);
        sViewsWithIds.put(com.norbevia.app.R.id.error, 6);
        sViewsWithIds.put(com.norbevia.app.R.id.submit, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangepasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangepasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observed fields means onFieldChange never has work and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[1]
            );
        // The root is cast to LinearLayout, so the layout's outer element must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks a rebind as owed.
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
        // Every variable id is reported as set; the value is ignored.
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
            // Only resets the flag, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
