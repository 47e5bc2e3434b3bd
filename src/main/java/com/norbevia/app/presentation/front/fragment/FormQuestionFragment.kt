/*
 * All state lives in the WeeklyProgressActivity host: form, index and the current answer are read
 * from it on each access, and FormQuestionPresenter uses them to call displayQuestion. Each edit
 * or pick is pushed on answerTrigger, and saveAnswer hands the question id and answer to the
 * host's answerTrigger. Text questions get an EditText added to container; the others get their
 * options in recycler.
 */
package com.norbevia.app.presentation.front.fragment

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.doOnAttach
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentFormQuestionBinding
import com.norbevia.app.domain.presentation.form.FormQuestionPresenter
import com.norbevia.app.domain.presentation.form.FormQuestionView
import com.norbevia.app.domain.structure.model.ClientForm
import com.norbevia.app.presentation.front.activity.WeeklyProgressActivity
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.view.ScaleItemView
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * One question of a form: its count, title and description, and its answer: a text field, or the
 * options of a scale or choice, each a ScaleItemView shown selected or not.
 */
class FormQuestionFragment : BaseFragment<FragmentFormQuestionBinding>(), FormQuestionView {

    private val presenter by inject<FormQuestionPresenter>()
    /**
     * A getter, so each read casts the current activity. It throws if the fragment is detached or
     * hosted by any other activity.
     */
    private val host get() = requireActivity() as WeeklyProgressActivity

    override val fragmentLayout: Int
        get() = R.layout.fragment_form_question

    override val form: ClientForm get() = host.form
    override val index: Int get() = host.index
    override val answer: String? get() = host.answer
    /**
     * Every keystroke emits here, so the stream carries each intermediate text, not only the final
     * one.
     */
    override val answerTrigger = PublishSubject.create<String>()

    override fun onCreated() = presenter.subscribe(this)

    override fun onDestroying() = presenter.unsubscribe(this)

    override fun displayQuestion(position: Int, count: Int, question: ClientForm.Question, answer: String?) {
        binding.questionsCount.text = getString(R.string.form_question_format, position, count)
        binding.questionTitle.text = question.title
        binding.questionDescription.text = question.description
        val options = question.options.orEmpty()
        // A question of type text gets a free-text field, and so does any question without
        // options. For example, a scale with a null options list falls back to text.
        if (question.type == "text" || options.isEmpty()) {
            binding.container.addView(EditText(mContext).apply {
                setHint(R.string.form_answer_hint)
                // Prefills the stored answer; a null answer leaves the field empty.
                setText(answer)
                // The listener is added after setText, so the prefill itself does not emit an
                // answer.
                doAfterTextChanged { answerTrigger.onNext(it.toString()) }
            })
        } else {
            binding.recycler.layoutManager = LinearLayoutManager(mContext)
            binding.recycler.adapter = OptionsAdapter(options, answer)
        }
    }

    /**
     * Sent to the host as a (question id, answer) pair.
     */
    override fun saveAnswer(question: ClientForm.Question, answer: String) = host.answerTrigger.onNext(question.id to answer)

    /** The options of a scale or choice; picking one selects it alone. */
    private inner class OptionsAdapter(private val options: List<String>, private var selected: String?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            FrameLayout(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        ) {}

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val option = options[position]
            // Each bind builds a fresh ScaleItemView and replaces the holder's content, so no
            // selection carries over from a recycled row.
            val item = ScaleItemView(holder.itemView.context).apply { setValue(option, 16f) }
            // Select or unselect runs when the view attaches, compared against selected at that
            // moment. For example, with options A and B and selected B, only B is marked.
            item.doOnAttach { if (option == selected) item.select() else item.unselect() }
            item.setOnClickListener {
                // Every row is rebound after a pick, so the old choice is unselected and the new
                // one selected; only one option is ever marked.
                selected = option
                answerTrigger.onNext(option)
                notifyDataSetChanged()
            }
            (holder.itemView as FrameLayout).apply { removeAllViews(); addView(item) }
        }
    }
}
