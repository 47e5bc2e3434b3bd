package com.norbevia.app.domain.presentation.main

/**
 * The tabs of the main screen's navigation bar.
 */
enum class NavBarItemType {
    ACTION, COMMUNITIES, PROGRESS, DATA, MESSAGES, RESOURCES, CLIENTS, NUTRITION, NOTES
}
