package com.norbevia.app.data.operation.form

import com.google.gson.Gson
import com.norbevia.app.presentation.logic.operation.LocalGetString

@Suppress("unused")
class GetPersistedFormState(
    private val gson: Gson,
    private val localGetString: LocalGetString
)
