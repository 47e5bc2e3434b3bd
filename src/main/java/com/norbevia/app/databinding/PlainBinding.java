package com.norbevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of the app's own layouts that hold no variables or expressions: the views
 * are found by id under the root, which carries the tag "layout/<name>_0".
 */
public abstract class PlainBinding extends ViewDataBinding {

    protected PlainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /** The root at 0, then the view of each id, in order. */
    protected static Object[] views(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int... ids) {
        SparseIntArray slots = new SparseIntArray();
        for (int i = 0; i < ids.length; i++) {
            slots.put(ids[i], i + 1);
        }
        return mapBindings(bindingComponent, root, ids.length + 1, null, slots);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
