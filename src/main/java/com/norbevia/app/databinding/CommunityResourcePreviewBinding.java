package com.norbevia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Views of R.layout.community_resource_preview: the photo or GIF attached to a comment being
 * written, with the button that removes it.
 */
public class CommunityResourcePreviewBinding extends PlainBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView removeItem;

    public CommunityResourcePreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.image, R.id.removeItem));
    }

    private CommunityResourcePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.image = (ImageView) views[1];
        this.removeItem = (ImageView) views[2];
    }
}
