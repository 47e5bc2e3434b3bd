package com.norbevia.app.domain.presentation.reactions

import com.norbevia.app.domain.structure.model.MessageList

/**
 * A message's reactions, with the conversation's participants to name who gave each.
 */
data class ReactionsBottomSheetItem(
    val reactions: List<MessageList.Reaction>,
    val participants: List<MessageList.Participant>
)
