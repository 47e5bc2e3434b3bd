/*
 * Exposes the GIF panel's root layout and its list, found by id under the inflated root. The
 * public constructor gathers them through PlainBinding.views, which puts the root at index 0 and
 * the ids after it in the order given.
 */
package com.norbevia.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.norbevia.app.R;

/**
 * Views of R.layout.gif_container: the GIF panel and its list.
 */
public class GifContainerBinding extends PlainBinding {
    @NonNull
    public final ConstraintLayout clGifParent;

    @NonNull
    public final RecyclerView rvGif;

    public GifContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.clGifParent, R.id.rvGif));
    }

    private GifContainerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Index 1 holds clGifParent and index 2 holds rvGif because the ids were passed in that
        // order, so reordering them breaks these casts.
        this.clGifParent = (ConstraintLayout) views[1];
        this.rvGif = (RecyclerView) views[2];
    }
}
