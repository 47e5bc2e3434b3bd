/*
 * Models a conversation as participants plus message items, with each item carrying one Content
 * variant. Content is a sealed hierarchy, so a when over it covers Text, Attachment, Image, Video,
 * Audio and GIF exhaustively. Every variant passes its own reactions list up to the base class's
 * mutable messageReactions.
 */
package com.norbevia.app.domain.structure.model

import java.io.Serializable
import java.util.Date

data class MessageList(
    val participants: List<Participant>,
    var items: List<Item>,
) {
    data class Participant(
        val id: String?,
        val name: String,
        val avatarUrl: String,
        val isCoach: Boolean,
        val isCurrent: Boolean
    )

    data class Item(
        val id: String,
        val name: String,
        val date: Date,
        val avatarUrl: String,
        val content: Content,
        val isCoach: Boolean,
        val isOwn: Boolean
    )

    /**
     * Unlike the other models in this file, Reaction implements Serializable.
     */
    data class Reaction(
        val id: Int,
        val reactionType: String,
        val userId: Int?,
        val messageId: Int
    ) : Serializable

    /**
     * messageReactions starts as the subclass's reactions but can be reassigned on its own.
     * Data-class equals and copy use only constructor values, so such a change does not affect
     * equality, and copy() resets it to reactions.
     */
    sealed class Content(var messageReactions: List<Reaction>?) {
        data class Attachment(
            val url: String,
            val name: String,
            val reactions: List<Reaction>?,
        ) : Content(reactions)

        data class Text(
            val content: String,
            val reactions: List<Reaction>?,
            val date: Date,
            val author: String
        ) : Content(reactions)

        data class Image(
            val url: String,
            val thumbnailUrl: String,
            val reactions: List<Reaction>?,
        ) : Content(reactions)

        data class Video(
            val url: String,
            val reactions: List<Reaction>?,
        ) : Content(reactions)

        data class Audio(
            val url: String,
            val duration: Int,
            val reactions: List<Reaction>?,
        ) : Content(reactions)

        data class GIF(
            val url: String,
            val reactions: List<Reaction>?,
        ) : Content(reactions)
    }
}
