/*
 * Holds the five views of an exercise detail header, a title and an expandable description,
 * located by id under the root with PlainBinding.views and cast from their numbered slots.
 */
package com.norbevia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.ExpandableTextView;

/**
 * Views of R.layout.item_exercisedetail_header: the exercise's title and its description, collapsed past a few lines.
 */
public class ItemExercisedetailHeaderBinding extends PlainBinding {
    @NonNull
    public final ImageView expandCollapse;

    @NonNull
    public final ExpandableTextView expandTextView;

    @NonNull
    public final TextView expandableText;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final TextView more;

    public ItemExercisedetailHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot numbers come from this order, header_title 1 through more 5. The view at slot 2 is
        // cast to the app's ExpandableTextView, so expand_text_view in the layout must be that
        // class or a subclass of it.
        this(bindingComponent, root, views(bindingComponent, root, R.id.header_title, R.id.expand_text_view, R.id.expandable_text, R.id.expand_collapse, R.id.more));
    }

    private ItemExercisedetailHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.expandCollapse = (ImageView) views[4];
        this.expandTextView = (ExpandableTextView) views[2];
        this.expandableText = (TextView) views[3];
        this.headerTitle = (TextView) views[1];
        this.more = (TextView) views[5];
    }
}
