package com.norbevia.app.presentation.front.fragment

import android.content.Context
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.task.ProgressHeader
import com.norbevia.app.domain.structure.request.GetProgressRequest
import com.norbevia.app.presentation.util.extension.withExtras

/**
 * The Progress tab of a client a coach acts as: the progress screen, for that client.
 */
class ClientProgressFragment : ProgressMainFragment() {

    override fun onAttach(context: Context) {
        withExtras(GetProgressRequest.Client, UserType.IMPERSONATED, ProgressHeader.HIDDEN)
        super.onAttach(context)
    }
}
