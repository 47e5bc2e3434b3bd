package com.norbevia.app.domain.presentation.reactions

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.MessageList
import io.reactivex.Observable

/**
 * The list of a message's reactions and who gave them; the user can take their own back.
 */
interface ReactionsBottomSheetView : View {

    val item: ReactionsBottomSheetItem

    val removeTrigger: Observable<MessageList.Reaction>

    fun displayReactions(rows: List<Row>)

    /** The user's reaction was taken back. */
    fun removeReaction(reaction: MessageList.Reaction)

    /** One reaction and who gave it. */
    data class Row(val reaction: MessageList.Reaction, val name: String, val avatarUrl: String?, val isOwn: Boolean)
}
