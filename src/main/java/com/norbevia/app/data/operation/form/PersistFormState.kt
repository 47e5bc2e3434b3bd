package com.norbevia.app.data.operation.form

import com.google.gson.Gson
import com.norbevia.app.presentation.logic.operation.LocalSaveString

@Suppress("unused")
class PersistFormState(
    private val gson: Gson,
    private val localSaveString: LocalSaveString
)
