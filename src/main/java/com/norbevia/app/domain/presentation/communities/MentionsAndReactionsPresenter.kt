/*
 * Keeps the GetMentionsAndReactions operation given at construction; it has no methods.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.data.operation.community.GetMentionsAndReactions

@Suppress("unused")
class MentionsAndReactionsPresenter(
    private val getMentionsAndReactions: GetMentionsAndReactions
)
