package com.norbevia.app.data.operation.community

import com.google.gson.Gson
import com.norbevia.app.presentation.logic.operation.LocalSaveString

@Suppress("unused")
class PersistBlockList(
    private val gson: Gson,
    private val localSaveString: LocalSaveString
)
