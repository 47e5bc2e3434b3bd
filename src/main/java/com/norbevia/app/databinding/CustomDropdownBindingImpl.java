/*
 * Concrete binding for custom_dropdown. mapBindings fills five slots: the root at 0 and four
 * id-mapped views at 1 to 4. The private constructor reorders them into the parent's name-sorted
 * parameters. With no variables or observables, a rebind only clears the dirty flag.
 */
package com.norbevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbevia.app.R;

public class CustomDropdownBindingImpl extends CustomDropdownBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Resulting slots: items 1, imageView12 2, expand 3, title 4. The constructor therefore
        // reads expand from bindings[3] first, because expand sorts first among the parameter
        // names.
        sViewsWithIds.put(R.id.items, 1);
        sViewsWithIds.put(R.id.imageView12, 2);
        sViewsWithIds.put(R.id.expand, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    public CustomDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = the root slot plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root is the toolbar field itself, so its tag is cleared through that field; no
        // separate root field exists here.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the field initializer's all-ones value with 0x1 and schedules the first rebind.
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
        synchronized(this) {
            // The flag is nonzero from construction, and after each invalidateAll, until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, because the layout declares no variables; any id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
