package com.norbevia.app.domain.presentation.mentions

import com.norbevia.app.domain.presentation.communities.UserMention
import com.norbevia.app.domain.structure.model.Mention

/**
 * Converts mentions between the text a user sees ("@Name" or the bare name the editor inserts) and
 * the stored form "@[uid=id]", and reads the mentioned ids back from the stored form. The id 0
 * stands for the whole community.
 */
class MentionsHandler {

    /**
     * Replaces, for each mention, the first remaining "@name" or "name" of the text with its token.
     * Longer names go first, so "Dana" is not taken for "Dan".
     */
    fun processMentions(mentions: List<UserMention>, text: String): String =
        mentions.sortedByDescending { it.name.length }.fold(text) { result, mention ->
            if (mention.name.isEmpty()) result
            else Regex("@?" + Regex.escape(mention.name)).replaceFirst(result, Regex.escapeReplacement(token(mention.id)))
        }

    /** The ids mentioned in a stored text, without the coaches' ids and the community. */
    fun extractMentionIds(text: String, coachIds: List<Int>?): List<Int> =
        mentionedIds(text).filter { it != COMMUNITY_ID && coachIds?.contains(it) != true }

    /** The coaches' ids mentioned in a stored text. */
    fun extractCoachMentionIds(text: String, coachIds: List<Int>?): List<Int> =
        mentionedIds(text).filter { coachIds?.contains(it) == true }

    fun hasCommunityMention(text: String): Boolean = text.contains(token(COMMUNITY_ID))

    /**
     * Turns each token of a stored text whose id is among the mentions or the coaches into the name
     * in a coloured span, for HTML display. Tokens of unknown ids stay as they are.
     */
    fun handleMentions(description: String?, mentions: List<Mention>?, coaches: List<Mention>?): String {
        val names = (mentions.orEmpty() + coaches.orEmpty()).associate { it.id to it.name }
        return TOKEN.replace(description.orEmpty()) { match ->
            names[match.groupValues[1].toInt()]?.let { "<span style=\"color:$MENTION_COLOR\">@$it</span>" }
                ?: match.value
        }
    }

    private fun mentionedIds(text: String): List<Int> =
        TOKEN.findAll(text).map { it.groupValues[1].toInt() }.distinct().toList()

    private fun token(id: Int) = "@[uid=$id]"

    private companion object {
        const val COMMUNITY_ID = 0
        const val MENTION_COLOR = "#1E88E5"
        val TOKEN = Regex("""@\[uid=(\d+)]""")
    }
}
