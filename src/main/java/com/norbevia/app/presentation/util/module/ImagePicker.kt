package com.norbevia.app.presentation.util.module

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.PopupMenu
import com.norbevia.app.R
import java.io.File
import java.io.FileOutputStream

/**
 * Lets the user pick a photo from the gallery or take one with the camera (a menu on [view]), and
 * hands back the path of a local copy: as is when the photo is square (onImage), else cropped to
 * its centred square (onCroppedImage). The activity forwards its results to processResult and
 * processPermissionResult.
 */
class ImagePicker(
    private val view: View,
    private val activity: Activity,
    private val onImage: (String) -> Unit,
    private val onCroppedImage: (String) -> Unit,
    private val onError: (String) -> Unit
) {

    private var mode = PickerMode.PHOTO

    /** The same picker, with [sendTo] for a square photo and [callback] for a cropped one. */
    constructor(
        view: View,
        activity: Activity,
        sendTo: (String) -> Unit,
        callback: (String) -> Unit,
        onError: (String) -> Unit,
        mode: PickerMode
    ) : this(view, activity, sendTo, callback, onError) {
        this.mode = mode
    }

    /** Shows the choice between the gallery and the camera. */
    fun open() {
        PopupMenu(activity, view).apply {
            menu.add(0, GALLERY, 0, R.string.imagepicker_gallery)
            menu.add(0, CAMERA, 1, R.string.imagepicker_photo)
            setOnMenuItemClickListener {
                if (it.itemId == GALLERY) openGallery() else openCamera()
                true
            }
        }.show()
    }

    fun processResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != GALLERY && requestCode != CAMERA) return
        if (resultCode != Activity.RESULT_OK) return
        val bitmap = when (requestCode) {
            GALLERY -> data?.data?.let(::decode)
            else -> data?.extras?.get("data") as? Bitmap
        }
        if (bitmap == null) {
            onError(activity.getString(R.string.image_not_load))
            return
        }
        val side = minOf(bitmap.width, bitmap.height)
        if (bitmap.width == bitmap.height) {
            onImage(save(bitmap))
        } else {
            onCroppedImage(save(Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)))
        }
    }

    fun processPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != PERMISSION) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) openCamera()
        else onError(activity.getString(R.string.imagepicker_permission_denied))
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType(
            when (mode) {
                PickerMode.PHOTO -> "image/*"
            }
        )
        activity.startActivityForResult(Intent.createChooser(intent, null), GALLERY)
    }

    /** The camera needs the CAMERA permission only when the app declares it. */
    private fun openCamera() {
        val declared = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions.orEmpty().contains(Manifest.permission.CAMERA)
        if (declared && activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION)
            return
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(activity.packageManager) == null) {
            onError(activity.getString(R.string.imagepicker_no_camera))
            return
        }
        activity.startActivityForResult(intent, CAMERA)
    }

    private fun decode(uri: Uri): Bitmap? =
        runCatching { activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()

    /** Writes the image as a JPEG file in the cache and answers its path. */
    private fun save(bitmap: Bitmap): String {
        val file = File(activity.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        return file.absolutePath
    }

    private companion object {
        const val GALLERY = 7301
        const val CAMERA = 7302
        const val PERMISSION = 7303
        const val QUALITY = 90
    }
}
