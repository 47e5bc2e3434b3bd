package com.norbevia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Views of R.layout.view_top_bar: the back button of the bar a coach sees over a client's screens.
 */
public class ViewTopBarBinding extends PlainBinding {
    @NonNull
    public final ImageView back;

    public ViewTopBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.back));
    }

    private ViewTopBarBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.back = (ImageView) views[1];
    }
}
