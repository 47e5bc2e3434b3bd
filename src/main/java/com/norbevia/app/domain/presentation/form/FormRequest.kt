package com.norbevia.app.domain.presentation.form

/**
 * Names the form to open, by its id.
 */
data class FormRequest(val id: Int)
