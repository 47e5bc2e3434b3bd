/*
 * The list is built in code and the presenter is attached only while the view exists, between
 * onViewCreated and onDestroyView. The presenter sends rows through displayReactions, which
 * redraws the whole list. A tap on one of the user's own rows pushes that reaction into
 * removeTrigger, which the presenter reads through the view interface. A call to removeReaction
 * then broadcasts the removal locally and closes the sheet.
 */
package com.norbevia.app.presentation.front.fragment.reactions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norbevia.app.R
import com.norbevia.app.domain.presentation.reactions.ReactionsBottomSheetItem
import com.norbevia.app.domain.presentation.reactions.ReactionsBottomSheetPresenter
import com.norbevia.app.domain.presentation.reactions.ReactionsBottomSheetView
import com.norbevia.app.domain.presentation.reactions.ReactionsView
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.view.MessageReactionView
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * Lists a message's reactions and who gave them; a tap on the user's own takes it back (broadcast
 * as "reactionRemoved" to the open conversation).
 */
class ReactionsBottomSheetFragment : BottomSheetDialogFragment(), ReactionsBottomSheetView {

    private val presenter: ReactionsBottomSheetPresenter by inject()

    private lateinit var list: LinearLayout

    /**
     * Read on first access from the fragment's arguments. requireArguments throws when no
     * arguments were set, and a missing entry for the class turns into NoSuchElementException.
     */
    override val item: ReactionsBottomSheetItem by lazy {
        NorbeViaApplication.getInstance().getKoin().get<ParametersSerializer>().read(requireArguments(), ReactionsBottomSheetItem::class)
            ?: throw NoSuchElementException("ReactionsBottomSheetItem")
    }

    /**
     * A PublishSubject replays nothing, so only taps made after the presenter subscribes reach it.
     */
    override val removeTrigger: PublishSubject<MessageList.Reaction> = PublishSubject.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Converts dp to pixels and truncates; for example, 12 dp at density 2.5 gives 30 px.
        val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
        list = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing here, after onCreateView has set list, keeps displayReactions from touching
        // the lateinit field before it exists.
        presenter.subscribe(this)
    }

    override fun onDestroyView() {
        // Detached before super so the presenter stops calling the view while the view still
        // exists.
        presenter.unsubscribe(this)
        super.onDestroyView()
    }

    override fun displayReactions(rows: List<ReactionsBottomSheetView.Row>) {
        // Clearing first means a repeated call replaces the rows instead of appending them, with
        // the title always at the top.
        list.removeAllViews()
        list.addView(TextView(requireContext()).apply {
            text = getString(R.string.reactions_title)
            textSize = TITLE_SIZE_SP
        })
        // A reaction type matches an enum constant by name, ignoring case, and shows that
        // constant's emoji; an unknown type shows its raw text.
        rows.forEach { row ->
            val emoji = ReactionsView.Reaction.values()
                .firstOrNull { it.name == row.reaction.reactionType.uppercase(Locale.ROOT) }
                ?.let { getString(MessageReactionView.emojiOf(it)) }
                ?: row.reaction.reactionType
            list.addView(TextView(requireContext()).apply {
                val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
                setPadding(0, padding, 0, padding)
                textSize = ROW_SIZE_SP
                text = if (row.isOwn) getString(R.string.reaction_own_row, emoji, row.name) else getString(R.string.reaction_row, emoji, row.name)
                // Only own rows get a click listener, so only those can be taken back.
                if (row.isOwn) setOnClickListener { removeTrigger.onNext(row.reaction) }
            })
        }
    }

    override fun removeReaction(reaction: MessageList.Reaction) {
        // The receiver gets the reaction id and its message id; the sheet closes after sending.
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent("reactionRemoved").putExtra("reaction", reaction.id).putExtra("messageId", reaction.messageId))
        dismiss()
    }

    private companion object {
        const val PADDING_DP = 12
        const val TITLE_SIZE_SP = 18f
        const val ROW_SIZE_SP = 16f
    }
}
