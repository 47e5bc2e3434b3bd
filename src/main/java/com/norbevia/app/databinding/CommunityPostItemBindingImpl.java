/*
 * Fills the community post item base binding. mapBindings collects 34 slots: the root, 32 views
 * found by id, and the url_preview include in slot 14. The constructor casts these into the base
 * parameters and registers the preview as a contained binding. Dirty state is one long guarded by
 * this object's monitor. A whole-binding change on local field 0 sets bit 0x1, invalidateAll sets
 * 0x2 and cascades to the preview, and executeBindings clears the flags and then runs the
 * preview's pending bindings. hasPendingBindings is true if this binding or the preview still has
 * work.
 */
package com.norbevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the community_post_item layout: the url_preview include sits under the root, every
 * other view is found by id. No variables.
 */
public class CommunityPostItemBindingImpl extends CommunityPostItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 covers slots 0 through 33: the root, the include and 32 ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The include is a direct child of the root (slot 0) and fills slot 14.
        sIncludes.setIncludes(0, 
            new String[] {"url_preview"},
            new int[] {14},
            new int[] {com.norbevia.app.R.layout.url_preview});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id slots start at 1 because slot 0 is the root.
        sViewsWithIds.put(com.norbevia.app.R.id.topSeparator, 1);
        sViewsWithIds.put(com.norbevia.app.R.id.avatar1, 2);
        sViewsWithIds.put(com.norbevia.app.R.id.avatar, 3);
        sViewsWithIds.put(com.norbevia.app.R.id.name, 4);
        sViewsWithIds.put(com.norbevia.app.R.id.date, 5);
        sViewsWithIds.put(com.norbevia.app.R.id.options, 6);
        sViewsWithIds.put(com.norbevia.app.R.id.content, 7);
        sViewsWithIds.put(com.norbevia.app.R.id.contentContainer, 8);
        sViewsWithIds.put(com.norbevia.app.R.id.cardView, 9);
        sViewsWithIds.put(com.norbevia.app.R.id.picturesContainer, 10);
        sViewsWithIds.put(com.norbevia.app.R.id.carousel, 11);
        sViewsWithIds.put(com.norbevia.app.R.id.postImage, 12);
        sViewsWithIds.put(com.norbevia.app.R.id.carouselIndicator, 13);
        // Slot 14 is skipped because the url_preview include holds it.
        sViewsWithIds.put(com.norbevia.app.R.id.likeContainer, 15);
        sViewsWithIds.put(com.norbevia.app.R.id.likeIcon, 16);
        sViewsWithIds.put(com.norbevia.app.R.id.like, 17);
        sViewsWithIds.put(com.norbevia.app.R.id.likeCount, 18);
        sViewsWithIds.put(com.norbevia.app.R.id.likeAvatar1, 19);
        sViewsWithIds.put(com.norbevia.app.R.id.client1, 20);
        sViewsWithIds.put(com.norbevia.app.R.id.client1Image, 21);
        sViewsWithIds.put(com.norbevia.app.R.id.client2, 22);
        sViewsWithIds.put(com.norbevia.app.R.id.client2Image, 23);
        sViewsWithIds.put(com.norbevia.app.R.id.client3, 24);
        sViewsWithIds.put(com.norbevia.app.R.id.client3Image, 25);
        sViewsWithIds.put(com.norbevia.app.R.id.client4, 26);
        sViewsWithIds.put(com.norbevia.app.R.id.client4Image, 27);
        sViewsWithIds.put(com.norbevia.app.R.id.commentContainer, 28);
        sViewsWithIds.put(com.norbevia.app.R.id.commentIcon, 29);
        sViewsWithIds.put(com.norbevia.app.R.id.comment, 30);
        sViewsWithIds.put(com.norbevia.app.R.id.commentsCount, 31);
        sViewsWithIds.put(com.norbevia.app.R.id.previousComments, 32);
        sViewsWithIds.put(com.norbevia.app.R.id.thinSeparator, 33);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommunityPostItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must match the include table's size and exceed the highest slot number, 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private CommunityPostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is for the preview. The arguments follow the base constructor's
        // parameter order, not slot order: avatar comes first from slot 3, and the top separator
        // comes last from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.synnapps.carouselview.CarouselView) bindings[11]
            , (com.norbevia.app.presentation.front.view.CarouselIndicatorView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.norbevia.app.databinding.UrlPreviewBinding) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[1]
            );
        // Links the preview to this parent so a rebind the preview requests goes through this
        // binding.
        setContainedBinding(this.preview);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag in the mapping below, and 0x1 belongs to the preview.
                // Assigning 0x2 discards any preview bit, because the preview is invalidated
                // directly next.
                mDirtyFlags = 0x2L;
        }
        // The preview keeps its own dirty state, so it has to be invalidated on its own.
        preview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The preview is checked only when this binding's own flags are clear.
        if (preview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The preview gets the same lifecycle owner as this binding.
        preview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                // In this class, local field 0 is always the preview, so the object is cast to
                // UrlPreviewBinding.
                return onChangePreview((com.norbevia.app.databinding.UrlPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreview(com.norbevia.app.databinding.UrlPreviewBinding Preview, int fieldId) {
        // A field id of 0 means the preview changed as a whole. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, with flags at 0 a whole-preview change makes them 0x1, so
                    // hasPendingBindings becomes true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the preview runs, so a change during its pass sets a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the preview's pending bindings within this pass instead of waiting for a pass of
        // its own.
        executeBindingsOn(preview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preview
        flag 1 (0x2L): null
    flag mapping end*/
}
