/*
 * Shows a coach's conversation with one client. It reads the GetMessageListRequest from the
 * intent, hands it to a MessageListFragment and gives the toolbar a title, which is replaced once
 * the client's name and picture are known.
 */
package com.norbevia.app.presentation.front.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.norbevia.app.R
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.fragment.MessageListFragment
import com.norbevia.app.presentation.front.view.CustomToolbarView
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer

/**
 * A coach's conversation with one client (the GetMessageListRequest in the intent): the message
 * list under a toolbar that shows the client once known.
 */
class CoachMessageListActivity : AppCompatActivity() {

    /**
     * Fetched from the application's Koin context instead of being injected through a delegate.
     */
    private val serializer: ParametersSerializer by lazy { NorbeViaApplication.getInstance().getKoin().get<ParametersSerializer>() }

    private val toolbar: CustomToolbarView by lazy { ActivityCompat.requireViewById<CustomToolbarView>(this, R.id.toolbarView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coach_messagelist)
        // With no request in the intent, it falls back to the client's own conversation.
        val request = serializer.read(intent, GetMessageListRequest::class) ?: GetMessageListRequest.Client
        // The first title is the request's userName, or empty for a Client request or a missing
        // name; the image starts empty.
        onClientNameLoad((request as? GetMessageListRequest.Coach)?.userName.orEmpty(), "")
        // On recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.messageListContainer, MessageListFragment().apply { arguments = serializer.write(listOf(request)) })
                .commit()
        }
    }

    /** Shows the client's name and picture in the toolbar. */
    fun onClientNameLoad(name: String, imageUrl: String) {
        // Each call reconfigures the whole toolbar, including the back action that finishes the
        // activity.
        toolbar.configure(window, ToolbarType.Compact, name, onBack = { finish() }, actionIconImageUrl = imageUrl)
    }
}
