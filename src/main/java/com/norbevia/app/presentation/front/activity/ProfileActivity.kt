/*
 * Drives the profile screen for the signed-in user: avatar, email, notification switches, a daily
 * notification time and the timezone. State leaves the screen only through the BehaviorSubject
 * triggers and click observables exposed as ProfileView overrides, and data comes back through the
 * overridden callbacks such as displayProfile and displayTimezones. displayTimezones fills
 * timezoneKeys, which displayTimezone later searches to move the spinner, so the spinner can only
 * be positioned once that list is loaded. Before state is applied in code, switch listeners are
 * replaced with no-ops so that applying the profile is not sent back as user input.
 */
package com.norbevia.app.presentation.front.activity

import android.app.TimePickerDialog
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityProfileBinding
import com.norbevia.app.domain.presentation.account.ProfilePresenter
import com.norbevia.app.domain.presentation.account.ProfileView
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.model.TimezoneList
import com.norbevia.app.domain.structure.model.UserNotifications
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.dialog.RestartDialog
import com.norbevia.app.presentation.util.extension.locale
import com.norbevia.app.presentation.util.extension.underline
import com.norbevia.app.presentation.util.module.ImagePicker
import com.jakewharton.rxbinding3.view.clicks
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.inject

class ProfileActivity : BaseActivity<ActivityProfileBinding>(), ProfileView {
    private val presenter by inject<ProfilePresenter>()

    override fun getActivityLayout() = R.layout.activity_profile

    /**
     * Spinner labels in the same sorted order as the adapter, which is backed by this very list,
     * so an index here equals a spinner position; cleared and refilled on each displayTimezones.
     */
    private val timezoneKeys = mutableListOf<String>()

    /**
     * Lazy so that binding is ready when the picker is first opened; plain and cropped images both
     * go to avatarSendTrigger, and errors are shown as a toast.
     */
    private val avatarPicker: ImagePicker by lazy {
        ImagePicker(
            view = binding.container,
            activity = this,
            onImage = { avatarSendTrigger.onNext(it) },
            onCroppedImage = { avatarSendTrigger.onNext(it) },
            onError = { showToast(it) }
        )
    }

    /**
     * BehaviorSubjects keep their last value, so a subscriber attaching after an onNext still
     * receives the current state.
     */
    override val restartClickTrigger = BehaviorSubject.create<Unit>()
    override val avatarSendTrigger: BehaviorSubject<String> = BehaviorSubject.create()
    override val timezoneSendTrigger: BehaviorSubject<TimeZone> = BehaviorSubject.create()
    override val timeNotificationsSendTrigger: BehaviorSubject<Optional<Pair<Int, Int>>> = BehaviorSubject.create()
    override val automaticTimezoneSendTrigger: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val emailNotificationsSendTrigger: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val pushNotificationsSendTrigger: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val communityNotificationsTrigger: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Lazy because binding does not exist yet when the activity is constructed.
     */
    override val logoutClickTrigger: Observable<Unit> by lazy { binding.includeProfile.logout.clicks() }

    override fun onCreated() {
        binding.includeProfile.ivAppVersion.text = appVersionName
        binding.toolbarBack.setOnClickListener { onBackPressed() }

        binding.includeProfile.changePassword.underline()
        binding.includeProfile.changePassword.setOnClickListener { startActivity<ChangePasswordActivity>() }

        binding.includeProfile.pickAvatar.setOnClickListener { avatarPicker.open() }

        // Client accounts see the email row and the time switch and get the push label; other
        // accounts have both rows hidden and the label reads as messages.
        if (NorbeViaApplication.getInstance().isClient()) {
            listOf(binding.includeProfile.rowEmails, binding.includeProfile.rowTimeSwitch).forEach { it.visibility = View.VISIBLE }
            binding.includeProfile.labelPush.setText(R.string.profile_notifications_push)
        } else {
            listOf(binding.includeProfile.rowEmails, binding.includeProfile.rowTimeSwitch).forEach { it.visibility = View.GONE }
            binding.includeProfile.labelPush.setText(R.string.profile_notifications_messages)
        }

        // Subscribed last, after every view above has been configured.
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        avatarPicker.processResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        avatarPicker.processPermissionResult(requestCode, permissions, grantResults)
    }

