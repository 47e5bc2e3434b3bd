/*
 * Holds the background, border and option text of a scale choice, found by id under its root
 * through PlainBinding.views, with slots 1 to 3 in the order the ids are listed.
 */
package com.norbevia.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Base binding for R.layout.scale_item: one option of a scale question: its text over a background and a border.
 */
public class ScaleItemBinding extends PlainBinding {
    @NonNull
    public final android.widget.ImageView background;

    @NonNull
    public final android.widget.ImageView border;

    @NonNull
    public final android.widget.TextView option;

    public ScaleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.background, R.id.border, R.id.option));
    }

    private ScaleItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // PlainBinding's constructor runs first and sets up the root before the fields are filled
        // from the slots.
        super(bindingComponent, root);
        this.background = (android.widget.ImageView) views[1];
        this.border = (android.widget.ImageView) views[2];
        this.option = (android.widget.TextView) views[3];
    }
}
