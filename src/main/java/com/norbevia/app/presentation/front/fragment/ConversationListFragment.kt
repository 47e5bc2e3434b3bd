package com.norbevia.app.presentation.front.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.databinding.FragmentConversationlistBinding
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.message.ConversationListPresenter
import com.norbevia.app.domain.presentation.message.ConversationListView
import com.norbevia.app.domain.structure.model.ConversationList
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.CoachMessageListActivity
import com.norbevia.app.presentation.front.adapter.ConversationListAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.logic.notification.handler.NewMessageNotificationHandler
import com.norbevia.app.presentation.util.extension.textChangesString
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class ConversationListFragment :
    BaseFragment<FragmentConversationlistBinding>(),
    ConversationListView,
    NewMessageNotificationHandler.Listener {

    override val fragmentLayout: Int = R.layout.fragment_conversationlist

    override val request: GetMessageListRequest.Coach = GetMessageListRequest.Coach(null, "")

    private val presenter: ConversationListPresenter by inject()

    override val reloadTrigger: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    override val itemClickTrigger: BehaviorSubject<ConversationList.Item> = BehaviorSubject.create()

    override val itemStatusClickTrigger: BehaviorSubject<Pair<ConversationList.Item, ConversationListView.Status>> = BehaviorSubject.create()

    override val searchValueTrigger: Observable<String> by lazy { binding.inputSearch.textChangesString() }

    override val tabChangeTrigger: BehaviorSubject<ConversationListView.Tab> = BehaviorSubject.create()

    val user: UserType by lazy { NorbeViaApplication.instance.userType }

    override val unreadMessagesCountRequest: GetMessageListRequest by lazy {
        if (user == UserType.CLIENT) GetMessageListRequest.Client else GetMessageListRequest.Coach(0, "")
    }

    private val adapter: ConversationListAdapter by lazy {
        ConversationListAdapter(
            context = context!!,
            itemClick = itemClickTrigger::onNext,
            onStatusClick = { item, status ->
                itemStatusClickTrigger.onNext(item to status)
            }
        )
    }

    private var listItems: List<ConversationList.Item>? = null

    override fun onCreated() {

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        presenter.subscribe(this)

        LocalBroadcastManager.getInstance(mContext)
            .registerReceiver(conversationReceiver, IntentFilter("broadcastConverstationState"))

        activity?.also { activity ->
            binding.toolbarView.configure(
                activity.window,
                ToolbarType.Header,
                getString(R.string.navbar_messages)
            )
        }

        presentSkeleton(binding.recycler.applySkeleton(R.layout.item_conversation, 5, SkeletonConfig.default(mContext)))
        binding.inbox.setOnClickListener {
            tabChangeTrigger.onNext(ConversationListView.Tab.INBOX)
            activate(binding.inbox, binding.unread, binding.followUp, binding.done)
        }
        binding.unread.setOnClickListener {
            tabChangeTrigger.onNext(ConversationListView.Tab.UNREAD)
            activate(binding.unread, binding.inbox, binding.followUp, binding.done)
        }
        binding.followUp.setOnClickListener {
            tabChangeTrigger.onNext(ConversationListView.Tab.FOLLOW_UP)
            activate(binding.followUp, binding.inbox, binding.unread, binding.done)
        }
        binding.done.setOnClickListener {
            tabChangeTrigger.onNext(ConversationListView.Tab.DONE)
            activate(binding.done, binding.inbox, binding.unread, binding.followUp)
        }


        tabChangeTrigger.onNext(ConversationListView.Tab.INBOX)
    }

    override fun onDestroying() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(conversationReceiver)
        presenter.unsubscribe(this)
    }

    override fun onResume() {
        super.onResume()
        if (isVisible)
            reloadTrigger.onNext(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            NewMessageNotificationHandler.unregisterListener()
        } else {
            reloadTrigger.onNext(false)
            NewMessageNotificationHandler.registerListener(this)
        }
    }

    override fun displayItems(items: List<ConversationList.Item>, currentStatus: ConversationListView.Tab?) {
        listItems = items.toList()
        listItems?.also { list ->
            val isEmpty = list.isEmpty()
            binding.recycler.visibility = if (isEmpty) View.GONE else View.VISIBLE
            binding.notMessage.visibility = if (isEmpty) View.VISIBLE else View.GONE
            if (isEmpty) {
                binding.title.text = formatMessage(currentStatus)
            }
        }
        adapter.setItems(items)
        hideSkeleton()
    }

    private fun formatMessage(currentStatus: ConversationListView.Tab?): CharSequence {
        val status = when (currentStatus) {
            ConversationListView.Tab.INBOX -> getString(R.string.message_tab_inbox)
            ConversationListView.Tab.DONE -> getString(R.string.message_tab_done)
            ConversationListView.Tab.UNREAD -> getString(R.string.message_tab_unread)
            ConversationListView.Tab.FOLLOW_UP -> getString(R.string.message_tab_followup)
            null -> "TODO()"
        }
        return String.format(getString(R.string.no_message), status)
    }

    override fun openMessageList(request: GetMessageListRequest) {
        val serializer = NorbeViaApplication.instance.koin.instanceRegistry.resolve<ParametersSerializer>(
            InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
        )
        val intent = Intent(mContext, CoachMessageListActivity::class.java)
        mContext.startActivity(serializer.write(intent, listOf(request)))
    }

    private val conversationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val conversation = intent.getSerializableExtra("conversation") as HashMap<String, String>
            val updatedConversation = conversation["updatedConversation"] as Map<String, Any>
            val conversationId = (updatedConversation["id"] as Double).toInt().toString()
            val isDone = updatedConversation["done"] as Boolean
            val unread = updatedConversation["unread"] as Boolean
            // the preview arrives wrapped in quotes, which are stripped here
            val messagePreview = (updatedConversation["message_preview"] as String?)?.let { preview ->
                preview.substring(1, preview.length - 1)
            } ?: ""
            val date = ApiDates.parseISO(updatedConversation["created_at"] as String)
            listItems?.also { list ->
                list.forEach { item ->
                    if (item.id == conversationId) {
                        item.done = isDone
                        item.unread = unread
                        item.lastDate = date
                        item.lastContent = messagePreview
                    }
                }
                adapter.setItems(list)
            }
        }
    }

    override fun updateMessageCount(count: Int) {
        Intent("broadCastBadgeNumber").also { intent ->
            intent.putExtra("badgeCount", count.toString())
            intent.putExtra("navBarItemType", NavBarItemType.MESSAGES)
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
        }
    }

    override fun onNewMessage() {
        reloadTrigger.onNext(false)
    }

    private fun activate(activeView: TextView, unActiveView: TextView, unActiveView2: TextView, unActiveView3: TextView) {
        activeView.setTextColor(requireContext().getColor(R.color.white))
        activeView.setBackground(requireContext().getDrawable(R.drawable.tabs_background))
        unactivate(unActiveView)
        unactivate(unActiveView2)
        unactivate(unActiveView3)
    }

    private fun unactivate(unActiveView: TextView) {
        unActiveView.setBackgroundColor(requireContext().getColor(R.color.transparent))
        unActiveView.setTextColor(requireContext().getColor(R.color.lesson_header))
    }

}
