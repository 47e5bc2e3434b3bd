package com.norbevia.app.presentation.front.view

/** The two styles of CustomToolbarView: a white header with a large title, or a compact bar. */
enum class ToolbarType {
    Header,
    Compact
}
