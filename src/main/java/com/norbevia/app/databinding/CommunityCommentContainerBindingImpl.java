/*
 * Maps the inflated community_comment_container views into slots and passes them to the base
 * binding, keeping the included resource preview as a child binding. The layout has no variables,
 * so the only binding work is keeping that child in step: invalidating, pending checks, lifecycle
 * and rebinding are all passed on to resourcePreview. Dirty flags are read and written under a
 * lock on this instance. invalidateAll runs last in the constructor, after every field it touches
 * has been set.
 */
package com.norbevia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.UploadProgressContainerView;

/**
 * Binding of community_comment_container: 10 view slots, one of which is the included resource
 * preview, tracked as a nested binding.
 */
public class CommunityCommentContainerBindingImpl extends CommunityCommentContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly in the root (slot 0) and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"community_resource_preview"},
            new int[] {1},
            new int[] {R.layout.community_resource_preview});
        // Each id maps to its slot in the array that mapBindings fills. The constructor casts the
        // slots in the base class's parameter order, not slot order, so a new view needs both a
        // slot here and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 2);
        sViewsWithIds.put(R.id.userToReply, 3);
        sViewsWithIds.put(R.id.mentionsRecycler, 4);
        sViewsWithIds.put(R.id.uploadProgressContainer, 5);
        sViewsWithIds.put(R.id.buttonGif, 6);
        sViewsWithIds.put(R.id.buttonPhoto, 7);
        sViewsWithIds.put(R.id.inputMessage, 8);
        sViewsWithIds.put(R.id.buttonSend, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starting with every bit set makes a binding pending until the constructor's invalidateAll
     * narrows the flags to bit 1.
     */
    private long mDirtyFlags = -1;

    public CommunityCommentContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CommunityCommentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the resource preview, observed as local field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (MentionsEditText) bindings[8]
            , (RecyclerView) bindings[4]
            , (CommunityResourcePreviewBinding) bindings[1]
            , (View) bindings[2]
            , (UploadProgressContainerView) bindings[5]
            , (TextView) bindings[3]
            );
        // Links the preview's binding to this one as its container.
        setContainedBinding(this.resourcePreview);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) marks a full rebind, and bit 0 is left for change notices from the
            // preview.
            this.mDirtyFlags = 2;
        }
        this.resourcePreview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the preview counts as pending here, so a caller waiting on this binding
        // also waits on the child.
        return this.resourcePreview.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is ignored and still reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.resourcePreview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of local field 0, the preview, sets bit 0. Every other notice
        // returns false and schedules nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child binds, so a change noted during that bind is not
            // lost.
            this.mDirtyFlags = 0L;
        }
        // Binding the child is the only work, since this layout binds no values of its own.
        this.executeBindingsOn(this.resourcePreview);
    }
    /* flag mapping
        flag 0 (0x1L): resourcePreview
        flag 1 (0x2L): null
    flag mapping end*/
}
