/*
 * Wires the activity_community layout to its base binding with no variables to bind. The static
 * block maps ten view ids to slots 1 to 10; the public constructor has mapBindings fill an
 * eleven-slot array, slot 0 being the tagged root, and the private one casts each slot to the type
 * the base constructor wants. invalidateAll and executeBindings set and clear a single dirty bit
 * under the binding's lock, so a rebind request ends with nothing written to the views.
 */
package com.norbevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the activity_community layout: the root is container, the rest are found by id.
 */
public class ActivityCommunityBindingImpl extends ActivityCommunityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbevia.app.R.id.toolbarView, 1);
        sViewsWithIds.put(com.norbevia.app.R.id.addPostPlaceholder, 2);
        sViewsWithIds.put(com.norbevia.app.R.id.statusBackground, 3);
        sViewsWithIds.put(com.norbevia.app.R.id.icon, 4);
        sViewsWithIds.put(com.norbevia.app.R.id.newPostButton, 5);
        sViewsWithIds.put(com.norbevia.app.R.id.noPost, 6);
        sViewsWithIds.put(com.norbevia.app.R.id.swipeContainer, 7);
        sViewsWithIds.put(com.norbevia.app.R.id.recycler, 8);
        sViewsWithIds.put(com.norbevia.app.R.id.gifListView, 9);
        sViewsWithIds.put(com.norbevia.app.R.id.addPost, 10);
    }

    public ActivityCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[10], the addPost view, is passed first as a FloatingActionButton; a slot
        // holding a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.norbevia.app.presentation.front.view.GifListView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write, hasPendingBindings and executeBindings from seeing a torn or
        // stale value of the long.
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

    /**
     * Returns true for any id without storing anything, since no variable feeds executeBindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so no change can mark the binding dirty.
     */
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
