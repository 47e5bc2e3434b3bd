package com.norbevia.app.domain.presentation.data

import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate

@Suppress("unused")
class ClientDataPresenter(
    private val getLocalUserToImpersonate: GetLocalUserToImpersonate
)
