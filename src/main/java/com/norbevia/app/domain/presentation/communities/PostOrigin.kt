package com.norbevia.app.domain.presentation.communities

/**
 * Where a post screen was opened from.
 */
enum class PostOrigin { NOTIFICATION }
