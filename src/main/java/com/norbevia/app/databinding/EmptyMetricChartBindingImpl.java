/*
 * Wraps the empty-chart layout in a data binding that has no variables. The constructor finds the
 * views in one pass, hands them to the superclass and schedules one rebind. The dirty-flag field
 * only records whether a rebind is pending: invalidateAll sets it, and executeBindings clears it
 * without writing any view.
 */
package com.norbevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the empty_metric_chart layout: the root is emptyContainer, the rest are found by id.
 */
public class EmptyMetricChartBindingImpl extends EmptyMetricChartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root; that
        // is why the array below is sized 7 for six ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbevia.app.R.id.title, 1);
        sViewsWithIds.put(com.norbevia.app.R.id.changes, 2);
        sViewsWithIds.put(com.norbevia.app.R.id.statusBackground, 3);
        sViewsWithIds.put(com.norbevia.app.R.id.icon, 4);
        sViewsWithIds.put(com.norbevia.app.R.id.empty, 5);
        sViewsWithIds.put(com.norbevia.app.R.id.addNow, 6);
    }

    public EmptyMetricChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EmptyMetricChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order. For example,
        // addNow, mapped to 6 above, arrives from bindings[6] as a Button. The leading 0 is the
        // count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag, then setRootTag ties the root view back to this binding.
        this.emptyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag and stands for a full rebind; requestRebind then schedules
        // executeBindings.
        synchronized(this) {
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
