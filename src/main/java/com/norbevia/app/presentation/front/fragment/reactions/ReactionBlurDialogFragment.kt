package com.norbevia.app.presentation.front.fragment.reactions

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.R
import com.norbevia.app.domain.presentation.reactions.ReactionsPresenter
import com.norbevia.app.domain.presentation.reactions.ReactionsView
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.view.MessageReactionView
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * Dims the screen around a message (its picture, where it was) and offers the reactions above it;
 * the reaction given or taken back is broadcast ("reactionUpdate" / "reactionRemoved") to the open
 * conversation. A tap elsewhere closes it.
 */
class ReactionBlurDialogFragment : DialogFragment(), ReactionsView {

    private val presenter: ReactionsPresenter by inject()

    private val item: ReactionItem by lazy {
        NorbeViaApplication.getInstance().getKoin().get<ParametersSerializer>().read(requireArguments(), ReactionItem::class)
            ?: throw NoSuchElementException("ReactionItem")
    }

    override val messageId: String get() = item.messageId

    override val messageReactions: List<MessageList.Reaction> get() = item.messageReactions.orEmpty()

    override val reactionClickTrigger: PublishSubject<ReactionsView.Reaction> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val picker = MessageReactionView(context).apply { onReactionClick = reactionClickTrigger::onNext }
        val row = ImageView(context).apply { setImageBitmap(item.reactionRow) }
        return FrameLayout(context).apply {
            setBackgroundColor(context.getColor(R.color.message_scrim))
            setOnClickListener { dismiss() }
            addView(row, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = item.x.toInt()
                topMargin = item.y.toInt()
            })
            addView(picker, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL).apply {
                topMargin = (item.y - PICKER_HEIGHT_DP * resources.displayMetrics.density).toInt().coerceAtLeast(0)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.subscribe(this)
    }

    override fun onDestroyView() {
        presenter.unsubscribe(this)
        super.onDestroyView()
    }

    override fun presentReaction(reaction: MessageList.Reaction) {
        broadcast(Intent("reactionUpdate").putExtra("reaction", reaction))
    }

    override fun removeReaction(reaction: MessageList.Reaction) {
        broadcast(Intent("reactionRemoved").putExtra("reaction", reaction.id).putExtra("messageId", reaction.messageId))
    }

    private fun broadcast(intent: Intent) {
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        dismiss()
    }

    private companion object {
        const val PICKER_HEIGHT_DP = 72
    }
}
