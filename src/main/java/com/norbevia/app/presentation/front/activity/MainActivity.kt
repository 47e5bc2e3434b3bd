package com.norbevia.app.presentation.front.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.R
import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.databinding.ActivityMainBinding
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.communities.PostOrigin
import com.norbevia.app.domain.presentation.main.MainPresenter
import com.norbevia.app.domain.presentation.main.MainView
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.main.Request
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.fragment.ClientMessageListFragment
import com.norbevia.app.presentation.front.fragment.TaskListFragment
import com.norbevia.app.domain.presentation.calendar.DatesView
import com.norbevia.app.presentation.injection.injected.ClientNavbar
import com.norbevia.app.presentation.injection.injected.CoachNavbar
import com.norbevia.app.presentation.injection.injected.ImpersonatedNavbar
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.intercom.GleapHandler
import com.norbevia.app.presentation.logic.notification.handler.NewMessageNotificationHandler
import com.norbevia.app.presentation.util.CoachMessagePreferences
import com.norbevia.app.presentation.util.NetworkReceiver
import com.norbevia.app.presentation.util.extension.getPointsDimension
import com.norbevia.app.presentation.util.extension.setAttributeColor
import com.norbevia.app.presentation.util.extension.setResourceColor
import com.norbevia.app.presentation.util.module.Navbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class MainActivity : MainView, NewMessageNotificationHandler.CountListener,
    BaseActivity<ActivityMainBinding>() {
    private val presenter: MainPresenter by inject()
    private val gleapHandler: GleapHandler by inject()

    private var activeFragment: Fragment? = null
    private val navbarViews = mutableMapOf<Navbar.Item, Pair<View, Fragment>>()
    private var userProfile: UserProfile? = null

    private val getObjectOperation: LocalGetObject<LoginData> = get()


    val origin: Serializable? by lazy { intent.extras?.getSerializable("origin") }

    val client: Client? by lazy { parametersSerializer().read(intent, Client::class) }
    val user: UserType by lazy {
        // The intent's user type wins, and the application's current user type is used only when
        // the intent carries none.
        parametersSerializer().read(intent, UserType::class) ?: NorbeViaApplication.getInstance().userType
    }
    override val pendingRequest: Request by lazy {
        // Without a serialized Request in the intent, an empty Request is used, so callers never
        // see null.
        parametersSerializer().read(intent, Request::class) ?: Request()
    }

    private val navbar: Navbar by lazy {
        // Any user type other than COACH or IMPERSONATED, including CLIENT, gets the client
        // navbar.
        when (user) {
            UserType.COACH -> CoachNavbar()
            UserType.IMPERSONATED -> ImpersonatedNavbar()
            else -> ClientNavbar()
        }
    }
    override val unreadMessagesCountRequest: GetMessageListRequest by lazy {
        if (user == UserType.CLIENT) {
            GetMessageListRequest.Client
        } else {
            GetMessageListRequest.Coach(0, "")
        }
    }

    override fun getActivityLayout() = R.layout.activity_main

    override fun onCreated() {
        val loginData = getLoginData()
        // A missing login or token becomes the literal text "null" here, because Kotlin's toString
        // on a null reference returns "null".
        tokenInfo = (loginData?.accessToken).toString()
        presenter.subscribe(this)

        NewMessageNotificationHandler.registerCountListener(this)

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(badgeReceiver, IntentFilter("broadCastBadgeNumber"));

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(this.messageSentReceiver, IntentFilter("uploadFinished"));

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(this.onConnected, IntentFilter("onConnected"));

        val appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                startActivity<UpdateAppActivity>()
            }
        }

        // The stored value is cleared before the coach message list opens, so a saved target is
        // opened at most once. This only happens for a coach in a non-client app.
        coachPreferences.get { value ->
            if (!NorbeViaApplication.getInstance().isClient && user == UserType.COACH) {
                coachPreferences.save(null) {}
                startActivity(
                    parametersSerializer().write(
                        Intent(this, CoachMessageListActivity::class.java),
                        listOf(value)
                    )
                )
            }
        }

        registerReceiver(
            networkReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onDestroying() {
        NewMessageNotificationHandler.unregisterCountListener()
        LocalBroadcastManager.getInstance(this).run {
            unregisterReceiver(badgeReceiver)
            unregisterReceiver(messageSentReceiver)
            unregisterReceiver(onConnected)
        }
        unregisterReceiver(networkReceiver)
        presenter.unsubscribe(this)
    }

    /** A tab that picks an image through the activity (ImagePicker) gets the result. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onResume() {
        super.onResume()
        // The unread count is reloaded on every resume so badges catch up with messages read on
        // other screens.
        unreadMessagesCountReloadTrigger.onNext(Unit)
    }

    override fun close() {
        startActivity<LoginActivity>()
        // finishAffinity clears the whole task, so Back from the login screen cannot return here.
        finishAffinity()
    }

    override fun displayNavbar(permission: PermissionList, organizationId: Int?) {
        // The navbar must be built before processNotification, which finds tabs and fragments
        // through navbarViews.
        loadBranding()
        initNavbar(permission, organizationId)

        processNotification()
    }

    override fun presentArchivedScreen() {
        val archivedIntent = Intent(this, ArchivedClientActivity::class.java)
        // NO_HISTORY keeps the archived screen out of the back stack, and this activity finishes
        // as well.
        archivedIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivity(parametersSerializer().write(archivedIntent, listOf()))
        finish()
    }

    // Serializer that carries screen parameters inside intents
    private fun parametersSerializer(): ParametersSerializer =
        NorbeViaApplication.getInstance().getKoin().get<ParametersSerializer>()

    private fun processNotification() {
        val request: Request = parametersSerializer().read(intent, Request::class) ?: Request()

        // When a task day is given, the actions tab is shown, if that tab exists in this navbar.
        request.tasksDay?.let { day ->
            val navbarItem = navbarViews.keys.firstOrNull { it.title == R.string.navbar_actions }
            navbarItem?.let { changeNavbarItem(it) }

            navbarViews.values.map(Pair<View, Fragment>::second)
                .filterIsInstance<TaskListFragment>()
                .firstOrNull()?.let { fragment ->
                    val fragmentView = fragment.view
                    // If the task list's view already exists, the day goes through the visible
                    // DatesView. Otherwise the fragment stores it and applies it when its view is
                    // created.
                    if (fragmentView != null) {
                        (fragmentView.findViewById<View>(if (isClientApp()) R.id.dates else R.id.coach_date) as DatesView).changeDayTrigger.onNext(day)
                    } else {
                        fragment.initialDay = day
                    }
                }
        }

        request.conversationId?.let { conversationId ->
            val navbarItem = navbarViews.keys.firstOrNull { it.title == R.string.navbar_messages }
            navbarItem?.let { changeNavbarItem(it) }

            // Outside the client app, the conversation also opens in the coach message list,
            // carrying the user name from the request.
            if (!NorbeViaApplication.getInstance().isClient) {
                startActivity(
                    parametersSerializer().write(
                        Intent(this, CoachMessageListActivity::class.java),
                        listOf(
                            GetMessageListRequest.Coach(
                                null,
                                conversationId,
                                request.userName
                            )
                        )
                    )
                )
            }
        }

        // A notification-origin launch also opens the post details screen, forwarding its
        // "content" and "origin" extras.
        if (origin == PostOrigin.NOTIFICATION) {
            val postIntent = Intent(this, PostDetailsActivity::class.java)
            postIntent.putExtra("content", intent.extras?.getSerializable("content"))
            postIntent.putExtra("origin", intent.extras?.getSerializable("origin"))
            startActivity(parametersSerializer().write(postIntent, listOf()))
        }
    }


    override fun setBadge(number: Int?, type: NavBarItemType) {
        // hide the counter if current fragment is message list fragment
        val badgeNumber = if (activeFragment is ClientMessageListFragment) null else number

        navbarViews.forEach { (item, pair) ->
            if (item.id == type)
                with(pair.first) {
                    findViewById<View>(R.id.badge).visibility =
                        if (badgeNumber != null && badgeNumber > 0) View.VISIBLE else View.GONE
                    badgeNumber?.let {
                        findViewById<TextView>(R.id.badgeValue).text = it.toString()
                    }
                }
        }
    }

    override fun onNewCount(count: Int) {
        unreadMessagesCountReceivedTrigger.onNext(count)
    }

    override fun saveUserProfile(user: UserProfile) {
        setUserProfile(user)
    }

    override fun isClientApp(): Boolean {
        return NorbeViaApplication.getInstance().isClient;
    }

    private fun getLoginData(): LoginData? {
        // blockingFirst holds the calling thread until the local store emits, so login data is
        // read synchronously during creation.
        return getObjectOperation.invoke(GetObjectRequest(LoginData::class)).blockingFirst().value
    }

    override fun broadcastConversationState(conversation: HashMap<String, Map<String, Any>>) {
        val intent = Intent("broadcastConverstationState")
        intent.putExtra("conversation", conversation)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The sender must put "badgeCount" as a numeric String. A missing extra fails the
            // cast, and non-numeric text makes toInt throw.
            val badgeNumber = (intent.getSerializableExtra("badgeCount") as String).toInt();
            val navBarItemType =
                intent.getSerializableExtra("navBarItemType") as NavBarItemType;
            setBadge(badgeNumber, navBarItemType);
        }
    };

    private val onConnected = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onConnectInternet.onNext(Unit)
        }
    };

    private val messageSentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The toast is posted to the UI thread because the broadcast may arrive while other
            // work is running.
            runOnUiThread {
                showToast(getString(R.string.sent_success))
            }
        }
    };

    /**
     * This is a field initializer so the launcher is registered before the activity starts, which
     * the activity result API requires. The result is ignored.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }


    override fun promptNotificationPermission() {
        if (
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The permission is requested only when no rationale should be shown. Otherwise the
            // user is not prompted here.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                requestPermissionLauncher.launch(
                    Manifest.permission.POST_NOTIFICATIONS
                )
                hideKeyboard()
            }
        }
    }

    override fun isEligibleForPromptNotifications(): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu), so earlier
        // devices are never prompted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    override fun presentMain() {
        // The current task is cleared and a fresh MainActivity starts in a new task, carrying
        // pendingRequest so a notification target is not lost.
        finishAffinity()
        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(parametersSerializer().write(mainIntent, listOf(pendingRequest)))
    }

    override val onConnectInternet: PublishSubject<Unit> = PublishSubject.create()
    override val unreadMessagesCountReceivedTrigger: PublishSubject<Int> = PublishSubject.create()

    override val unreadMessagesCountReloadTrigger: PublishSubject<Unit> = PublishSubject.create()

    override var tokenInfo: String = ""

    override var socketUrl: String = ""
        get() = field.ifEmpty { com.norbevia.app.presentation.injection.serverUrl(this) + "cable" }

    override val logoutClickTrigger: PublishSubject<Unit> = PublishSubject.create()

    private val coachPreferences: CoachMessagePreferences by inject()


    private val networkReceiver = NetworkReceiver()


    override fun initGleap(id: String, name: String, email: String) {
        gleapHandler.register(id, name, email) {}
    }

    override fun customizeCrashlytics(profile: UserProfile) {
        Firebase.crashlytics.setUserId(profile.id)

        Firebase.crashlytics.setCustomKeys {
            // The organization key is set only when the profile has one, and the user id is always
            // set.
            profile.organizationId?.let {
                key("organization", it)
            }
        }
    }

    private fun initNavbar(permission: PermissionList, organizationId: Int?) {
        // A null organization id is treated as 0. More than four items switch titles to the
        // smaller text size, for example five tabs use text_xsmall.
        val count = navbar.getItems(permission, organizationId ?: 0).size
        val availableItems = navbar.getItems(permission, organizationId ?: 0)

        availableItems.forEach { item ->
            val view = layoutInflater.inflate(
                R.layout.item_navbar,
                binding.containerNavbar,
                false
            )

            view.findViewById<ImageView>(R.id.icon).apply {
                setImageResource(item.disabledIcon)
            }
            view.findViewById<TextView>(R.id.title).apply {

                setText(item.title)
                textSize =
                    getPointsDimension(if (count > 4) R.dimen.text_xsmall else R.dimen.text_small)
            }

            view.setOnClickListener {
                changeNavbarItem(item)
            }

            // Each tab creates its fragment once here. The view and fragment pair stays keyed by
            // the item for later switching.
            navbarViews[item] = Pair(view, item.create())

            binding.containerNavbar.addView(view)
        }

        // All fragments are added and hidden in one transaction, and tabs then only toggle
        // visibility, so each fragment keeps its state. commitAllowingStateLoss allows the commit
        // even after state has been saved.
        with(supportFragmentManager.beginTransaction()) {
            navbarViews.values.map(Pair<View, Fragment>::second).forEach {
                add(R.id.containerFragment, it)
                hide(it)
            }
            commitAllowingStateLoss()
        }
        // A notification-origin launch opens the communities tab. If that tab is absent, no tab is
        // selected here.
        if (origin == PostOrigin.NOTIFICATION) {
            navbarViews.keys.firstOrNull { it.title == R.string.navbar_communities }
                ?.let { changeNavbarItem(it) }
        } else {
            // first() throws when the navbar returns no items for these permissions.
            changeNavbarItem(availableItems.first())
        }


    }

    private fun changeNavbarItem(activeItem: Navbar.Item) {
        navbarViews.forEach { (item, pair) ->
            pair.first.apply {
                if (activeItem == item) {
                    findViewById<ImageView>(R.id.icon).apply {
                        setImageResource(item.enabledIcon)
                        setAttributeColor(R.attr.colorPrimary)
                    }
                    findViewById<TextView>(R.id.title).apply {
                        setAttributeColor(R.attr.colorPrimary)
                        setTypeface(null, Typeface.BOLD)
                    }
                } else {
                    findViewById<ImageView>(R.id.icon).apply {
                        setImageResource(item.disabledIcon)
                        setResourceColor(R.color.lesson_header)
                    }
                    findViewById<TextView>(R.id.title).apply {
                        setResourceColor(R.color.lesson_header)
                        setTypeface(null, Typeface.NORMAL)
                    }
                }
            }
        }

        with(supportFragmentManager.beginTransaction()) {
            // getValue throws for an item not in navbarViews, so only items built by initNavbar
            // may be passed.
            val fragment = navbarViews.getValue(activeItem).second

            navbarViews.values.map(Pair<View, Fragment>::second)
                .filter { it != fragment }.forEach {
                    hide(it)
                }

            show(fragment)
            // activeFragment is what setBadge checks to decide whether to suppress the counter.
            activeFragment = fragment

            commitAllowingStateLoss()
        }
    }

    @get:JvmName("getProfileUserId") val userId: String get() {
        return getUserProfile()?.id ?: ""
    }

    override fun getUserProfile(): UserProfile? {
        return userProfile
    }

    fun setUserProfile(userProfile: UserProfile?) {
        this.userProfile = userProfile
    }
}
