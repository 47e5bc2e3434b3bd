package com.norbevia.app.domain.presentation.reactions

import com.norbevia.app.data.operation.reactions.DeleteReactOnMessage
import com.norbevia.app.data.operation.reactions.ReactOnMessage
import com.norbevia.app.data.operation.user.profile.GetLocalProfile

@Suppress("unused")
class ReactionsPresenter(
    private val reactOnMessage: ReactOnMessage,
    private val getLocalProfile: GetLocalProfile,
    private val deleteReactOnMessage: DeleteReactOnMessage
)
