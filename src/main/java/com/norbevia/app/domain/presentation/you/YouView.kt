package com.norbevia.app.domain.presentation.you

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.UserProfile
import io.reactivex.Observable

/**
 * The You tab: the user's name and avatar, leading to the profile, the resources and logging out.
 */
interface YouView : View {

    val logoutClickTrigger: Observable<Unit>

    fun displayProfile(profile: UserProfile)

    /** Logged out: back to the login screen. */
    fun close()
}
