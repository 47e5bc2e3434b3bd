/*
 * Builds its row in code, with one tappable TextView for each ReactionsView.Reaction value in
 * declaration order, each showing that reaction's emoji string. A tap forwards the reaction to
 * onReactionClick if one is set. emojiOf sits in the companion object and is public, so the
 * reaction-to-emoji mapping can be used without an instance.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.norbevia.app.R
import com.norbevia.app.domain.presentation.reactions.ReactionsView

/**
 * The row of reactions to pick from (one emoji per reaction); a tap hands the reaction to
 * onReactionClick.
 */
class MessageReactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read only when a tap happens, so it may be set after construction; while it is null, taps do
     * nothing.
     */
    var onReactionClick: ((ReactionsView.Reaction) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.background_reaction_counter)
        // Converts 8 dp to pixels, so a density of 2.0 gives 16 px; the value pads the row on all
        // sides and each emoji on its left and right.
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        ReactionsView.Reaction.values().forEach { reaction ->
            addView(TextView(context).apply {
                text = context.getString(emojiOf(reaction))
                textSize = EMOJI_SIZE_SP
                setPadding(padding, 0, padding, 0)
                setOnClickListener { onReactionClick?.invoke(reaction) }
            })
        }
    }

    companion object {
        private const val EMOJI_SIZE_SP = 28f

        /** The emoji (a string resource) a reaction shows as. */
        fun emojiOf(reaction: ReactionsView.Reaction): Int = when (reaction) {
            ReactionsView.Reaction.LIKE -> R.string.reaction_like
            ReactionsView.Reaction.ROLLING_ON_THE_FLOOR_LAUGHING -> R.string.reaction_laugh
            ReactionsView.Reaction.MUSCLE -> R.string.reaction_muscle
            ReactionsView.Reaction.FIRE -> R.string.reaction_fire
            ReactionsView.Reaction.HEART -> R.string.reaction_heart
            ReactionsView.Reaction.DISLIKE -> R.string.reaction_dislike
        }
    }
}
