package com.norbevia.app.domain.structure.request

import io.reactivex.subjects.BehaviorSubject

/**
 * A local file (a path or a file: URL) to upload into a server folder; the upload reports
 * (bytes sent, total bytes) on progressSubject.
 */
data class UploadFileRequest(
    val fileUrl: String,
    val folder: String,
    val progressSubject: BehaviorSubject<Pair<Long, Long>>? = null
)
