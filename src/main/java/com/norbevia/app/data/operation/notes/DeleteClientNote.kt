package com.norbevia.app.data.operation.notes

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class DeleteClientNote(
    private val api: MainApi
)
