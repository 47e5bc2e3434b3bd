/*
 * Holds the six views of a message the user sent, found by id under the root with
 * PlainBinding.views and cast back from their slots. Unlike the other participant's row it has no
 * avatar or name, so its slots start at bubble.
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
 * Views of R.layout.item_message_own: a message the user sent (text, picture or file), its reactions and time.
 */
public class ItemMessageOwnBinding extends PlainBinding {
    @NonNull
    public final TextView attachment;

    @NonNull
    public final LinearLayout bubble;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView image;

    @NonNull
    public final DisplayReactionView reactions;

    @NonNull
    public final TextView time;

    public ItemMessageOwnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // bubble is slot 1 and time slot 6, so a field's index here differs from the
        // other-participant binding for the same id: content is views[2] here but views[4] there.
        this(bindingComponent, root, views(bindingComponent, root, R.id.bubble, R.id.content, R.id.image, R.id.attachment, R.id.reactions, R.id.time));
    }

    private ItemMessageOwnBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.attachment = (TextView) views[4];
        this.bubble = (LinearLayout) views[1];
        this.content = (TextView) views[2];
        this.image = (ImageView) views[3];
        this.reactions = (DisplayReactionView) views[5];
        this.time = (TextView) views[6];
    }
}
