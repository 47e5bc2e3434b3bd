/*
 * Data binding for the message input bar, whose layout declares no variables. The constructor maps
 * seventeen views by id, plus the root, into an eighteen-slot array and passes them to
 * MessageInputBinding. invalidateAll sets a single dirty flag and asks for a rebind,
 * hasPendingBindings reports that flag, and executeBindings clears it without touching any view.
 */
package com.norbevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the message_input layout: the root is container, the rest are found by id.
 */
public class MessageInputBindingImpl extends MessageInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot its view takes in the array mapBindings fills. Slot 0 is left
        // for the root, which is why numbering starts at 1 and the array size is 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbevia.app.R.id.divider, 1);
        sViewsWithIds.put(com.norbevia.app.R.id.containerForm, 2);
        sViewsWithIds.put(com.norbevia.app.R.id.options, 3);
        sViewsWithIds.put(com.norbevia.app.R.id.editPerformance, 4);
        sViewsWithIds.put(com.norbevia.app.R.id.inputMessageBackground, 5);
        sViewsWithIds.put(com.norbevia.app.R.id.inputMessage, 6);
        sViewsWithIds.put(com.norbevia.app.R.id.send, 7);
        sViewsWithIds.put(com.norbevia.app.R.id.buttonMic, 8);
        sViewsWithIds.put(com.norbevia.app.R.id.audioForm, 9);
        sViewsWithIds.put(com.norbevia.app.R.id.buttonClose, 10);
        sViewsWithIds.put(com.norbevia.app.R.id.micLight, 11);
        sViewsWithIds.put(com.norbevia.app.R.id.showTimer, 12);
        sViewsWithIds.put(com.norbevia.app.R.id.buttonPlay, 13);
        sViewsWithIds.put(com.norbevia.app.R.id.buttonPause, 14);
        sViewsWithIds.put(com.norbevia.app.R.id.buttonStop, 15);
        sViewsWithIds.put(com.norbevia.app.R.id.imageView20, 16);
        sViewsWithIds.put(com.norbevia.app.R.id.buttonSendA, 17);
    }

    public MessageInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MessageInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the id names, not the slot order.
        // audioForm from slot 9 comes first, the root container from slot 0 is eighth, and
        // showTimer from slot 12 is last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the plain tag on the root before setRootTag stores this binding on it;
        // invalidateAll then queues the first binding pass.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout has, so setting it marks the whole binding as
                // needing a pass.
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
        // No variable exists in the layout, so any id is accepted and nothing is stored.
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
            // There is nothing to bind, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
