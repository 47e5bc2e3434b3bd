package com.norbevia.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Base type for the list_header_item layout, a header spacer with no views with ids.
 */
public class ListHeaderItemBinding extends PlainBinding {

    public ListHeaderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root));
    }

    private ListHeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);

    }
}
