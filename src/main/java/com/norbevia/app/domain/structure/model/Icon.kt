package com.norbevia.app.domain.structure.model

/**
 * The icons a list row can show.
 */
enum class Icon {
    Workout, SavedWorkout, PastLesson, Saved, Folder
}
