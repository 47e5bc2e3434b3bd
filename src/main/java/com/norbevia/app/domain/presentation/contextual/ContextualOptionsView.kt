/*
 * Defines the contract between the contextual-options presenter and its screen. The view supplies
 * the mode, the entity being acted on and localized text, and it receives the built list through
 * showOptions. Mode selects which list is built, OPTION identifies each entry, and Item.Option
 * carries one entry.
 */
package com.norbevia.app.domain.presentation.contextual

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.notes.NoteItem
import com.norbevia.app.domain.structure.model.Post

interface ContextualOptionsView : View {
    val mode: Mode
    /**
     * The presenter reads this only in the two coach community modes, and reads entityAsNote only
     * in COACH_NOTES.
     */
    val entityAsPost: Post
    val entityAsNote: NoteItem

    fun showOptions(options: List<Item.Option>)

    fun getTextContent(content: String): String

    enum class Mode {
        COMMUNITY_CLIENT_OPTIONS,
        COMMUNITY_COACH_OPTIONS,
        COMMUNITY_CLIENT_OPTIONS_ON_PUBLIC_POSTS,
        COMMUNITY_COACH_OPTIONS_ON_PUBLIC_POSTS,
        COACH_NOTES,
        PHOTO_SELECTION,
        PHOTO_AND_VIDEO,
        COMMUNITY_READ,
        COMMUNITY_WRITE,
        PHOTO_AND_VIDEO_GIF
    }

    enum class OPTION {
        PIN,
        UNPIN,
        EDIT,
        REMOVE,
        REPORT_POST,
        CHOOSE_FROM_LIBRARY,
        TAKE_PHOTO,
        UPLOAD_FILE,
        TAKE_VIDEO,
        ON_BLOCK_USER,
        GIF
    }

    sealed class Item {
        /**
         * The presenter sets isCancelable and hasDivider per entry.
         */
        data class Option(
            val id: OPTION,
            val title: String,
            val isCancelable: Boolean,
            val hasDivider: Boolean

        ) : Item()
    }
}
