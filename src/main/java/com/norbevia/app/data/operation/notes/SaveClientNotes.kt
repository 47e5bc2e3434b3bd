package com.norbevia.app.data.operation.notes

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class SaveClientNotes(
    private val api: MainApi
)
