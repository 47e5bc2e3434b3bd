/*
 * Binds a layout that exposes no views: the root is wrapped and nothing is looked up by id.
 */
package com.norbevia.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Base type for the include_imagepicker layout, which has no views with ids.
 */
public class IncludeImagepickerBinding extends PlainBinding {

    public IncludeImagepickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no ids passed, the views array is still built, but the private constructor never
        // reads it.
        this(bindingComponent, root, views(bindingComponent, root));
    }

    private IncludeImagepickerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);

    }
}
