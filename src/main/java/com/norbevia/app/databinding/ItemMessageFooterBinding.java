/*
 * Holds the progress bar and text of a conversation's end row, found by id with
 * PlainBinding.views: loading is slot 1 and text slot 2, as listed in the public constructor.
 */
package com.norbevia.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Views of R.layout.item_message_footer: the top row of a conversation (older messages loading, or its start).
 */
public class ItemMessageFooterBinding extends PlainBinding {
    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView text;

    public ItemMessageFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two ids give an array of three entries, the root at index 0 and the two views after it.
        this(bindingComponent, root, views(bindingComponent, root, R.id.loading, R.id.text));
    }

    private ItemMessageFooterBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.loading = (ProgressBar) views[1];
        this.text = (TextView) views[2];
    }
}
