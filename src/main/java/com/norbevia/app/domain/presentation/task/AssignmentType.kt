package com.norbevia.app.domain.presentation.task

/**
 * The kinds of things a coach assigns to a client, and the new-client form's pickers.
 */
enum class AssignmentType {
    ACTION, LESSON, PROGRAM, WORKOUT, FORM,
    TIMEZONE, NEW_USER_PROGRAM, COACHES, COMMUNITY, TAGS, RESOURCES_FOLDER
}
