package com.norbevia.app.presentation.front.view

/** What CustomToolbarView.configure was given before the toolbar was inflated, to apply it then. */
data class ToolbarModel(
    val type: ToolbarType,
    val title: String,
    val onBack: (() -> Unit)?,
    val onAction: (() -> Unit)?,
    val actionIcon: Int?,
    val isDividerVisible: Boolean,
    val onSecondary: (() -> Unit)?,
    val secondaryIcon: Int?,
    val actionIconImageUrl: String?
)
