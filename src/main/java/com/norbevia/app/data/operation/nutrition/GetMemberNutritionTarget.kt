/*
 * A class that keeps only the MainApi passed to its constructor.
 */
package com.norbevia.app.data.operation.nutrition

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class GetMemberNutritionTarget(
    private val api: MainApi
)
