package com.norbevia.app.domain.structure.model

/**
 * A row of a workout's exercise list: a group header or an exercise.
 */
sealed class WorkoutListItem {

    /** Identifies the row; rows with the same itemId are the same row. */
    abstract val itemId: Any

    data class HeaderItem(val id: String, val title: String?) : WorkoutListItem() {
        override val itemId: Any
            get() = "header:$id"
    }

    /** [top] and [bottom] tell whether the exercise is linked to the one above and below it. */
    data class ExerciseItem(
        val id: String,
        val title: String,
        val description: String?,
        val details: String?,
        val size: String,
        val icon: String,
        val progressDescription: String?,
        val eventDate: CalendarDay?,
        val videoLink: String?,
        val groupLink: String?,
        val top: Boolean,
        val bottom: Boolean
    ) : WorkoutListItem() {
        override val itemId: Any
            get() = id
    }
}
