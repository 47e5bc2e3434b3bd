/*
 * Wraps the message composer layout and hands its events to listeners set from outside: typed text
 * goes to the change listener, the send button to the send listener, and the options button opens
 * a chooser. Choosing a photo or file goes through the inner PhotoPicker, which asks the host
 * fragment to start a system content picker. The host must forward its activity and permission
 * results to the picker. The picker then copies the chosen content into the cache directory and
 * pushes an AttachmentContent into the file trigger. Choosing a GIF only calls the GIF handler.
 */
package com.norbevia.app.presentation.front.view

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.OpenableColumns
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.norbevia.app.R
import com.norbevia.app.databinding.MessageInputBinding
import com.norbevia.app.domain.presentation.message.AttachmentContent
import com.norbevia.app.presentation.front.base.BaseView
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.net.URLConnection

/**
 * The message composer: a text field with send, and an attach button offering a photo or file
 * (picked through the host fragment, copied locally and handed to the file trigger) or a GIF.
 */
class MessageInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<MessageInputBinding>(context, attrs, defStyleAttr) {

    override val layoutId = R.layout.message_input

    private var attachmentTrigger: BehaviorSubject<AttachmentContent>? = null
    private var host: Fragment? = null
    private var gifListener: (() -> Unit)? = null
    private var changeListener: ((String) -> Unit)? = null
    private var sendListener: (() -> Unit)? = null
    private val photoPicker = PhotoPicker()

    override fun onCreated() {
        // Recording voice messages is not offered.
        viewBinding.audioForm.visibility = View.GONE
        viewBinding.buttonMic.visibility = View.GONE
        viewBinding.inputMessage.doAfterTextChanged { changeListener?.invoke(it?.toString().orEmpty()) }
        // Reports the current text once at creation, so a listener set before the layout existed
        // still gets the starting value; setOnChange covers the opposite order.
        changeListener?.invoke(viewBinding.inputMessage.text.toString())
        viewBinding.send.setOnClickListener { sendListener?.invoke() }
        viewBinding.options.setOnClickListener { presentOptions() }
    }

    override fun onDestroying() = Unit

    /** What can be attached: a photo, any file, or a GIF (the GIF panel). */
    private fun presentOptions() {
        // The string ids are both the labels shown and the keys matched in the click handler, so
        // this array's order is the order on screen and the index-to-option mapping.
        val options = arrayOf(R.string.message_option_photo, R.string.message_option_file, R.string.message_option_gif)
        AlertDialog.Builder(context)
            .setItems(options.map(context::getString).toTypedArray()) { _, which ->
                when (options[which]) {
                    // A photo limits the picker to image MIME types, while a file allows any type.
                    R.string.message_option_photo -> photoPicker.pick(PHOTOS)
                    R.string.message_option_file -> photoPicker.pick(ANY_FILE)
                    else -> gifListener?.invoke()
                }
            }
            .show()
    }

    fun setFileSendTrigger(trigger: BehaviorSubject<AttachmentContent>) {
        attachmentTrigger = trigger
    }

    fun setFragment(fragment: Fragment) {
        host = fragment
    }

    fun setGifHandler(handler: () -> Unit) {
        gifListener = handler
    }

    fun setOnChange(onChange: (String) -> Unit) {
        changeListener = onChange
        // Calls the new listener at once only when the binding already exists; otherwise onCreated
        // makes that first call.
        if (isViewInitialized) onChange(viewBinding.inputMessage.text.toString())
    }

    fun setOnSend(onSend: () -> Unit) {
        sendListener = onSend
    }

    /**
     * Exposed so the host can pass its activity and permission results to processResult and
     * processPermissionResult.
     */
    fun getPhotoPicker(): PhotoPicker = photoPicker

    fun getInputMessage(): EditText = viewBinding.inputMessage

    /** Picks a file through the host fragment and hands a local copy of it to the file trigger. */
    inner class PhotoPicker {

        /**
         * Remembers the last MIME type asked for, so the argument-less pick() after a permission
         * grant reuses it; it starts as any file.
         */
        private var type = ANY_FILE

        /** Lets the user choose a file of the MIME type, e.g. only images. */
        fun pick(type: String = this.type) {
            this.type = type
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE)
            // Does nothing while no host fragment is set; the result arrives in that fragment, not
            // in this view.
            host?.startActivityForResult(intent, REQUEST_PICK)
        }

        fun processResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Returns early for other request codes and for cancelled picks, so the host can
            // forward every result here.
            if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK) return
            // A result without a Uri, or a copy whose input stream cannot be opened, sends nothing
            // to the trigger.
            data?.data?.let(::copy)?.let { attachmentTrigger?.onNext(it) }
        }

        fun processPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            // Retries the pick only when every requested permission was granted; an empty
            // permissions array is ignored.
            if (requestCode == REQUEST_PICK && permissions.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) pick()
        }

        private fun copy(uri: Uri): AttachmentContent? {
            val resolver = context.contentResolver
            // The name comes from the provider's display-name column, else the last path segment
            // after its last '/', else DEFAULT_NAME; a Uri ending in docs/report.pdf with no
            // display name gives "report.pdf".
            val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
                ?: uri.lastPathSegment?.substringAfterLast('/')
                ?: DEFAULT_NAME
            // The type comes from the resolver, else is guessed from the name's extension, else
            // falls back to the generic binary type.
            val type = resolver.getType(uri) ?: URLConnection.guessContentTypeFromName(name) ?: DEFAULT_TYPE
            // The copy is named after the content, so a later file with the same name overwrites
            // the earlier copy in the cache directory.
            val file = File(context.cacheDir, name)
            val input = resolver.openInputStream(uri) ?: return null
            // Both streams are closed by use even if copying throws; the exception itself still
            // reaches processResult's caller.
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            return AttachmentContent(file.absolutePath, name, type)
        }
    }

    private companion object {
        /**
         * The same request code tags both the picker launch and the permission request, and each
         * result method checks it.
         */
        const val REQUEST_PICK = 4301
        const val DEFAULT_NAME = "attachment"
        const val DEFAULT_TYPE = "application/octet-stream"
        const val PHOTOS = "image/*"
        const val ANY_FILE = "*/*"
    }
}
