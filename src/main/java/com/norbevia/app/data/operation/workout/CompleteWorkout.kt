package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class CompleteWorkout(
    private val api: MainApi
)
