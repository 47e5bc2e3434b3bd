/*
 * Shows a chat's message list with a GIF picker and a message input, and connects them to an
 * injected MessageListPresenter. User actions such as scrolling, typing, sending, picking GIFs and
 * tapping reactions are pushed into RxJava BehaviorSubjects that the presenter reads after
 * subscribe(this). The presenter calls back into view methods such as displayItems, scrollToBottom
 * and presentProgress. Local broadcasts for upload progress, reactions and retries are registered
 * in onCreated and unregistered in onDestroying. Becoming visible or hidden turns the back-press
 * handling and the new-message listener on or off.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbevia.app.R
import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.databinding.FragmentMessagelistBinding
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.message.AttachmentContent
import com.norbevia.app.domain.presentation.message.MessageListPresenter
import com.norbevia.app.domain.presentation.message.MessageListView
import com.norbevia.app.domain.presentation.message.ReactionToBeRemoved
import com.norbevia.app.domain.presentation.message.SocketConnection
import com.norbevia.app.domain.presentation.reactions.ReactionsBottomSheetItem
import com.norbevia.app.domain.structure.model.Gif
import com.norbevia.app.domain.structure.model.GifInfo
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.CoachMessageListActivity
import com.norbevia.app.presentation.front.activity.RetryDialogFragment
import com.norbevia.app.presentation.front.adapter.GifAdapter
import com.norbevia.app.presentation.front.adapter.MessageListAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.fragment.reactions.ReactionBlurDialogFragment
import com.norbevia.app.presentation.front.fragment.reactions.ReactionItem
import com.norbevia.app.presentation.front.fragment.reactions.ReactionsBottomSheetFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.logic.notification.handler.NewMessageNotificationHandler
import com.norbevia.app.presentation.util.extension.getTimezone
import com.norbevia.app.presentation.util.extension.withExtras
import com.norbevia.app.presentation.util.listener.InfiniteScrollListener
import com.norbevia.app.presentation.util.notifications.NotificationPreferences
import io.reactivex.subjects.BehaviorSubject
import java.util.NoSuchElementException
import java.util.TimeZone
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

/**
 * Acts as the MessageListView for the presenter and as the NewMessageNotificationHandler listener
 * while it is visible.
 */
class MessageListFragment : BaseFragment<FragmentMessagelistBinding>(), MessageListView, NewMessageNotificationHandler.Listener {
    /**
     * Kept so onHiddenChanged can turn the GIF-closing back handler on or off; it is null until
     * initBackPressedCallback runs with an attached activity.
     */
    private var dispatcherBackPressed: OnBackPressedCallback? = null
    private val presenter by inject<MessageListPresenter>()
    private val notificationReminder by inject<NotificationPreferences>()
    /**
     * Bound to the looper of the thread that constructs the fragment; onNewMessage posts to it so
     * loadNewTrigger fires on that thread.
     */
    private val threadHandler = Handler()

    /**
     * Lazy and uses context!!, so the first read must happen while the fragment is attached.
     */
    override val timezone: TimeZone by lazy { context!!.getTimezone() }
    /**
     * Built on first read from the fragment arguments through the Koin-registered
     * ParametersSerializer; it throws NoSuchElementException when the serializer returns null, and
     * fails earlier if there are no arguments.
     */
    override val request: GetMessageListRequest by lazy {
        val bundle = arguments!!
        // Reads the request parameters stored in the fragment arguments
        NorbeViaApplication.instance.getKoin().instanceRegistry
            .resolve<ParametersSerializer>(
                InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            )
            .read(bundle, GetMessageListRequest::class) ?: throw NoSuchElementException()
    }
    override val fragmentLayout = R.layout.fragment_messagelist
    /**
     * BehaviorSubjects replay their latest value to a late subscriber, so events emitted before
     * presenter.subscribe still reach the presenter.
     */
    override val itemClickTrigger = BehaviorSubject.create<MessageListView.Item>()
    override val loadMoreTrigger = BehaviorSubject.create<Unit>()
    override val loadNewTrigger = BehaviorSubject.create<Unit>()
    override val fileSendTrigger = BehaviorSubject.create<AttachmentContent>()
    override val gifSendTrigger = BehaviorSubject.create<GifInfo>()
    override val loadGifsTrigger = BehaviorSubject.create<Unit>()
    /**
     * The GIF query starts as an empty string and the count starts at 0, so readers get a value
     * before any user input.
     */
    override val gifSearchQuerySubject = BehaviorSubject.createDefault<String>("")
    override val gifCountSubject = BehaviorSubject.createDefault<Int>(0)
    /**
     * Read by the loginData getter on each access.
     */
    private val getObjectOperation = get<LocalGetObject<LoginData>>()
    /**
     * Built on first use from the stored access token and the server URL with "cable" appended
     * directly, with no separator added.
     */
    override val socketConnection by lazy {
        SocketConnection(
            loginData?.accessToken.toString(),
            com.norbevia.app.presentation.injection.serverUrl(mContext) + "cable"
        )
    }
    override val messageInputTrigger = BehaviorSubject.create<String>()
    override val messageSendTrigger = BehaviorSubject.create<Unit>()
    override val onReactionClick = BehaviorSubject.create<List<MessageList.Reaction>>()
    override val onReactionRefresh = BehaviorSubject.create<MessageList.Reaction>()
    override val onReactionRemoved = BehaviorSubject.create<ReactionToBeRemoved>()
    override val retryUpload = BehaviorSubject.create<Unit>()
    override val onRetryCancel = BehaviorSubject.create<Unit>()
    override fun setSendEnabled(enabled: Boolean) {
    }

