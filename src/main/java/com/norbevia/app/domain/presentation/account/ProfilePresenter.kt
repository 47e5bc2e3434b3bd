package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.TimezoneList
import com.norbevia.app.domain.structure.model.UserNotifications
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.UpdateProfileRequest
import io.reactivex.Observable
import io.reactivex.functions.Function5

/**
 * Shows the profile with the time zones to pick from, saves each settings change the user makes
 * (asking for a restart when the time zone changed), changes the avatar, and logs out.
 */
class ProfilePresenter(
    private val getTimezoneList: Operation<Unit, TimezoneList>,
    private val getProfile: Operation<Unit, UserProfile>,
    private val updateProfile: Operation<UpdateProfileRequest, Unit>,
    private val changeAvatar: Operation<String, UserProfile>,
    private val logout: Operation<Unit, Unit>
) : Presenter<ProfileView>() {

    override fun onSubscribed(view: ProfileView) {
        Observable.zip(getProfile(Unit), getTimezoneList(Unit)) { profile, timezones -> profile to timezones }
            .runWith(view, true, true, true)
            .subscribe { (profile, timezones) ->
                view.displayTimezones(timezones, profile)
                view.displayProfile(profile, timezones)
                saveChanges(view)
                changeAvatar(view, timezones)
            }
            .disposedBy(view)

        view.restartClickTrigger.subscribe { view.restart() }.disposedBy(view)

        view.logoutClickTrigger
            .switchMap { logout(Unit).runWith(view, true, true, true) }
            .subscribe { view.close() }
            .disposedBy(view)
    }

    /**
     * The settings as the view holds them; the first combination is the profile just displayed, so
     * only later, different ones are saved.
     */
    private fun saveChanges(view: ProfileView) {
        Observable.combineLatest(
            view.timezoneSendTrigger,
            view.automaticTimezoneSendTrigger,
            view.timeNotificationsSendTrigger,
            view.pushNotificationsSendTrigger,
            view.emailNotificationsSendTrigger,
            Function5 { timezone, automatic, time, pushes, emails ->
                UpdateProfileRequest(
                    timezone.id,
                    automatic,
                    UserNotifications(pushes, emails, time.value?.let { (hours, minutes) -> UserNotifications.Time(hours, minutes) })
                )
            }
        )
            .distinctUntilChanged()
            .scan(Pair<UpdateProfileRequest?, UpdateProfileRequest?>(null, null)) { (_, last), next -> last to next }
            .skip(2)
            .switchMap { (previous, request) ->
                updateProfile(request!!).runWith(view, false, true, true).map {
                    previous?.timezone != request.timezone || previous.automaticTimezone != request.automaticTimezone
                }
            }
            .subscribe { timezoneChanged -> if (timezoneChanged) view.showRestartDialog() }
            .disposedBy(view)
    }

    /** Uploads each picked image as the avatar and shows the profile that comes back. */
    private fun changeAvatar(view: ProfileView, timezones: TimezoneList) {
        view.avatarSendTrigger
            .switchMap { changeAvatar(it).runWith(view, true, true, true) }
            .subscribe { view.displayProfile(it, timezones) }
            .disposedBy(view)
    }
}
