/*
 * Connects the activity_album layout to its base binding with no bound variables. At class load
 * sViewsWithIds maps each view id to a slot; mapBindings fills an array with the tagged root at
 * slot 0 and those views, and the constructor hands the slots to the base class. The dirty flag
 * starts with all bits set, invalidateAll narrows it to one bit and schedules a rebind, and
 * executeBindings only clears it, as no expression writes to a view.
 */
package com.norbevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the activity_album layout: the root is container, the rest are found by id.
 */
public class ActivityAlbumBindingImpl extends ActivityAlbumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbevia.app.R.id.toolbarView, 1);
        sViewsWithIds.put(com.norbevia.app.R.id.frameLayout5, 2);
        sViewsWithIds.put(com.norbevia.app.R.id.recycler, 3);
        sViewsWithIds.put(com.norbevia.app.R.id.emptyContainer, 4);
        sViewsWithIds.put(com.norbevia.app.R.id.statusBackground, 5);
        sViewsWithIds.put(com.norbevia.app.R.id.icon, 6);
        sViewsWithIds.put(com.norbevia.app.R.id.title, 7);
        sViewsWithIds.put(com.norbevia.app.R.id.addNow, 8);
    }

    /**
     * Nine slots are needed: the eight ids in sViewsWithIds plus the root at slot 0.
     */
    public ActivityAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bindings[8], the addNow
        // view, comes first as a Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[1]
            );
        // Clears the root's layout tag now that mapping is done; setRootTag then records this
        // binding on the root so a later bind can find it.
        this.container.setTag(null);
        setRootTag(root);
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
