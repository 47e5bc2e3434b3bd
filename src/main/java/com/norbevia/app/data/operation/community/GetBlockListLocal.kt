package com.norbevia.app.data.operation.community

import com.google.gson.Gson
import com.norbevia.app.presentation.logic.operation.LocalGetString

@Suppress("unused")
class GetBlockListLocal(
    private val gson: Gson,
    private val localGetString: LocalGetString
)
