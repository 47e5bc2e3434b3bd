/*
 * Binds the task-list fragment layout. It maps the inflated tree into 22 slots, passes the typed
 * views to FragmentTasklistBinding and keeps the included avatar header as a child binding. A
 * dirty mask records pending work: invalidateAll or a header change sets bits, and executeBindings
 * clears the mask before running the header's pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach into the header as well, so the two bindings act as one unit.
 */
package com.norbevia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CalendarWeekView;
import com.norbevia.app.presentation.front.view.CompactDatesView;
import com.norbevia.app.presentation.front.view.SimplifiedDatesView;
import com.norbevia.app.presentation.front.view.TopBarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentTasklistBindingImpl extends FragmentTasklistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 22 here matches the slot count given to mapBindings. The include declared on slot 1
        // puts the avatar_header binding into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1,
            new String[] {"avatar_header"},
            new int[] {2},
            new int[] {R.layout.avatar_header});
        // Views found by id take slots 3 to 21. Slots 0 to 2 have no entry: 0 is the root, 2 comes
        // from the include, and 1 is the view holding that include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.top_bar_view, 6);
        sViewsWithIds.put(R.id.calendar_week, 7);
        sViewsWithIds.put(R.id.dates, 8);
        sViewsWithIds.put(R.id.coach_date, 9);
        sViewsWithIds.put(R.id.fab_content, 10);
        sViewsWithIds.put(R.id.assign_program_layout, 11);
        sViewsWithIds.put(R.id.aasign_program, 12);
        sViewsWithIds.put(R.id.add_lesson_layout, 13);
        sViewsWithIds.put(R.id.add_lesson, 14);
        sViewsWithIds.put(R.id.add_action_layout, 15);
        sViewsWithIds.put(R.id.add_action, 16);
        sViewsWithIds.put(R.id.add_workout_layout, 17);
        sViewsWithIds.put(R.id.add_workout, 18);
        sViewsWithIds.put(R.id.add_forms_layout, 19);
        sViewsWithIds.put(R.id.add_form, 20);
        sViewsWithIds.put(R.id.add_actions, 21);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Bit 0 marks a header change and bit 1 a full invalidation. The starting value of -1 sets
     * every bit until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;

    public FragmentTasklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed up is the local field count: the header is watched as local field 0, which
     * onFieldChange switches on. Each cast assumes the layout places that view type in that slot.
     */
    private FragmentTasklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FloatingActionButton) bindings[12],
                (FloatingActionButton) bindings[16],
                (LinearLayout) bindings[15],
                (FloatingActionButton) bindings[21],
                (FloatingActionButton) bindings[20],
                (LinearLayout) bindings[19],
                (FloatingActionButton) bindings[14],
                (LinearLayout) bindings[13],
                (FloatingActionButton) bindings[18],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[11],
                (CalendarWeekView) bindings[7],
                (ConstraintLayout) bindings[1],
                (SimplifiedDatesView) bindings[9],
                (CompactDatesView) bindings[8],
                (LinearLayout) bindings[10],
                (AvatarHeaderBinding) bindings[2],
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3],
                (ConstraintLayout) bindings[5],
                (TopBarView) bindings[6]);
        this.clientToolBar.setTag(null);
        // setContainedBinding ties header to this binding as its container, so the two are rebound
        // together.
        setContainedBinding(this.header);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, so a later bind of the same view finds it
        // without mapping again.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 2, dropping any pending header bit, and then invalidates the header
     * so both bindings redo their pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * Own mask first, then the header. For example, a mask of 0 still yields true if the header
     * has pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored: both arguments are ignored and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Hands the same owner to the header so the included layout observes under the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((AvatarHeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts. It ORs in bit 0, so a mask of 2 becomes 3, and returns true to ask
     * for a rebind. Any other field id returns false.
     */
    private boolean onChangeHeader(AvatarHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is reset under the lock before the header runs, so a change that arrives during the
     * pass sets a fresh bit. No view of this layout takes values itself.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.header);
    }

    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
        flag mapping end*/
}
