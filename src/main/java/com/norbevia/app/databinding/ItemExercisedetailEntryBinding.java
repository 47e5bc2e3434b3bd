/*
 * Holds the four views of one past-performance row, found by id under the row's root via
 * PlainBinding.views and cast back from their slots in the private constructor.
 */
package com.norbevia.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Views of R.layout.item_exercisedetail_entry: one past performance of an exercise on a time line.
 */
public class ItemExercisedetailEntryBinding extends PlainBinding {
    @NonNull
    public final TextView description;

    @NonNull
    public final TextView timeSet;

    @NonNull
    public final View workoutBottomLine;

    @NonNull
    public final View workoutTopLine;

    public ItemExercisedetailEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // workout_top_line takes slot 1 and time_set slot 4. The two line fields are typed as
        // plain View, so a view of any widget class with those ids casts without error.
        this(bindingComponent, root, views(bindingComponent, root, R.id.workout_top_line, R.id.workout_bottom_line, R.id.description, R.id.time_set));
    }

    private ItemExercisedetailEntryBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.description = (TextView) views[3];
        this.timeSet = (TextView) views[4];
        this.workoutBottomLine = (View) views[2];
        this.workoutTopLine = (View) views[1];
    }
}
