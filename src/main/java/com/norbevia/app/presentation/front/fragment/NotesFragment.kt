/*
 * Two presenters share this view. Between them they answer reloadTrigger with displayNotes, take
 * the save, pin and delete triggers, and call noteSaved after a save. The notes are kept so a row
 * id maps back to its NoteItem for the options dialog and for editing. New and edited notes share
 * one text dialog and differ only in the NoteItem they start from.
 */
package com.norbevia.app.presentation.front.fragment

import android.app.AlertDialog
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityAlbumBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.contextual.ContextualOptionsView.Mode
import com.norbevia.app.domain.presentation.contextual.ContextualOptionsView.OPTION
import com.norbevia.app.domain.presentation.notes.AddNotesPresenter
import com.norbevia.app.domain.presentation.notes.NoteItem
import com.norbevia.app.domain.presentation.notes.NotesPresenter
import com.norbevia.app.domain.presentation.notes.NotesView
import com.norbevia.app.presentation.front.adapter.ListItemAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.dialog.ContextualOptionsDialog
import com.norbevia.app.presentation.front.view.ToolbarType
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * The Notes tab: a coach's notes on the client they act as; the add control writes one, a note
 * tapped offers pin (or unpin), edit and delete.
 */
class NotesFragment : BaseFragment<ActivityAlbumBinding>(), NotesView {

    override val fragmentLayout: Int = R.layout.activity_album

    private val presenter: NotesPresenter by inject()
    private val addPresenter: AddNotesPresenter by inject()

    override val reloadTrigger = PublishSubject.create<Unit>()
    override val saveTrigger = PublishSubject.create<NoteItem>()
    override val pinTrigger = PublishSubject.create<NoteItem>()
    override val deleteTrigger = PublishSubject.create<NoteItem>()

    private var notes: List<NoteItem> = emptyList()
    /**
     * Row ids are indexes into notes; both are replaced together in displayNotes.
     */
    private val adapter = ListItemAdapter(onClick = { showOptions(notes[(it as ListItem.TextItem).id.toInt()]) })

    override fun onCreated() {
        binding.toolbarView.configure(requireActivity().window, ToolbarType.Header, getString(R.string.notes),
            onAction = { write(null) }, actionIcon = R.drawable.icon_add)
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.recycler.adapter = adapter
        presenter.subscribe(this)
        addPresenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
        addPresenter.unsubscribe(this)
    }

    override fun onResume() {
        super.onResume()
        reloadTrigger.onNext(Unit)
    }

    override fun displayNotes(notes: List<NoteItem>) {
        this.notes = notes
        // Only the text shows, and a note's pinned state is not drawn in its row.
        adapter.items = notes.mapIndexed { index, note -> ListItem.TextItem("$index", note.text, "", false) }
    }

    private fun showOptions(note: NoteItem) = ContextualOptionsDialog(mContext, Mode.COACH_NOTES, note) {
        // Anything other than edit or remove goes to pinTrigger with the same note, so pinning and
        // unpinning share one trigger.
        when (it) {
            OPTION.EDIT -> write(note)
            OPTION.REMOVE -> deleteTrigger.onNext(note)
            else -> pinTrigger.onNext(note)
        }
    }.show()

    /** A new note's text, or [note]'s, to save. */
    private fun write(note: NoteItem?) {
        // Empty for a new note; the note's text when editing.
        val text = EditText(mContext).apply { setText(note?.text) }
        AlertDialog.Builder(mContext).setView(text)
            .setPositiveButton(android.R.string.ok) { _, _ -> saveTrigger.onNext(NoteItem(note?.id, text.text.toString(), note?.pinned == true)) }.show()
    }

    /**
     * Reloads after any save so the list shows the saved text.
     */
    override fun noteSaved() = reloadTrigger.onNext(Unit)

    override fun presentError(error: Throwable) = onRequestFail(error)
}
