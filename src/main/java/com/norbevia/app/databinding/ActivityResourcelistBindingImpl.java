/*
 * Connects the activity_resourcelist layout to its base binding. A static id-to-slot table lets
 * mapBindings collect the root and eight views into a nine-slot array, which the constructor casts
 * and passes up. With no variables, includes or observed fields, the dirty-flag cycle is minimal:
 * invalidateAll sets one bit and requests a rebind, hasPendingBindings reports that bit, and
 * executeBindings only clears it.
 */
package com.norbevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the activity_resourcelist layout: eight views by id, no variables.
 */
public class ActivityResourcelistBindingImpl extends ActivityResourcelistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets null here and finds views by id
        // only.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so the id slots start at 1 and run to 8 without gaps.
        sViewsWithIds.put(com.norbevia.app.R.id.toolbarView, 1);
        sViewsWithIds.put(com.norbevia.app.R.id.frameLayout6, 2);
        sViewsWithIds.put(com.norbevia.app.R.id.recycler, 3);
        sViewsWithIds.put(com.norbevia.app.R.id.no_content, 4);
        sViewsWithIds.put(com.norbevia.app.R.id.statusBackground, 5);
        sViewsWithIds.put(com.norbevia.app.R.id.icon, 6);
        sViewsWithIds.put(com.norbevia.app.R.id.textView5, 7);
        sViewsWithIds.put(com.norbevia.app.R.id.date, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResourcelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight id slots. The array must be large enough for the
        // highest slot number, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityResourcelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The views are passed in the base
        // constructor's parameter order, not slot order: date comes from slot 8 first, and
        // toolbarView from slot 1 last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so a later bind
        // call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and the mapping below ties it to no variable. Any nonzero
                // value keeps hasPendingBindings true until executeBindings runs.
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
        // The binding has no variable ids, so every id is reported as set and the value is
        // dropped.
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
            // Nothing is bound to views, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
