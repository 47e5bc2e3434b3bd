package com.norbevia.app.presentation.logic.manager

import com.norbevia.app.domain.structure.model.Post

/**
 * The upload of a photo for a comment on a post: bytes sent so far out of the total.
 */
class UploadProgress(val post: Post, var current: Long, var total: Long)
