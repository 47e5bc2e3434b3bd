/*
 * Binds activity_new_profile, whose root also holds an include_imagepicker layout with its own
 * child binding. mapBindings fills a five-slot array: slot 0 is the root CoordinatorLayout, slot 1
 * is the include, and slots 2 to 4 are the id'd views. Each of invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings is passed on to the child binding, so parent and child
 * stay in step. No variables or observable fields exist, so a rebind only clears flags and runs
 * the child.
 */
package com.norbevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbevia.app.R;

public class ActivityNewProfileBindingImpl extends ActivityNewProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 matches the bindings array size; setIncludes(0, ...) places the include under the
        // view at index 0 (the root) and stores its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_imagepicker"},
            new int[] {1},
            new int[] {com.norbevia.app.R.layout.include_imagepicker});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 2 because slot 0 is the root and slot 1 the include.
        sViewsWithIds.put(R.id.toolbarView, 2);
        sViewsWithIds.put(R.id.profile_settings, 3);
        sViewsWithIds.put(R.id.done, 4);
    }
    @Nullable
    private final com.norbevia.app.databinding.IncludeImagepickerBinding mboundView1;

    public ActivityNewProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, include, and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[2]
            );
        // The root is passed up as container, so its tag is cleared through that field.
        this.container.setTag(null);
        this.mboundView1 = (com.norbevia.app.databinding.IncludeImagepickerBinding) bindings[1];
        // Registers the include as a child of this binding before invalidateAll forwards to it.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so the whole tree rebinds together.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flag or the include's state is dirty.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner so both bindings follow one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set.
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
        // Runs the include's pending bindings after this binding's flag is cleared.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
