/*
 * Holds a task row's icon, title and status mark, located by id under the root via
 * PlainBinding.views.
 */
package com.norbevia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Views of R.layout.item_task_entry: one task with its icon, title and done mark.
 */
public class ItemTaskEntryBinding extends PlainBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView status;

    @NonNull
    public final TextView title;

    public ItemTaskEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The list order sets the slots, icon 1, title 2 and status 3, which is why status reads
        // views[3] although it is declared second.
        this(bindingComponent, root, views(bindingComponent, root, R.id.icon, R.id.title, R.id.status));
    }

    private ItemTaskEntryBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.icon = (ImageView) views[1];
        this.status = (ImageView) views[3];
        this.title = (TextView) views[2];
    }
}
