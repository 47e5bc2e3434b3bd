/*
 * Binds a single TextView, date, found beneath the root with PlainBinding.views; with one id the
 * lookup array has two entries, the root at 0 and date at 1.
 */
package com.norbevia.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Views of R.layout.item_message_header: the day of the messages below.
 */
public class ItemMessageHeaderBinding extends PlainBinding {
    @NonNull
    public final TextView date;

    public ItemMessageHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.date));
    }

    private ItemMessageHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.date = (TextView) views[1];
    }
}
