/*
 * Holds the eleven views of one exercise row, found by id beneath the row's root. The public
 * constructor passes the ids to PlainBinding.views, which numbers them from 1 in the order given.
 * The private constructor reads each slot back with a cast to its widget type. Slot 0 holds the
 * root and is not kept in a field here.
 */
package com.norbevia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.norbevia.app.R;

/**
 * Views of R.layout.item_exercise_entry: one exercise with its sets, the add-set button and the video, history and comment buttons.
 */
public class ItemExerciseEntryBinding extends PlainBinding {
    @NonNull
    public final TextView addSet;

    @NonNull
    public final ImageView comment;

    @NonNull
    public final TextView details;

    @NonNull
    public final TextView exerciseIconTitle;

    @NonNull
    public final ImageView history;

    @NonNull
    public final ImageView iconReload;

    @NonNull
    public final ImageView iconVideo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView setsReps;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView video;

    public ItemExerciseEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The order of this id list fixes the slot numbers: exercise_icon_title is slot 1, title
        // slot 2, and icon_reload, listed eleventh, slot 11. Reordering the list means renumbering
        // every index in the private constructor.
        this(bindingComponent, root, views(bindingComponent, root, R.id.exercise_icon_title, R.id.title, R.id.icon_video, R.id.video, R.id.sets_reps, R.id.details, R.id.recycler_view, R.id.add_set, R.id.comment, R.id.history, R.id.icon_reload));
    }

    private ItemExerciseEntryBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.addSet = (TextView) views[8];
        this.comment = (ImageView) views[9];
        this.details = (TextView) views[6];
        this.exerciseIconTitle = (TextView) views[1];
        this.history = (ImageView) views[10];
        this.iconReload = (ImageView) views[11];
        this.iconVideo = (ImageView) views[3];
        this.recyclerView = (RecyclerView) views[7];
        this.setsReps = (TextView) views[5];
        this.title = (TextView) views[2];
        this.video = (TextView) views[4];
    }
}
