package com.norbevia.app.domain.presentation.form

import com.norbevia.app.data.operation.community.UploadFile

@Suppress("unused")
class FormQuestionPresenter(
    private val uploadFile: UploadFile
)
