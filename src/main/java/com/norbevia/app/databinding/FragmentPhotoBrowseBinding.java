/*
 * Exposes the photo browser's single gallery view, looked up by id once when the binding is built.
 */
package com.norbevia.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Base binding for R.layout.fragment_photo_browse: the photo browser: one gallery view.
 */
public class FragmentPhotoBrowseBinding extends PlainBinding {
    @NonNull
    public final com.veinhorn.scrollgalleryview.ScrollGalleryView viewer;

    public FragmentPhotoBrowseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The one listed id lands at views[1], which the private constructor casts to the gallery
        // view type; a view of another type there throws ClassCastException.
        this(bindingComponent, root, views(bindingComponent, root, R.id.viewer));
    }

    private FragmentPhotoBrowseBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.viewer = (com.veinhorn.scrollgalleryview.ScrollGalleryView) views[1];
    }
}