    /**
     * Lazy because requireContext() needs the fragment to be attached; the first lambda opens the
     * reaction overlay at the x and y of the touch, and the row clicks and reaction taps are
     * forwarded into their subjects.
     */
    private val adapter: MessageListAdapter by lazy {
        MessageListAdapter(
            { item, itemImage, x, y ->
                val supportFragmentManager = activity?.supportFragmentManager
                val reactionDialog = ReactionBlurDialogFragment()
                    .withExtras(
                        ReactionItem(
                            x = x,
                            y = y,
                            reactionRow = itemImage,
                            messageId = item.id,
                            messageReactions = item.content.messageReactions
                        )
                    )
                // The overlay is only shown while an activity is attached.
                if (supportFragmentManager != null) {
                    reactionDialog.show(supportFragmentManager, "dialog")
                }
            }, requireContext(), itemClickTrigger::onNext,
            onReactionClick::onNext
        )
    }

    /**
     * On a query change the new query is emitted before loadGifsTrigger, so a load triggered by it
     * can read the updated query.
     */
    private val gifAdapter: GifAdapter by lazy {
        GifAdapter(onGifClick = { gifInfo ->
            gifSendTrigger.onNext(gifInfo)
        }, changeQuery = { query ->
            gifSearchQuerySubject.onNext(query)
            loadGifsTrigger.onNext(Unit)
        }, closeClick = {
            closeGif()
        })
    }

    /**
     * Receives the progress that notifyProgress broadcasts; the Long extras come back as
     * Serializable and are parsed through their text, so 512L becomes "512" and then 512.
     */
    private val progressReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val current = intent.getSerializableExtra("current")
            val total = intent.getSerializableExtra("total")

