package com.norbevia.app.presentation.logic.operation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.norbevia.app.domain.structure.model.ContentToShare
import java.io.File

/**
 * Opens the system share sheet with a text and, when there is one, a local image.
 */
class ShareContent(private val activity: Activity) {

    fun share(content: ContentToShare) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, content.text)
        }
        // The image goes through the media store, so the receiving app gets a content address.
        content.imagePath?.let { File(it) }?.takeIf { it.exists() }?.let { file ->
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.insertImage(activity.contentResolver, file.absolutePath, file.name, null)?.let {
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(it))
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
