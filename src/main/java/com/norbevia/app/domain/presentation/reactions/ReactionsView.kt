package com.norbevia.app.domain.presentation.reactions

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.MessageList
import io.reactivex.Observable

/**
 * The reaction picker over a message: picking a reaction adds it (or takes it back when it is the
 * user's current one).
 */
interface ReactionsView : View {

    val messageId: String

    val messageReactions: List<MessageList.Reaction>

    val reactionClickTrigger: Observable<Reaction>

    /** The user's reaction was added to the message. */
    fun presentReaction(reaction: MessageList.Reaction)

    /** The user's reaction was taken back. */
    fun removeReaction(reaction: MessageList.Reaction)

    /** The reactions there are; a MessageList.Reaction's reactionType is one's name, lower case. */
    enum class Reaction { LIKE, ROLLING_ON_THE_FLOOR_LAUGHING, MUSCLE, FIRE, HEART, DISLIKE }
}
