/*
 * Fills the photo-metric base binding from the layout. mapBindings fills six slots from the id
 * table and the include table, the constructor casts them, and both text_input_item rows become
 * contained bindings. Dirty state is one long guarded by this object's monitor: onFieldChange ORs
 * in a bit per local field, invalidateAll sets a separate bit and cascades to both rows, and
 * executeBindings clears the flags and then runs each row's pending bindings.
 */
package com.norbevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbevia.app.R;

/**
 * Binding for the photo-metric screen: three views by id, and two text_input_item rows as child bindings it forwards its lifecycle and rebinds to.
 */
public class AddPhotoMetricActivityBindingImpl extends AddPhotoMetricActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same six slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The includes are direct children of the root (slot 0), in this order.
        sIncludes.setIncludes(0,
            new String[] {"text_input_item", "text_input_item"},
            new int[] {4, 5},
            new int[] {com.norbevia.app.R.layout.text_input_item, com.norbevia.app.R.layout.text_input_item});
        // Slots 1 to 3 are views found by id. Slots 4 and 5 belong to the includes, so the id
        // table stops at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.metricPreview, 2);
        sViewsWithIds.put(R.id.submit, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddPhotoMetricActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root (0) and every bound view or include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddPhotoMetricActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two cases in onFieldChange. dateContainer is taken from slot
        // 4 and valueContainer from slot 5, so the first include in the layout is the date row.
        super(bindingComponent, root, 2
            , (com.norbevia.app.databinding.TextInputItemBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[1]
            , (com.norbevia.app.databinding.TextInputItemBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each row to this parent so a rebind requested by a row goes through this binding.
        setContainedBinding(this.dateContainer);
        setContainedBinding(this.valueContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the per-field bits 0x1 and 0x2. It is assigned rather than ORed,
                // which drops the field bits, since both rows are invalidated directly next.
                mDirtyFlags = 0x4L;
        }
        // The rows keep their own dirty state, so they must be invalidated one by one.
        dateContainer.invalidateAll();
        valueContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The rows are checked only when this binding's own flags are clear; either row with work
        // keeps the result true.
        if (dateContainer.hasPendingBindings()) {
            return true;
        }
        if (valueContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        dateContainer.setLifecycleOwner(lifecycleOwner);
        valueContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k is the k-th included binding; field id 0 means it changed as a whole.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        // For example, a change reported on local field 1 sets 0x2, so the flags
                        // go from 0 to 0x2 and hasPendingBindings becomes true.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        // Any other local field is not watched, so the change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the rows run, so a change that arrives during the row
            // passes sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each row's pending bindings now, within this pass.
        executeBindingsOn(dateContainer);
        executeBindingsOn(valueContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
