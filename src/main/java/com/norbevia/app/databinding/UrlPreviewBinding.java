package com.norbevia.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Base type for the url_preview layout, the preview of a link in a post; callers use only its
 * root.
 */
public class UrlPreviewBinding extends PlainBinding {

    public UrlPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root));
    }

    private UrlPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);

    }
}
