/*
 * Builds one row per reaction of view.item, paired with its participant and marked when it is the
 * user's own. Only own rows can be deleted. The rows are cached, so the display and the removal
 * check share one computed list.
 */
package com.norbevia.app.domain.presentation.reactions

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.DeleteReactionRequest

/**
 * Lists a message's reactions by who gave them, and takes back the user's own one on request.
 */
class ReactionsBottomSheetPresenter(
    private val getLocalProfile: Operation<Unit, UserProfile>,
    private val deleteReactOnMessage: Operation<DeleteReactionRequest, Unit>
) : Presenter<ReactionsBottomSheetView>() {

    override fun onSubscribed(view: ReactionsBottomSheetView) {
        // An empty profile stream falls back to "", so the rows are still built when no profile is
        // found.
        val rows = getLocalProfile(Unit).take(1).map { it.id.orEmpty() }.defaultIfEmpty("")
            .map { userId ->
                view.item.reactions.map { reaction ->
                    val participant = view.item.participants.firstOrNull { it.id != null && it.id == reaction.userId?.toString() }
                    // A matching user id or the participant's isCurrent flag makes the row the
                    // user's own. A reaction with no matching participant gets an empty name and
                    // no avatar.
                    val isOwn = reaction.userId?.toString() == userId || participant?.isCurrent == true
                    ReactionsBottomSheetView.Row(reaction, participant?.name.orEmpty(), participant?.avatarUrl, isOwn)
                }
            }
            .runWith(view, false, true, false)
            .cache()

        rows.subscribe(view::displayReactions).disposedBy(view)

        // A removal is acted on only once rows exist, and only for a reaction shown as the user's
        // own. Deletions run one at a time, and the view drops the reaction after each one
        // succeeds.
        view.removeTrigger
            .withLatestFrom(rows) { reaction, shown -> reaction to shown }
            .filter { (reaction, shown) -> shown.any { it.isOwn && it.reaction.id == reaction.id } }
            .concatMap { (reaction, _) ->
                deleteReactOnMessage(DeleteReactionRequest(reaction.messageId.toString(), reaction.id))
                    .runWith(view, true, true, true)
                    .map { reaction }
            }
            .subscribe(view::removeReaction)
            .disposedBy(view)
    }
}
