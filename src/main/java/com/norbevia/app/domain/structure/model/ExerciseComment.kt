package com.norbevia.app.domain.structure.model

/** A comment on a client's exercise of a workout, by [authorName]. */
data class ExerciseComment(val authorName: String, val content: String)
