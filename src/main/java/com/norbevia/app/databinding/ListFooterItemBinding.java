package com.norbevia.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Base type for the list_footer_item layout, a footer spacer with no views with ids.
 */
public class ListFooterItemBinding extends PlainBinding {

    public ListFooterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root));
    }

    private ListFooterItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);

    }
}
