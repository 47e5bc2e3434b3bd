/*
 * Holds the eight views of a message from another participant, looked up by id under the row's
 * root through PlainBinding.views. The private constructor reads each slot back with a cast, so
 * each widget class in the layout must match its cast. bubble must be a LinearLayout and reactions
 * the app's DisplayReactionView, while the rest are text or image views.
 */
package com.norbevia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.DisplayReactionView;

/**
 * Views of R.layout.item_message_other: a message from the other side (author, text, picture or file), its reactions and time.
 */
public class ItemMessageOtherBinding extends PlainBinding {
    @NonNull
    public final TextView attachment;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final LinearLayout bubble;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final DisplayReactionView reactions;

    @NonNull
    public final TextView time;

    public ItemMessageOtherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots run in this order, avatar 1 to time 8, so attachment, listed sixth, sits at
        // views[6].
        this(bindingComponent, root, views(bindingComponent, root, R.id.avatar, R.id.name, R.id.bubble, R.id.content, R.id.image, R.id.attachment, R.id.reactions, R.id.time));
    }

    private ItemMessageOtherBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.attachment = (TextView) views[6];
        this.avatar = (ImageView) views[1];
        this.bubble = (LinearLayout) views[3];
        this.content = (TextView) views[4];
        this.image = (ImageView) views[5];
        this.name = (TextView) views[2];
        this.reactions = (DisplayReactionView) views[7];
        this.time = (TextView) views[8];
    }
}
