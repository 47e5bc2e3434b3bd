/*
 * Adapts a community user to the Spyglass mention editor. The suggestion id is the user id, and
 * suggestions list the full name. An inserted mention shows as the full name, its first word, or
 * nothing, depending on the editor's display mode, and it is removed whole on delete. It is
 * Parcelable, writing id, name and avatar in that order.
 */
package com.norbevia.app.presentation.logic.model

import android.os.Parcel
import android.os.Parcelable
import com.linkedin.android.spyglass.mentions.Mentionable

/**
 * A community user as the mention editor offers and inserts it: shown by name, deleted whole.
 */
class UserMentionable(val id: Int, val name: String, val avatar: String) : Mentionable {

    override fun getSuggestibleId(): Int = id

    override fun getSuggestiblePrimaryText(): String = name

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String = when (mode) {
        Mentionable.MentionDisplayMode.FULL -> name
        // Keeps the text before the first space, so "First Last" shows as "First"; a name without
        // a space shows whole.
        Mentionable.MentionDisplayMode.PARTIAL -> name.substringBefore(' ')
        Mentionable.MentionDisplayMode.NONE -> ""
    }

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle = Mentionable.MentionDeleteStyle.FULL_DELETE

    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in createFromParcel: an int, then two strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(avatar)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserMentionable> = object : Parcelable.Creator<UserMentionable> {
            override fun createFromParcel(source: Parcel) =
                UserMentionable(source.readInt(), source.readString().orEmpty(), source.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<UserMentionable>(size)
        }
    }
}
