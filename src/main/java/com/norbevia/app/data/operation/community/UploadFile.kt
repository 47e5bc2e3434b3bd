/*
 * Builds a multipart upload from a local path or file: URI and sends it through MainApi.upload.
 * The file's content type is guessed from its name. A RequestBody subclass streams the file in
 * chunks and pushes the running byte count into the caller's BehaviorSubject. The server's answer
 * is parsed into a PostResource.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.request.UploadFileRequest
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Okio
import java.io.File
import java.net.URI
import java.net.URLConnection

/**
 * Uploads a local file into a server folder (multipart, part "file"), reporting the bytes sent as
 * it goes; answers where the file now is.
 */
class UploadFile(
    private val api: MainApi
) : Operation<UploadFileRequest, PostResource> {

    override fun invoke(input: UploadFileRequest): Observable<PostResource> {
        val file = if (input.fileUrl.startsWith("file:")) File(URI(input.fileUrl)) else File(input.fileUrl)
        // An unrecognized extension falls back to application/octet-stream.
        val type = MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream")
        val part = MultipartBody.Part.createFormData("file", file.name, ProgressBody(file, type, input.progressSubject))
        return api.upload("uploads/${input.folder}", part)
    }

    /** The file's bytes, reporting (sent, total) after each chunk written. */
    private class ProgressBody(
        private val file: File,
        private val type: MediaType?,
        private val progress: BehaviorSubject<Pair<Long, Long>>?
    ) : RequestBody() {

        override fun contentType(): MediaType? = type

        override fun contentLength(): Long = file.length()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var sent = 0L
            Okio.source(file).use { source ->
                while (true) {
                    // Moves up to 8192 bytes into the sink's buffer. Flushing at once makes the
                    // count follow bytes passed on rather than held. With full reads, a 20000-byte
                    // file reports 8192, 16384 and then 20000.
                    val read = source.read(sink.buffer(), CHUNK)
                    if (read == -1L) break
                    sink.flush()
                    sent += read
                    // A null subject means no progress is reported.
                    progress?.onNext(sent to total)
                }
            }
        }

        private companion object {
            const val CHUNK = 8192L
        }
    }
}
