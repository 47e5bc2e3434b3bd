package com.norbevia.app.data.operation.album

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.domain.structure.request.AddPhotoRequest
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URLConnection
import java.net.URLEncoder

/**
 * Uploads a local photo into the progress album (multipart, part "file"), with the date it was
 * taken and whose album it is as query parameters; answers the photo as stored.
 */
class AddPhoto(
    private val api: MainApi
) : Operation<AddPhotoRequest, Album.Photo> {

    override fun invoke(input: AddPhotoRequest): Observable<Album.Photo> {
        val file = File(input.filePath)
        val type = MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "image/jpeg")
        val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(type, file))
        val query = "date=" + URLEncoder.encode(input.date, "UTF-8") +
            (input.clientId?.let { "&clientId=" + URLEncoder.encode(it, "UTF-8") } ?: "")
        return api.upload("albums/photos?$query", part)
    }
}
