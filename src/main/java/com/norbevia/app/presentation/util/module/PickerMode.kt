package com.norbevia.app.presentation.util.module

/** What ImagePicker lets the user pick: a photo, from the gallery or the camera. */
enum class PickerMode {
    PHOTO
}
