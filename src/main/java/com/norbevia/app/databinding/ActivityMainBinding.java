package com.norbevia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Exposes the named children of R.layout.activity_main: the container of the selected tab's
 * fragment and the navbar the tabs are added to.
 */
public class ActivityMainBinding extends PlainBinding {
    @NonNull
    public final FrameLayout containerFragment;

    @NonNull
    public final LinearLayout containerNavbar;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.containerFragment, R.id.containerNavbar));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.containerFragment = (FrameLayout) views[1];
        this.containerNavbar = (LinearLayout) views[2];
    }
}
