/*
 * Renders a message's reactions as a total count plus one icon per distinct reaction type, and
 * reports taps with the full reaction list. update stores model, and onCreated reads it: it first
 * hides all six icons, then shows those present. onReactionsClick receives the list when the root
 * is tapped.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.norbevia.app.R
import com.norbevia.app.databinding.DisplayReactionBinding
import com.norbevia.app.domain.presentation.reactions.ReactionsView
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.presentation.front.base.BaseView

import java.util.Locale

class DisplayReactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<DisplayReactionBinding>(context, attrs, defStyleAttr) {
    override val layoutId: Int
        get() = R.layout.display_reaction

    /**
     * Only onCreated and the click handler read this. update just stores it, so a new list is
     * drawn the next time onCreated runs.
     */
    var model: List<MessageList.Reaction>? = null
    var onReactionsClick: ((List<MessageList.Reaction>) -> Unit)? = null

    override fun onCreated() {
        reset()
        // The counter counts all reactions, not distinct ones: [like, like, heart] gives "3" with
        // two icons shown. A null model sets null text.
        viewBinding.counter.text = model?.size?.toString()
        model?.distinctBy { it.reactionType }?.forEach {
            presentReaction(
                ReactionsView.Reaction.valueOf(it.reactionType.uppercase(Locale.ROOT))
            )
            // This runs inside the loop, so the root becomes visible only when at least one
            // reaction exists. An empty or null model leaves its visibility unchanged.
            rootView.visibility = VISIBLE
        }


        viewBinding.root.setOnClickListener {
            model?.let {
                onReactionsClick?.invoke(it)
            }
        }
    }

    override fun onDestroying() = Unit

    fun update(messageReactions: List<MessageList.Reaction>) {
        model = messageReactions
    }

    private fun presentReaction(reaction: ReactionsView.Reaction) {
        when (reaction) {
            ReactionsView.Reaction.LIKE -> presentEmoji(viewBinding.emojiLike)
            ReactionsView.Reaction.ROLLING_ON_THE_FLOOR_LAUGHING -> presentEmoji(viewBinding.emojiLaugh)
            ReactionsView.Reaction.MUSCLE -> presentEmoji(viewBinding.emojiMuscle)
            ReactionsView.Reaction.FIRE -> presentEmoji(viewBinding.emojiFire)
            ReactionsView.Reaction.HEART -> presentEmoji(viewBinding.emojiHeart)
            ReactionsView.Reaction.DISLIKE -> presentEmoji(viewBinding.emojiUnlike)
        }
    }

    private fun presentEmoji(view: View) {
        view.visibility = View.VISIBLE
    }

    private fun hideEmoji(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Hides all six icons so icons from an earlier model don't remain before the current ones are
     * shown.
     */
    private fun reset() {
        hideEmoji(viewBinding.emojiLike)
        hideEmoji(viewBinding.emojiLaugh)
        hideEmoji(viewBinding.emojiMuscle)
        hideEmoji(viewBinding.emojiFire)
        hideEmoji(viewBinding.emojiHeart)
        hideEmoji(viewBinding.emojiUnlike)
    }
}
