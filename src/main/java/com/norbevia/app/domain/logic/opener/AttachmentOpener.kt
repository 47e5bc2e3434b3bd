package com.norbevia.app.domain.logic.opener

@Suppress("unused")
class AttachmentOpener(
    private val fileOpener: FileOpener
)
