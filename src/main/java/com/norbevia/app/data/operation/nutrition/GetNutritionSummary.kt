package com.norbevia.app.data.operation.nutrition

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class GetNutritionSummary(
    private val api: MainApi
)