            presentProgress(current.toString().toLong(), total.toString().toLong())
        }
    }

    /**
     * Both extras are turned into strings before they are handed to the presenter as a
     * ReactionToBeRemoved.
     */
    private val reactionRemoved = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val reaction = intent.getSerializableExtra("reaction")
            val messageId = intent.getSerializableExtra("messageId")
            onReactionRemoved.onNext(ReactionToBeRemoved(reaction.toString(), messageId.toString()))

        }
    }

    private val reactionUpdated = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The "reaction" extra must be a MessageList.Reaction for this cast to succeed.
            val reaction = intent.getSerializableExtra("reaction") as MessageList.Reaction
            presentReaction(reaction)
        }
    }

    /**
     * Listens for "retryOnMessage", the same action string that presentRetryForFileUpload passes
     * to RetryDialogFragment.
     */
    private val retry = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            println("[Retry] >>> Retry event received!")
            retryUpload.onNext(Unit)

        }
    }


    override fun onCreated() {
        initBackPressedCallback()
        initGifsListViewProperties()
        // With reverseLayout, adapter position 0 sits at the bottom of the screen; displayItems
        // and scrollToBottom both rely on this.
        LinearLayoutManager(context).apply {
            reverseLayout = true
            stackFromEnd = true
        }.also { linearLayoutManager ->
            binding.recycler.layoutManager = linearLayoutManager
            binding.recycler.adapter = adapter
            binding.recycler.addOnScrollListener(
                InfiniteScrollListener(
                    linearLayoutManager,
                    16
                ) {
                    // Emitted when the listener, given this manager and 16, decides that more
                    // history should load.
                    loadMoreTrigger.onNext(Unit)
                }
            )
        }
        binding.messageInput.setFileSendTrigger(this.fileSendTrigger)
        binding.messageInput.setFragment(this)

        // The GIF button toggles the GIF panel between GONE and VISIBLE.
        binding.messageInput.setGifHandler {
            if (binding.clGifParent.visibility == View.GONE)
                binding.clGifParent.visibility = View.VISIBLE
            else
                binding.clGifParent.visibility = View.GONE
        }


        // The GIF list gets its own manager in normal order, separate from the reversed message
        // list.
        val linearLayoutManager = LinearLayoutManager(mContext)
        binding.rvGif.adapter = gifAdapter
        binding.rvGif.layoutManager = linearLayoutManager
        binding.rvGif.addOnScrollListener(
            InfiniteScrollListener(
                linearLayoutManager,
                10
            ) {
                loadGifsTrigger.onNext(Unit)
            }
        )

        // Requests the first GIF batch; the BehaviorSubject holds it until the presenter
        // subscribes below.
        loadGifsTrigger.onNext(Unit)

        // All four receivers are registered here and unregistered in onDestroying, keeping the two
        // calls paired.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(progressReceiver, IntentFilter("broadcastUploadProgress"));
        LocalBroadcastManager.getInstance(mContext).registerReceiver(reactionRemoved, IntentFilter("reactionRemoved"));
        LocalBroadcastManager.getInstance(mContext).registerReceiver(reactionUpdated, IntentFilter("reactionUpdate"));
        LocalBroadcastManager.getInstance(mContext).registerReceiver(retry, IntentFilter("retryOnMessage"));

        // A tap outside the reaction overlay hides it and removes the dimming from the message
        // rows.
        binding.reactionContainer.setOnClickListener {
            binding.reactionContainer.visibility = View.GONE
            adapter.clearDim()
        }

        binding.messageInput.setOnChange {
            messageInputTrigger.onNext(it)
        }

        binding.messageInput.setOnSend {
            messageSendTrigger.onNext(Unit)
        }

        // Subscribes last, so the bindings, adapters and receivers already exist when the
        // presenter starts calling view methods.
        presenter.subscribe(this)
    }

    private fun initGifsListViewProperties() {
        val displayMetrics = mContext.resources.displayMetrics
        // The panel height is the screen height divided by 2.75; 2200 px gives 800 px.
        binding.clGifParent.layoutParams.height = (displayMetrics.heightPixels / 2.75).toInt();
        binding.clGifParent.requestLayout()
    }

    private fun initBackPressedCallback() {
        activity?.let {
            // Tied to viewLifecycleOwner and created disabled; onHiddenChanged(false) enables it.
            this.dispatcherBackPressed = it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
                if (binding.clGifParent.visibility == View.VISIBLE) {
                    binding.clGifParent.visibility = View.GONE
                } else {
                    // The callback turns itself off before calling the activity's onBackPressed,
                    // so the dispatcher does not send that back press to this callback again.
                    this@MessageListFragment.dispatcherBackPressed?.isEnabled = false
                    it.onBackPressed()
                }
            }
        }
    }

    private fun closeGif(){
        binding.clGifParent.visibility = View.GONE
    }

    /**
     * Undoes what onCreated registered: the four receivers and the presenter subscription.
     */
    override fun onDestroying() {
        LocalBroadcastManager.getInstance(mContext).run {
            unregisterReceiver(progressReceiver)
            unregisterReceiver(reactionRemoved)
            unregisterReceiver(reactionUpdated)
            unregisterReceiver(retry)
        }
        presenter.unsubscribe(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs the shared visibility logic with the hidden state computed by the base class.
        onHiddenChanged(isHiddenOrParent())
    }

    override fun onPause() {
        // A pause counts as hidden, so the back handler and the notification listener are released
        // before super.onPause().
        onHiddenChanged(true)
        super.onPause()
    }

    /**
     * Shared by fragment show and hide, onResume and onPause: when hidden it closes the GIF panel
     * and stops listening for new-message notifications; when shown it listens again and asks for
     * new messages.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            dispatcherBackPressed?.isEnabled = false
            if (binding.clGifParent.visibility == View.VISIBLE) {
                binding.clGifParent.visibility = View.GONE
            }
            NewMessageNotificationHandler.unregisterListener()
        } else {
            dispatcherBackPressed?.isEnabled = true
            NewMessageNotificationHandler.registerListener(this)
            loadNewTrigger.onNext(Unit)
        }
    }

    /**
     * Both results are forwarded to the photo picker inside the message input, which handles the
     * attachment flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        binding.messageInput.getPhotoPicker().processResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        binding.messageInput.getPhotoPicker().processPermissionResult(requestCode, permissions, grantResults)
    }

    /**
     * Each read blocks the calling thread until the local store emits, and the value may be null
     * when nothing is stored.
     */
    private val loginData
        get() = getObjectOperation(GetObjectRequest(LoginData::class)).blockingFirst().value

    override fun setMessage(text: String) {
        binding.messageInput.getInputMessage().setText(text)
    }

    override fun onNewMessage() {
        // Posts the reload to threadHandler instead of emitting on the caller's thread.
        threadHandler.post { loadNewTrigger.onNext(Unit) }
    }

    override fun scrollToBottom(smooth: Boolean) {
        // Waits 200 ms, then scrolls to position 0, which in the reversed layout is the bottom of
        // the list.
        Handler().postDelayed(
            {
                if (smooth) {
                    binding.recycler.smoothScrollToPosition(0)
                } else {
                    binding.recycler.scrollToPosition(0)
                }
            }, 200L
        )
    }

    override fun displayItems(items: List<MessageListView.Item>) {
        // Reverses the list for the reversed layout: [a, b, c] becomes [c, b, a], so c sits at
        // position 0 at the bottom.
        adapter.setItems(items.reversed())
    }

    override fun setUserInformation(name: String, imageUrl: String?) {
        (activity as? CoachMessageListActivity)?.onClientNameLoad(name, imageUrl ?: "")
    }

    /**
     * Sends the badge count along with the MESSAGES nav item type to local receivers.
     */
    override fun broadcastClientBadge(badge: String) {
        val intent = Intent("broadCastBadgeNumber")
        intent.putExtra("badgeCount", badge)
        intent.putExtra("navBarItemType", NavBarItemType.MESSAGES)
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
    }

    override fun displayGifItems(items: List<Gif>) {
        gifAdapter.setItems(items)
        // NO_POSITION means no GIF row is laid out yet, as with the first batch.
        val isAtTop = (binding.rvGif.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == RecyclerView.NO_POSITION
        // Jumps to index 1 only when nothing was laid out yet and the adapter has rows.
        if (isAtTop && gifAdapter.itemCount > 0) {
            binding.rvGif.scrollToPosition(1)
        }
    }

    /**
     * Goes out through the app-wide LocalBroadcastManager, so progressReceiver above also gets it
     * and calls presentProgress.
     */
    override fun notifyProgress(current: Long, total: Long) {
        val intent = Intent("broadcastUploadProgress")
        intent.putExtra("current", current)
        intent.putExtra("total", total)
        LocalBroadcastManager.getInstance(mContext.applicationContext)
            .sendBroadcast(intent)
    }

    override fun checkNotificationDisabled() {
        context?.let {
            // The reminder applies only to users for whom isClient() is false and whose system
            // notifications are off.
            if (!NorbeViaApplication.instance.isClient()) {
                val notificationsEnabled = NotificationManagerCompat.from(it).areNotificationsEnabled()
                if (!notificationsEnabled) {
                    notificationReminder.checkNotificationReminder { shouldNotifyUser ->
                        if (shouldNotifyUser) {
                            // The reminder is disabled before the dialog is shown, so it is
                            // offered only once.
                            notificationReminder.disable()
                            activity?.supportFragmentManager?.let {
                                RemindNotificationDialogFragment.newInstance().show(it, "dialog")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * participants!! throws if the presenter passes null.
     */
    override fun presentReactionsBottomSheet(reactions: List<MessageList.Reaction>, participants: List<MessageList.Participant>?) {
        val supportFragmentManager = activity?.supportFragmentManager
        val bottomSheet = ReactionsBottomSheetFragment()
                .withExtras(ReactionsBottomSheetItem(reactions, participants!!))
        if (supportFragmentManager != null) {
            bottomSheet.show(supportFragmentManager, "dialog")
        }
    }

    /**
     * Both reaction updates are re-emitted into subjects for the presenter, the same path the
     * broadcast receivers use.
     */
    override fun presentReaction(reaction: MessageList.Reaction) {
        onReactionRefresh.onNext(reaction)
    }

    override fun removeReaction(reaction: ReactionToBeRemoved) {
        onReactionRemoved.onNext(reaction)

    }

    /**
     * Hides the progress bar and shows a retry dialog carrying the "retryOnMessage" action.
     */
    override fun presentRetryForFileUpload() {
        binding.uploadProgressContainer.visibility = View.GONE

        activity?.supportFragmentManager?.let {
            val newFragment = RetryDialogFragment()
                    .withExtras("retryOnMessage")
            newFragment.show(it, "dialog")
        }

    }

    /**
     * A null attachment is ignored; otherwise it goes back through fileSendTrigger just like a new
     * pick.
     */
    override fun resendAttachment(value: AttachmentContent?) {
        value?.let {
            fileSendTrigger.onNext(it)
        }
    }

    override fun hideRetry() {
        binding.uploadProgressContainer.visibility = View.GONE

    }

    override fun hideUpload() {
        binding.uploadProgressContainer.visibility = View.GONE

    }

    private fun presentProgress(current: Long, total: Long) {
        // The bar shows only while current < total: 300 of 1000 shows it, and 1000 of 1000 hides
        // it.
        binding.uploadProgressContainer.visibility = if (current < total) View.VISIBLE else View.GONE
        binding.uploadProgressContainer.update(current, total)
    }
}
