/*
 * The constructor values feed onCreateView directly. The binding is filled, the icon gets a local
 * drawable that a remote vector may replace, and each answer button reports through onResult and
 * then dismisses. Close dismisses with no result, so the caller gets no call at all in that case.
 */
package com.norbevia.app.presentation.front.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentTasksDialogBinding

/**
 * Asks whether a task of the day plan was done: its icon, title and date, with a not-done and a
 * done button; the answer is handed on and the dialog closes.
 */
class TaskStatusDialog(
    private val title: String,
    private val date: String,
    private val iconUrl: String?,
    private val undoneLabel: String,
    private val doneLabel: String,
    private val onResult: (done: Boolean) -> Unit
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTasksDialogBinding.inflate(inflater, container, false)
        binding.textView5.text = title
        binding.date.text = date
        // Set first so the icon is never blank: with a null iconUrl it stays, otherwise the vector
        // loaded from the URL replaces it.
        binding.icon.setImageResource(R.drawable.icon_resources_workout)
        iconUrl?.let { GlideToVectorYou.init().with(inflater.context).load(Uri.parse(it), binding.icon) }
        binding.closeIcon.setImageResource(R.drawable.icon_close)
        binding.centered.visibility = View.GONE
        binding.undone.text = undoneLabel
        binding.done.text = doneLabel
        // The not-done button gives false and the done button true; in both cases the result is
        // handed on before dismiss.
        binding.undone.setOnClickListener {
            onResult(false)
            dismiss()
        }
        binding.done.setOnClickListener {
            onResult(true)
            dismiss()
        }
        binding.close.setOnClickListener { dismiss() }
        return binding.root
    }
}
