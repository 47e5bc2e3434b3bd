package com.norbevia.app.data.operation.form

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class GetClientForm(
    private val api: MainApi
)
