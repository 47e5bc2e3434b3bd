/*
 * Binds a layout whose ConstraintLayout root holds four included layouts (a list header, two text
 * input items, a list footer) plus a toolbar, a submit button and a progress bar. The constructor
 * maps the inflated tree into an eight-slot array, passes the views to ActivityAddmetricBinding
 * and attaches each include as a child binding. mDirtyFlags keeps one bit per include plus a
 * full-refresh bit, changed under the object's lock. Having no expressions of its own, each rebind
 * clears the flags and runs the four children's pending work.
 */
package com.norbevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddmetricBindingImpl extends ActivityAddmetricBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 to 4 the includes, 5 to 7 the id-only views below;
        // mapBindings must use the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Includes sitting under slot 0: the header goes to slot 1, the footer to slot 4, and
        // text_input_item is bound twice, to slots 2 and 3, as separate child bindings.
        sIncludes.setIncludes(0, 
            new String[] {"list_header_item", "text_input_item", "text_input_item", "list_footer_item"},
            new int[] {1, 2, 3, 4},
            new int[] {com.norbevia.app.R.layout.list_header_item, com.norbevia.app.R.layout.text_input_item, com.norbevia.app.R.layout.text_input_item, com.norbevia.app.R.layout.list_footer_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbevia.app.R.id.toolbarView, 5);
        sViewsWithIds.put(com.norbevia.app.R.id.submit, 6);
        sViewsWithIds.put(com.norbevia.app.R.id.submitIndicator, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddmetricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddmetricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observed fields 0 to 3, one per include, as onFieldChange numbers them;
        // arguments follow the superclass order, so slot 2 becomes dateContainer and slot 3
        // valueContainer.
        super(bindingComponent, root, 4
            , (com.norbevia.app.databinding.TextInputItemBinding) bindings[2]
            , (com.norbevia.app.databinding.ListFooterItemBinding) bindings[4]
            , (com.norbevia.app.databinding.ListHeaderItemBinding) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[5]
            , (com.norbevia.app.databinding.TextInputItemBinding) bindings[3]
            );
        // A contained binding passes its own rebind requests up to this parent instead of
        // scheduling them itself.
        setContainedBinding(this.dateContainer);
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.valueContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: bit 0x10 is the full-refresh flag and replaces the all-ones
                // starting value.
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        dateContainer.invalidateAll();
        valueContainer.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (dateContainer.hasPendingBindings()) {
            return true;
        }
        if (valueContainer.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: any id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        dateContainer.setLifecycleOwner(lifecycleOwner);
        valueContainer.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 3 return false, so no flag is set and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.norbevia.app.databinding.ListHeaderItemBinding) object, fieldId);
            case 1 :
                return onChangeDateContainer((com.norbevia.app.databinding.TextInputItemBinding) object, fieldId);
            case 2 :
                return onChangeFooter((com.norbevia.app.databinding.ListFooterItemBinding) object, fieldId);
            case 3 :
                return onChangeValueContainer((com.norbevia.app.databinding.TextInputItemBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeHeader(com.norbevia.app.databinding.ListHeaderItemBinding Header, int fieldId) {
        // Example: the header reports fieldId 0, bit 0x1 is set and true makes the base class
        // request a rebind; footer and valueContainer below use 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateContainer(com.norbevia.app.databinding.TextInputItemBinding DateContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(com.norbevia.app.databinding.ListFooterItemBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueContainer(com.norbevia.app.databinding.TextInputItemBinding ValueContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a bit set during those passes survives
            // to the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(dateContainer);
        executeBindingsOn(valueContainer);
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): dateContainer
        flag 2 (0x4L): footer
        flag 3 (0x8L): valueContainer
        flag 4 (0x10L): null
    flag mapping end*/
}
