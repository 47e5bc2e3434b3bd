/*
 * Connects the activity_nutrition layout to its base binding, which receives the views found by
 * id. mapBindings fills fourteen slots: slot 0 is the root LinearLayout, kept here as mboundView0
 * rather than passed to the base, and slots 1 to 13 follow sViewsWithIds. Nothing is bound from
 * data, so each rebind only resets the dirty flag.
 */
package com.norbevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the activity_nutrition layout: thirteen views by id, no variables.
 */
public class ActivityNutritionBindingImpl extends ActivityNutritionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are the indexes the private constructor reads: calendar_week at 4
        // becomes bindings[4], the CalendarWeekView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbevia.app.R.id.top_bar_view, 1);
        sViewsWithIds.put(com.norbevia.app.R.id.toolbarView, 2);
        sViewsWithIds.put(com.norbevia.app.R.id.toolbar, 3);
        sViewsWithIds.put(com.norbevia.app.R.id.calendar_week, 4);
        sViewsWithIds.put(com.norbevia.app.R.id.cvDatesView, 5);
        sViewsWithIds.put(com.norbevia.app.R.id.nutritionMain, 6);
        sViewsWithIds.put(com.norbevia.app.R.id.nutritionContainerFragment, 7);
        sViewsWithIds.put(com.norbevia.app.R.id.notConnectedPlaceholder, 8);
        sViewsWithIds.put(com.norbevia.app.R.id.statusBackground, 9);
        sViewsWithIds.put(com.norbevia.app.R.id.icon, 10);
        sViewsWithIds.put(com.norbevia.app.R.id.title, 11);
        sViewsWithIds.put(com.norbevia.app.R.id.textView4, 12);
        sViewsWithIds.put(com.norbevia.app.R.id.connectNutritionData, 13);
    }
    /**
     * The root is not among the views passed to the base constructor, so this private field is
     * what keeps it typed here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNutritionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNutritionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order: calendar_week (slot 4) comes first, the
        // connectNutritionData Button (slot 13) second, and top_bar_view (slot 1) last.
        super(bindingComponent, root, 0
            , (com.norbevia.app.presentation.front.view.CalendarWeekView) bindings[4]
            , (android.widget.Button) bindings[13]
            , (com.norbevia.app.presentation.front.view.SimplifiedDatesView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[2]
            , (com.norbevia.app.presentation.front.view.TopBarView) bindings[1]
            );
        // Assigned after super returns, since a field of this class cannot be set before the
        // superclass constructor runs.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so a pass is scheduled even though it
        // writes nothing.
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

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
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
