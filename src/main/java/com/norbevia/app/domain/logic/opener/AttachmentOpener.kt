package com.norbevia.app.domain.logic.opener

import com.norbevia.app.domain.structure.model.MessageList

/**
 * Opens an attachment in the viewer its kind calls for: a message's image, GIF or video in the
 * image or video viewer, a file by the extension of its name or address (PDF, image, video), else
 * as a download.
 */
class AttachmentOpener(
    private val fileOpener: FileOpener
) {

    fun open(content: MessageList.Content) {
        when (content) {
            is MessageList.Content.Image -> fileOpener.openImage(fileName(content.url), content.url)
            is MessageList.Content.GIF -> fileOpener.openImage(fileName(content.url), content.url)
            is MessageList.Content.Video -> fileOpener.openVideo(fileName(content.url), content.url)
            is MessageList.Content.Audio -> fileOpener.openDownload(content.url)
            is MessageList.Content.Attachment -> open(content.name, content.url)
            is MessageList.Content.Text -> Unit
        }
    }

    fun open(name: String, url: String) {
        val extension = name.substringAfterLast('.', "").ifEmpty { fileName(url).substringAfterLast('.', "") }.lowercase()
        when (extension) {
            "pdf" -> fileOpener.openPDF(name, url)
            in IMAGES -> fileOpener.openImage(name, url)
            in VIDEOS -> fileOpener.openVideo(name, url)
            else -> fileOpener.openDownload(url)
        }
    }

    private fun fileName(url: String) = url.substringBefore('?').substringAfterLast('/')

    private companion object {
        val IMAGES = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")
        val VIDEOS = setOf("mp4", "mov", "m4v", "webm", "3gp", "mkv")
    }
}
