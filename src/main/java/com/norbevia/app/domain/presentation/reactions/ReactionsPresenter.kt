/*
 * Turns each tap on a reaction into either an add or a delete request for view.messageId. The
 * choice depends on the user's current reaction in view.messageReactions. Requests run in tap
 * order, and each waits for the previous one to finish.
 */
package com.norbevia.app.domain.presentation.reactions

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.DeleteReactionRequest
import com.norbevia.app.domain.structure.request.ReactOnMessageRequest
import io.reactivex.Observable

/**
 * Reacts to a message with the picked reaction, or takes the user's reaction back when they pick
 * the one they already gave.
 */
class ReactionsPresenter(
    private val reactOnMessage: Operation<ReactOnMessageRequest, MessageList.Reaction>,
    private val getLocalProfile: Operation<Unit, UserProfile>,
    private val deleteReactOnMessage: Operation<DeleteReactionRequest, Unit>
) : Presenter<ReactionsView>() {

    override fun onSubscribed(view: ReactionsView) {
        // An error that gets past runWith ends this chain quietly, and after that taps are no
        // longer handled.
        view.reactionClickTrigger
            .concatMap { reaction ->
                getLocalProfile(Unit).take(1).map { it.id.orEmpty() }.defaultIfEmpty("").map { userId -> reaction to userId }
            }
            .concatMap { (reaction, userId) ->
                val type = reaction.name.lowercase()
                // The type is the enum name in lower case, so FIRE gives "fire". The user's
                // reaction is the first one whose user id matches the profile id.
                val own = view.messageReactions.firstOrNull { it.userId?.toString() == userId }
                // Tapping the type already given deletes it. Any other type posts a new reaction,
                // and a reaction of another type is not deleted here.
                if (own != null && own.reactionType.equals(type, ignoreCase = true)) {
                    deleteReactOnMessage(DeleteReactionRequest(view.messageId, own.id)).runWith(view, true, true, true)
                        .map { view.removeReaction(own) }
                } else {
                    reactOnMessage(ReactOnMessageRequest(view.messageId, type)).runWith(view, true, true, true)
                        .map { view.presentReaction(it) }
                }
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe()
            .disposedBy(view)
    }
}
