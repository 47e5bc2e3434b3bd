package com.norbevia.app.domain.presentation.reactions

import com.norbevia.app.data.operation.reactions.DeleteReactOnMessage
import com.norbevia.app.data.operation.user.profile.GetLocalProfile

@Suppress("unused")
class ReactionsBottomSheetPresenter(
    private val getLocalProfile: GetLocalProfile,
    private val deleteReactOnMessage: DeleteReactOnMessage
)
