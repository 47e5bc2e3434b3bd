package com.norbevia.app.presentation.logic.manager

import android.text.Spanned
import com.linkedin.android.spyglass.tokenization.interfaces.Tokenizer

/**
 * Finds the stored mention tokens "@[uid=N]" in an editor's text, so that each can be swapped for
 * the mentioned user's name (the cursor is put on the token's '@' first).
 */
class UserMentionTokenizer : Tokenizer {

    override fun findTokenStart(text: Spanned, cursor: Int): Int = tokenAt(text, cursor)?.range?.first ?: cursor

    override fun findTokenEnd(text: Spanned, cursor: Int): Int =
        tokenAt(text, cursor)?.let { it.range.last + 1 } ?: cursor

    override fun isValidMention(text: Spanned, start: Int, end: Int): Boolean =
        start in 0 until end && end <= text.length && TOKEN.matches(text.subSequence(start, end))

    override fun terminateToken(text: Spanned): Spanned = text

    override fun isExplicitChar(c: Char): Boolean = c == EXPLICIT_CHAR

    override fun isWordBreakingChar(c: Char): Boolean = Character.isWhitespace(c)

    /** The token the cursor is on, or else the one ending right before it. */
    private fun tokenAt(text: CharSequence, cursor: Int): MatchResult? {
        val tokens = TOKEN.findAll(text).toList()
        return tokens.firstOrNull { cursor in it.range } ?: tokens.firstOrNull { it.range.last + 1 == cursor }
    }

    private companion object {
        const val EXPLICIT_CHAR = '@'
        val TOKEN = Regex("""@\[uid=\d+]""")
    }
}