    override fun displayProfile(profile: UserProfile, timezones: TimezoneList) {
        binding.toolbarTitle.text = profile.name

        binding.includeProfile.email.text = profile.email
        // Both memory and network caches are bypassed, so a newly uploaded avatar behind the same
        // URL is fetched again rather than shown stale.
        Picasso.get().load(profile.avatar).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
            .into(binding.includeProfile.avatar)

        // Silence the switches while the profile state is applied
        listOf(
            binding.includeProfile.switchPush,
            binding.includeProfile.switchEmails,
            binding.includeProfile.switchTime,
            binding.includeProfile.switchTimezone
        )
            .forEach { it.setOnCheckedChangeListener { _, _ -> } }
        binding.includeProfile.switchPush.isChecked = profile.notifications.allowPushes
        binding.includeProfile.switchEmails.isChecked = profile.notifications.allowEmails
        binding.includeProfile.switchTime.isChecked = profile.notifications.initialTime != null
        binding.includeProfile.switchTimezone.isChecked = profile.automaticTimezone
        // The silenced listeners will not fire for the isChecked writes above, so the applied
        // values are emitted here directly.
        pushNotificationsSendTrigger.onNext(profile.notifications.allowPushes)
        emailNotificationsSendTrigger.onNext(profile.notifications.allowEmails)
        automaticTimezoneSendTrigger.onNext(profile.automaticTimezone)
        displayTimezone(profile.timezone, timezones)
        // Non-clients always pass null, which hides the time picker row and emits an empty time.
        displayTime(
            if (NorbeViaApplication.getInstance().isClient()) profile.notifications.initialTime else null
        )

        binding.includeProfile.switchPush.setOnCheckedChangeListener { _, checked ->
            pushNotificationsSendTrigger.onNext(checked)
        }
        binding.includeProfile.switchEmails.setOnCheckedChangeListener { _, checked ->
            emailNotificationsSendTrigger.onNext(checked)
        }
        // Switching on starts at 08:00; switching off emits an empty time and hides the picker
        // row.
        binding.includeProfile.switchTime.setOnCheckedChangeListener { _, checked ->
            val time = UserNotifications.Time(8, 0)
            displayTime(if (checked) time else null)
        }
        binding.includeProfile.switchTimezone.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                // Clearing the default makes the next getDefault read the system zone again,
                // dropping any zone set earlier in the process.
                TimeZone.setDefault(null)
                displayTimezone(TimeZone.getDefault(), timezones)
            }
            automaticTimezoneSendTrigger.onNext(checked)
        }
    }

    override fun displayTimezones(timezones: TimezoneList, profile: UserProfile) {
        // Pairs each label with its zone and sorts by raw offset, then by label; two zones at the
        // same offset are ordered alphabetically by label.
        val values = timezones.items.map { getTimezoneName(it) to it.origin }.sortedWith(Comparator { lhs, rhs ->
            if (lhs.second.rawOffset == rhs.second.rawOffset) lhs.first.compareTo(rhs.first)
            else lhs.second.rawOffset.compareTo(rhs.second.rawOffset)
        })
        timezoneKeys.clear()
        timezoneKeys += values.map { it.first }

        binding.includeProfile.pickTimezone.apply {
            adapter = ArrayAdapter(this@ProfileActivity, R.layout.item_profile_timezone, timezoneKeys).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            // Removed while the profile's zone is selected, so that selection is not handled as a
            // user pick.
            onItemSelectedListener = null
            displayTimezone(profile.timezone, timezones)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // values and timezoneKeys share one order, so position indexes both.
                    displayTimezone(values[position].second, timezones)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Only the positive button emits restartClickTrigger.
     */
    override fun showRestartDialog() = RestartDialog(this, positive = { restartClickTrigger.onNext(Unit) }).show()

    override fun restart() {
        startActivity<SplashScreenActivity>()
        // finishAffinity closes every activity in the task, so Back cannot return to this screen.
        finishAffinity()
    }

    override fun close() {
        startActivity<LoginActivity>()
        finishAffinity()
    }

    private fun displayTimezone(selection: TimeZone, list: TimezoneList) {
        // Every shown zone is emitted, including ones derived from the device default.
        timezoneSendTrigger.onNext(selection)

        // Any zone other than the device default means the timezone is no longer automatic, so the
        // switch is turned off, and the presenter told so.
        if (selection != TimeZone.getDefault()) {
            binding.includeProfile.switchTimezone.isChecked = false
            automaticTimezoneSendTrigger.onNext(false)
        }

        // An exact id match wins; otherwise the entry with the nearest raw offset is used, e.g. a
        // +03:30 selection against entries at +03:00 and +05:00 picks +03:00. An empty list makes
        // minBy return null and the !! throw.
        val item = list.items.find { selection.id == it.id } ?: list.items.minBy { Math.abs(selection.rawOffset - it.origin.rawOffset)}!!
        // Yields -1 while the label is not in timezoneKeys, for example before displayTimezones
        // has run, and then the spinner is left as it is.
        val index = timezoneKeys.indexOf(getTimezoneName(item))
        if (index >= 0 && index != binding.includeProfile.pickTimezone.selectedItemPosition) binding.includeProfile.pickTimezone.setSelection(index)
    }

    private fun displayTime(time: UserNotifications.Time?) {
        // A non-null time is emitted as an hours-to-minutes pair; it also rebinds the picker click
        // to a 24-hour TimePickerDialog seeded with that time (08:00 if a part is missing), whose
        // result comes back through displayTime. A null time is emitted as empty.
        timeNotificationsSendTrigger.onNext(time?.let {
            binding.includeProfile.pickTime.setOnClickListener { _ ->
                TimePickerDialog(
                    this, { view, hours, minutes -> displayTime(UserNotifications.Time(hours, minutes)) },
                    it.hours ?: 8, it.minutes ?: 0, true
                ).show()
            }
            binding.includeProfile.pickTime.setText(getString(R.string.profile_notifications_timeformat, it.hours, it.minutes))
            // Both parts must be non-null here, although the dialog above allows for missing ones.
            Optional(it.hours!! to it.minutes!!)
        } ?: Optional.empty())

        binding.includeProfile.rowTimePicker.visibility = if (time == null) View.GONE else View.VISIBLE
    }

    private fun getTimezoneName(item: TimezoneList.Item): String {
        // Formats the zone's offset at the current moment, so daylight saving is included, unlike
        // the rawOffset used for sorting; a "Z" result is printed as "+00:00" so every label
        // shares one shape.
        val formatter = SimpleDateFormat("ZZZZZ", locale)
        formatter.timeZone = item.origin
        return getString(R.string.profile_timezone_format, formatter.format(Date()).takeUnless { it == "Z" } ?: "+00:00", item.name)
    }

    private val appVersionName: String
        get() = "${getString(R.string.profile_app_version)} 6.3.120"
}
