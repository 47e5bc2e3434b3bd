/*
 * Binds the header layout without keeping any view: PlainBinding.views gets no ids, so its array
 * holds only the root at index 0. The constructor just runs PlainBinding's setup on the root.
 */
package com.norbevia.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Views of R.layout.item_reminder_header: the title over the reminder's tasks (no view is bound).
 */
public class ItemReminderHeaderBinding extends PlainBinding {

    public ItemReminderHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root));
    }

    private ItemReminderHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);

    }
}
