package com.norbevia.app.data.operation.form

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class SaveClientForm(
    private val api: MainApi
)
