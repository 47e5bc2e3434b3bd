/*
 * Pulls the seven text views of a reaction display from the inflated root by id, once, when the
 * binding is built, and keeps each one as a final field.
 */
package com.norbevia.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Views of R.layout.display_reaction: one emoji per reaction type, then the number of reactions.
 */
public class DisplayReactionBinding extends PlainBinding {
    @NonNull
    public final TextView counter;

    @NonNull
    public final TextView emojiFire;

    @NonNull
    public final TextView emojiHeart;

    @NonNull
    public final TextView emojiLaugh;

    @NonNull
    public final TextView emojiLike;

    @NonNull
    public final TextView emojiMuscle;

    @NonNull
    public final TextView emojiUnlike;

    /**
     * The private constructor reads each view one index past its place in this id list: emojiLike,
     * the first id, comes from views[1], and counter, the seventh, from views[7].
     */
    public DisplayReactionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.emojiLike, R.id.emojiLaugh, R.id.emojiMuscle, R.id.emojiFire, R.id.emojiHeart, R.id.emojiUnlike, R.id.counter));
    }

    private DisplayReactionBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each cast assumes its id names a TextView; a view of any other type under one of these
        // ids throws ClassCastException here.
        super(bindingComponent, root);
        this.counter = (TextView) views[7];
        this.emojiFire = (TextView) views[4];
        this.emojiHeart = (TextView) views[5];
        this.emojiLaugh = (TextView) views[2];
        this.emojiLike = (TextView) views[1];
        this.emojiMuscle = (TextView) views[3];
        this.emojiUnlike = (TextView) views[6];
    }
}
