package com.norbevia.app.presentation.front.adapter.binder.message

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.norbevia.app.R
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.presentation.front.view.DisplayReactionView
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Shows a message's content in its row: a text, a picture (image or GIF), or a file, video or
 * audio as a labelled attachment.
 */
internal fun showContent(content: MessageList.Content, text: TextView, image: ImageView, attachment: TextView) {
    val context = text.context
    text.visibility = if (content is MessageList.Content.Text) View.VISIBLE else View.GONE
    image.visibility = if (content is MessageList.Content.Image || content is MessageList.Content.GIF) View.VISIBLE else View.GONE
    attachment.visibility = if (text.visibility == View.GONE && image.visibility == View.GONE) View.VISIBLE else View.GONE
    when (content) {
        is MessageList.Content.Text -> text.text = content.content
        is MessageList.Content.Image -> Glide.with(image).load(content.thumbnailUrl).into(image)
        is MessageList.Content.GIF -> Glide.with(image).load(content.url).into(image)
        is MessageList.Content.Attachment -> attachment.text = context.getString(R.string.message_attachment, content.name)
        is MessageList.Content.Video -> attachment.text = context.getString(R.string.message_video)
        is MessageList.Content.Audio -> attachment.text = context.getString(
            R.string.message_audio,
            TimeUnit.SECONDS.toMinutes(content.duration.toLong()),
            content.duration % SECONDS_PER_MINUTE
        )
    }
}

/** Shows a message's reactions under it (hidden when there are none); a tap lists them. */
internal fun showReactions(view: DisplayReactionView, reactions: List<MessageList.Reaction>?, onClick: (List<MessageList.Reaction>) -> Unit) {
    view.update(reactions.orEmpty())
    view.onReactionsClick = onClick
    view.visibility = if (reactions.isNullOrEmpty()) View.GONE else View.VISIBLE
    // A recycled row is already inflated, so it is redrawn here; a new one draws when attached.
    if (view.isViewInitialized) view.onCreated()
}

/** The time of day a message was sent. */
internal fun timeOf(date: Date): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(date)

/** What a view shows now, as a picture. */
internal fun snapshot(view: View): Bitmap =
    Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        .also { view.draw(Canvas(it)) }

private const val SECONDS_PER_MINUTE = 60
