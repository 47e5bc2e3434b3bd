/*
 * On first creation it adds a MessageListFragment as a child, with GetMessageListRequest.Client
 * written as its arguments. After a recreation the fragment manager restores that child, which is
 * why the add is skipped when savedInstanceState is set. Hidden-state changes are passed down to
 * the children.
 */
package com.norbevia.app.presentation.front.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.norbevia.app.R
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.view.CustomToolbarView
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer

/**
 * The client's Messages tab: their conversation with their coach under a header.
 */
class ClientMessageListFragment : Fragment(R.layout.fragment_client_messagelist) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<CustomToolbarView>(view, R.id.toolbarView).configure(requireActivity().window, ToolbarType.Header, getString(R.string.navbar_messages))
        if (savedInstanceState == null) {
            // Koin is reached through the application because this plain Fragment has no inject
            // helpers.
            val serializer = NorbeViaApplication.getInstance().getKoin().get<ParametersSerializer>()
            childFragmentManager.beginTransaction()
                .add(R.id.messageListContainer, MessageListFragment().apply { arguments = serializer.write(listOf(GetMessageListRequest.Client)) })
                .commit()
        }
    }

    /** The navbar shows and hides this tab; the conversation inside follows, to load when shown. */
    override fun onHiddenChanged(hidden: Boolean) = childFragmentManager.fragments.forEach { it.onHiddenChanged(hidden) }
}
