package com.norbevia.app.presentation.util

import android.content.Context
import com.norbevia.app.domain.architecture.mvp.Operation
import io.reactivex.Observable
import java.io.File
import java.net.URL

/**
 * Downloads the image at an address into the app's cache and gives the local file's path.
 */
class LocalSaveImage(
    private val context: Context
) : Operation<String, String> {

    override fun invoke(input: String): Observable<String> = Observable.fromCallable {
        val file = File(context.cacheDir, "images/" + input.substringAfterLast('/').substringBefore('?').ifEmpty { "image" })
        file.parentFile?.mkdirs()
        URL(input).openStream().use { stream -> file.outputStream().use { stream.copyTo(it) } }
        file.absolutePath
    }
}
