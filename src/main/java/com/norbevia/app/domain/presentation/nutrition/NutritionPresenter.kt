package com.norbevia.app.domain.presentation.nutrition

import com.norbevia.app.data.operation.app.GetConnectedApps
import com.norbevia.app.data.operation.config.GetConfiguration
import com.norbevia.app.data.operation.nutrition.GetNutritionSummary
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate

@Suppress("unused")
class NutritionPresenter(
    private val getConnectedApps: GetConnectedApps,
    private val getLocalUserToImpersonate: GetLocalUserToImpersonate,
    private val getNutritionSummary: GetNutritionSummary,
    private val getConfiguration: GetConfiguration
)
