/*
 * Holds the five views of an exercise group's header, found by id beneath its root through
 * PlainBinding.views, and the private constructor casts each numbered slot to its field's type.
 * Among them are an ExpandableTextView, a text view, a toggle image and a "more" label.
 */
package com.norbevia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.ExpandableTextView;

/**
 * Views of R.layout.item_exercise_header: the exercise group's description, collapsed past a few lines.
 */
public class ItemExerciseHeaderBinding extends PlainBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView expandCollapse;

    @NonNull
    public final ExpandableTextView expandTextView;

    @NonNull
    public final TextView expandableText;

    @NonNull
    public final TextView more;

    public ItemExerciseHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots follow this list: container is 1, expand_text_view 2, expandable_text 3,
        // expand_collapse 4 and more 5. That is why expandCollapse reads views[4] although it is
        // declared second.
        this(bindingComponent, root, views(bindingComponent, root, R.id.container, R.id.expand_text_view, R.id.expandable_text, R.id.expand_collapse, R.id.more));
    }

    private ItemExerciseHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.container = (LinearLayout) views[1];
        this.expandCollapse = (ImageView) views[4];
        this.expandTextView = (ExpandableTextView) views[2];
        this.expandableText = (TextView) views[3];
        this.more = (TextView) views[5];
    }
}
