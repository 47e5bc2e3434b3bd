package com.norbevia.app.domain.presentation.you

import com.norbevia.app.data.operation.community.GetPermissions
import com.norbevia.app.data.operation.user.auth.Logout
import com.norbevia.app.data.operation.user.profile.GetProfile
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith

/**
 * Shows the user's profile on the You tab and logs out on demand. The resources screen it leads to
 * applies the permissions itself.
 */
class YouPresenter(
    private val logout: Logout,
    @Suppress("UNUSED_PARAMETER") getPermissions: GetPermissions,
    private val getProfile: GetProfile
) : Presenter<YouView>() {

    override fun onSubscribed(view: YouView) {
        getProfile(Unit).runWith(view, false, true, true).subscribe(view::displayProfile).disposedBy(view)
        view.logoutClickTrigger.switchMap { logout(Unit).runWith(view, true, true, true) }
            .subscribe { view.close() }.disposedBy(view)
    }
}
