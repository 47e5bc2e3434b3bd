/*
 * Turns stored mention markup already in an editor's text into spyglass mention spans, taking each
 * id's name from the given mentions. setMentions uses UserMentionTokenizer while inserting and
 * then restores WordTokenizer, the tokenizer that MentionTokenHandler.setEditor installs.
 */
package com.norbevia.app.presentation.logic.manager

import com.norbevia.app.domain.presentation.mentions.MentionsHandler
import com.norbevia.app.domain.structure.model.Mention
import com.norbevia.app.presentation.logic.model.UserMentionable
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.ui.MentionsEditText

class MentionsEditHandler {

    private val mentionHandler = MentionsHandler()

    fun setMentions(
        customEditor: MentionsEditText,
        mentions: List<Mention>?
    ) {
        // A null list leaves both the text and the tokenizer untouched.
        if (mentions == null) return
        customEditor.setTokenizer(UserMentionTokenizer())
        val ids =
            mentionHandler.extractMentionIds(customEditor.text.toString(), null)
        ids.forEach { mentionId ->
            // Each pass selects the '@' of this id's markup, not a plain '@' before it.
            val position =
                customEditor.text.indexOf("@[uid=%d]".format(mentionId))
            customEditor.setSelection(position)
            // Throws NoSuchElementException if an id has no matching mention.
            mentions.first { mention ->
                mention.id == mentionId
            }.let { mention ->
                customEditor.insertMention(UserMentionable(mention.id, mention.name, ""))
            }
        }

        customEditor.setTokenizer(WordTokenizer())
    }
}
