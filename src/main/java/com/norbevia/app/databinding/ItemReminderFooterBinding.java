/*
 * Holds the submit button's frame, its icon and a progress bar, found by id through
 * PlainBinding.views. The ids are listed as button_submit, button_submit_icon and loading, which
 * become slots 1 to 3.
 */
package com.norbevia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Views of R.layout.item_reminder_footer: the submit button, with its icon or a loading wheel.
 */
public class ItemReminderFooterBinding extends PlainBinding {
    @NonNull
    public final FrameLayout buttonSubmit;

    @NonNull
    public final ImageView buttonSubmitIcon;

    @NonNull
    public final ProgressBar loading;

    public ItemReminderFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.button_submit, R.id.button_submit_icon, R.id.loading));
    }

    private ItemReminderFooterBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // buttonSubmit is cast to FrameLayout, so the view with id button_submit must be a
        // FrameLayout or a subclass of it.
        this.buttonSubmit = (FrameLayout) views[1];
        this.buttonSubmitIcon = (ImageView) views[2];
        this.loading = (ProgressBar) views[3];
    }
}
