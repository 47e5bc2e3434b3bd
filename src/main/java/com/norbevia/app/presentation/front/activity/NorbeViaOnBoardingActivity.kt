/*
 * Runs the onboarding screen as an OnBoardingView: onCreated hands this view to the presenter,
 * which can drive present (the coach flow) or presentClient (the client flow). Each step sets the
 * title, both button labels and the page fragment, and pushes the new state into currentState.
 * User input goes back as click Observables from the binding. Avatar picking starts on a local
 * "pickImage" broadcast, and the picker's result string goes out through avatarSendTrigger. The
 * broadcast receiver and presenter subscription are set up in onCreated and released in
 * onDestroying, and reaching FINISHED marks onboarding done and opens MainActivity.
 */
package com.norbevia.app.presentation.front.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.R
import com.norbevia.app.databinding.OnboardingAppActivityBinding
import com.norbevia.app.domain.presentation.onboarding.BoardingState
import com.norbevia.app.domain.presentation.onboarding.OnBoardingPresenter
import com.norbevia.app.domain.presentation.onboarding.OnBoardingView
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.fragment.onboarding.OnBoardingClientFirstFragment
import com.norbevia.app.presentation.front.fragment.onboarding.OnBoardingClientFourthFragment
import com.norbevia.app.presentation.front.fragment.onboarding.OnBoardingClientSecondFragment
import com.norbevia.app.presentation.front.fragment.onboarding.OnBoardingClientThirdFragment
import com.norbevia.app.presentation.front.fragment.onboarding.OnBoardingCoachFirstFragment
import com.norbevia.app.presentation.front.fragment.onboarding.OnBoardingLastFragment
import com.norbevia.app.presentation.front.fragment.onboarding.OnBoardingSecondFragment
import com.norbevia.app.presentation.front.fragment.onboarding.OnBoardingThirdFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.getAttributeColor
import com.norbevia.app.presentation.util.module.ImagePicker
import com.norbevia.app.presentation.util.module.PickerMode
import com.norbevia.app.presentation.util.onboarding.OnBoardingPreferences
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.inject

