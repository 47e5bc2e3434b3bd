package com.norbevia.app.data.operation.user.profile

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.UserProfile
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URLConnection

/**
 * Uploads a local image file (its path) as the user's avatar (multipart, part "file"); answers the
 * profile with its new avatar URL.
 */
class ChangeAvatar(
    private val api: MainApi
) : Operation<String, UserProfile> {

    override fun invoke(input: String): Observable<UserProfile> {
        val file = File(input)
        val type = MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "image/jpeg")
        return api.upload("profile/avatar", MultipartBody.Part.createFormData("file", file.name, RequestBody.create(type, file)))
    }
}
