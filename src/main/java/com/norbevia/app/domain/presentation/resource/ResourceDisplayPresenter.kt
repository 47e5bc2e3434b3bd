package com.norbevia.app.domain.presentation.resource

import com.norbevia.app.data.operation.resource.GetResource
import com.norbevia.app.data.operation.resource.PutLessonFavorite

@Suppress("unused")
class ResourceDisplayPresenter(
    private val getResource: GetResource,
    private val putLessonFavorite: PutLessonFavorite
)
