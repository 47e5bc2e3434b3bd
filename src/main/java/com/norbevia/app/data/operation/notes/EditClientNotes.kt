package com.norbevia.app.data.operation.notes

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class EditClientNotes(
    private val api: MainApi
)