class NorbeViaOnBoardingActivity :
    BaseActivity<OnboardingAppActivityBinding>(),
    OnBoardingView {

    private val presenter: OnBoardingPresenter by inject()
    private val onBoardingPreferences: OnBoardingPreferences by inject()

    /**
     * These are lazy so the binding is read only when the stream is first used, not while the
     * activity is being constructed; each click emits Unit.
     */
    override val closeTrigger: Observable<Unit> by lazy { binding.close.clicks() }
    override val skip: Observable<Unit> by lazy { binding.secondaryAction.clicks() }
    override val primaryAction: Observable<Unit> by lazy { binding.mainActionButton.clicks() }
    /**
     * A BehaviorSubject, so a late subscriber gets the latest step at once; present and
     * presentClient both push to it before changing the UI, including FIFTH in present, which
     * changes nothing else.
     */
    override val currentState = BehaviorSubject.create<BoardingState>()
    /**
     * Read once when the activity is built, while onCreated and the permission callback ask the
     * application again each time.
     */
    override val isClient =
        NorbeViaApplication.getInstance().isClient()

    /**
     * The picker's sendTo and callback both feed this one subject, so a string from either path
     * reaches the same observers.
     */
    override val avatarSendTrigger: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Built on first use, from open, processResult or processPermissionResult; it needs
     * binding.container, so it must not be touched before the binding exists.
     */
    private val avatarPicker: ImagePicker by lazy {
        ImagePicker(
            binding.container,
            this,
            sendTo = avatarSendTrigger::onNext,
            callback = avatarSendTrigger::onNext,
            onError = { showToast(it) },
            mode = PickerMode.PHOTO,
        )
    }

    // Opens the avatar picker when a "pickImage" broadcast arrives
    private val pickImage = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onAvatarSelected()
        }
    }

    override fun getActivityLayout(): Int {
        return R.layout.onboarding_app_activity
    }

    /**
     * The receiver is registered before presenter.subscribe, so a "pickImage" broadcast from a
     * fragment attached during that call is already handled.
     */
    override fun onCreated() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            pickImage, IntentFilter(
                "pickImage"
            )
        )
        if (NorbeViaApplication.getInstance().isClient()) {
            // Only the client flow tints the main button with the theme's colorPrimary; otherwise
            // the layout's own tint stays.
            binding.mainActionButton.setBackgroundTintList(ColorStateList.valueOf(getAttributeColor(R.attr.colorPrimary)))
        }

        presenter.subscribe(this)
        showAppIcon()
    }

    private fun setTitle(title: String) {
        binding.mainTitle.text = title
    }

    private fun setButtonTitle(title: String) {
        binding.mainActionButton.text = title
    }

    private fun setSecondaryButton(title: String) {
        binding.secondaryActionLabel.text = title
    }

    /**
     * replace drops whatever page is in containerFragment, and with no back stack entry Back won't
     * return to the previous step; commit runs asynchronously.
     */
    private fun attach(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.containerFragment, fragment)
        fragmentTransaction.commit()
    }

    override fun close() {
        finish()
    }

    private fun showAppIcon() {
        // The app's own package, so getApplicationIcon always finds it.
        val appIcon = packageManager.getApplicationIcon(packageName)
        binding.companyLogo.setImageDrawable(appIcon)
    }

    /**
     * In the coach flow, FIRST to FOURTH each pick their strings and page, and FIFTH falls into
     * the else branch, leaving the screen as it was.
     */
    override fun present(state: BoardingState) {
        currentState.onNext(state)
        when (state) {
            BoardingState.FIRST -> {
                setTitle(getString(R.string.on_boarding_first_fragment_title))
                setButtonTitle(getString(R.string.on_boarding_first_fragment_button))
                setSecondaryButton(getString(R.string.on_boarding_skip))
                attach(OnBoardingCoachFirstFragment())
            }

            BoardingState.SECOND -> {
                setTitle(getString(R.string.on_boarding_second_fragment_title))
                setButtonTitle(getString(R.string.on_boarding_second_fragment_button))
                setSecondaryButton(getString(R.string.on_boarding_second_fragment_refuse_button))
                attach(OnBoardingSecondFragment())
            }

            BoardingState.THIRD -> {
                setTitle(getString(R.string.on_boarding_third_fragment_title))
                setButtonTitle(getString(R.string.on_boarding_third_fragment_button))
                setSecondaryButton(getString(R.string.on_boarding_skip))
                attach(OnBoardingThirdFragment())
            }

            BoardingState.FOURTH -> {
                setTitle(getString(R.string.on_boarding_last_fragment_title))
                setButtonTitle(getString(R.string.on_boarding_last_fragment_button))
                setSecondaryButton(getString(R.string.on_boarding_last_fragment_refuse_button))
                attach(OnBoardingLastFragment())
            }

            BoardingState.FINISHED -> {
                // MainActivity starts and this screen finishes only inside the done callback, so
                // if done never calls it the last page stays shown.
                onBoardingPreferences.done {
                    startActivity<MainActivity>()
                    finish()
                }
            }

            else -> Unit
        }
    }

    override fun imageNotLoad() {
        showToast(getString(R.string.image_not_load), Toast.LENGTH_SHORT)
    }

    /**
     * Mirrors onCreated: without unregistering, the receiver would outlive the activity in
     * LocalBroadcastManager.
     */
    override fun onDestroying() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pickImage)
        presenter.unsubscribe(this)
    }

    /**
     * Results are always forwarded, so the picker itself must ignore request codes that aren't its
     * own; this also builds the picker if it doesn't exist yet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        avatarPicker.processResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        avatarPicker.processPermissionResult(requestCode, permissions, grantResults)
    }

    private fun onAvatarSelected() {
        avatarPicker.open()
    }

    /**
     * Sends the URL as the "image" extra of a local "presentImage" broadcast, for any receiver of
     * that action to show it.
     */
    override fun presentImage(url: String) {
        val intent = Intent("presentImage").apply {
            putExtra("image", url)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * True from Android 13 (API 33), where POST_NOTIFICATIONS became a runtime permission that
     * needs a prompt.
     */
    override fun hasNotificationDialog(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    override fun promptNotificationPermission() {
        // Ask directly only when the permission is missing and no rationale is due
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) !=
            PackageManager.PERMISSION_GRANTED &&
            !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            // Hides the soft keyboard before the system permission dialog appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Registered in a property initializer, before the activity is created, as
     * registerForActivityResult requires. The callback ignores isGranted, so granting and denying
     * both move on: clients to FOURTH, others to THIRD. When the permission is already granted or
     * a rationale is due, no request is made and this callback does not run.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (NorbeViaApplication.getInstance().isClient())
                presentClient(BoardingState.FOURTH)
            else
                present(BoardingState.THIRD)
        }

    /**
     * Client flow: unlike present, it has a FIFTH step and no else branch, and each state the when
     * covers updates the screen.
     */
    override fun presentClient(state: BoardingState) {
        currentState.onNext(state)
        when (state) {
            BoardingState.FIRST -> {
                // labelRes is 0 when the label is not a string resource, so appName becomes "" and
                // the title is formatted with an empty name.
                val appName = if (applicationInfo.labelRes != 0) getString(applicationInfo.labelRes) else ""
                setTitle(String.format(getString(R.string.on_boarding_client_first_fragment_title), appName))
                setButtonTitle(getString(R.string.on_boarding_client_first_fragment_button))
                setSecondaryButton(getString(R.string.on_boarding_skip))
                attach(OnBoardingClientFirstFragment())
            }
            BoardingState.SECOND -> {
                setTitle(getString(R.string.on_boarding_client_second_fragment_title))
                setButtonTitle(getString(R.string.on_boarding_client_second_fragment_button))
                setSecondaryButton(getString(R.string.on_boarding_skip))
                attach(OnBoardingClientSecondFragment())
            }
            BoardingState.THIRD -> {
                setTitle(getString(R.string.on_boarding_client_third_fragment_title))
                setButtonTitle(getString(R.string.on_boarding_client_third_fragment_button))
                setSecondaryButton(getString(R.string.on_boarding_client_third_fragment_button_secondary))
                attach(OnBoardingClientThirdFragment())
            }
            BoardingState.FOURTH -> {
                setTitle(getString(R.string.on_boarding_client_fourth_fragment_title))
                setButtonTitle(getString(R.string.on_boarding_client_fourth_fragment_button))
                setSecondaryButton(getString(R.string.on_boarding_client_fourth_fragment_button_secondary))
                attach(OnBoardingClientFourthFragment())
            }
            BoardingState.FINISHED -> {
                onBoardingPreferences.done {
                    startActivity<MainActivity>()
                    finish()
                }
            }
            // FIFTH reuses the coach flow's last page and its button strings, with only a
            // client-specific title.
            BoardingState.FIFTH -> {
                setTitle(getString(R.string.on_boarding_client_fifth_fragment_title))
                setButtonTitle(getString(R.string.on_boarding_last_fragment_button))
                setSecondaryButton(getString(R.string.on_boarding_last_fragment_refuse_button))
                attach(OnBoardingLastFragment())
            }
        }
    }

    /**
     * The serializer, fetched from Koin, writes the id as the only parameter into the Intent that
     * starts ConnectAppActivity.
     */
    override fun showConnectAccounts(id: String) {
        val serializer = NorbeViaApplication.getInstance().koin.get<ParametersSerializer>()
        startActivity(serializer.write(Intent(this, ConnectAppActivity::class.java), listOf<Any>(id)))
    }

    /**
     * Delegates to loadBranding from BaseActivity once the presenter reports the brand as loaded.
     */
    override fun brandLoaded() {
        loadBranding()
    }
}
