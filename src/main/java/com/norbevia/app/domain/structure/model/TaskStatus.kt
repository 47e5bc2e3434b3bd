package com.norbevia.app.domain.structure.model

/**
 * The state of a day-plan item.
 */
enum class TaskStatus {
    DONE, UNDONE, UNKNOWN, LOCKED
}
