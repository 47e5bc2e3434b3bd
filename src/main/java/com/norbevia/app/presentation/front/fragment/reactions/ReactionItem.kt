package com.norbevia.app.presentation.front.fragment.reactions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.norbevia.app.domain.structure.model.MessageList
import java.io.ByteArrayOutputStream

/**
 * The message to react to: its id and reactions, and a picture of its bubble (kept as PNG, so the
 * item travels as fragment arguments) with where the bubble is on screen.
 */
class ReactionItem(
    val x: Float,
    val y: Float,
    reactionRow: Bitmap,
    val messageId: String,
    val messageReactions: List<MessageList.Reaction>?
) {
    private val rowPng: String = ByteArrayOutputStream()
        .also { reactionRow.compress(Bitmap.CompressFormat.PNG, FULL_QUALITY, it) }
        .toByteArray()
        .let { Base64.encodeToString(it, Base64.NO_WRAP) }

    val reactionRow: Bitmap
        get() = Base64.decode(rowPng, Base64.NO_WRAP).let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    private companion object {
        const val FULL_QUALITY = 100
    }
}
