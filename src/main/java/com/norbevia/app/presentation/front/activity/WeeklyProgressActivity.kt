/*
 * Steps through a form one page at a time. The presenter reacts to the start, back, next and
 * answer subjects and calls displayStart, displayQuestion or displayFinish. Each of these swaps
 * the matching fragment into form_container, and the fragment reads form, index and answer from
 * this activity, so they are set before the swap. The back/next bar is visible only on question
 * pages.
 */
package com.norbevia.app.presentation.front.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.norbevia.app.R
import com.norbevia.app.domain.presentation.form.FormProgressPresenter
import com.norbevia.app.domain.presentation.form.FormProgressView
import com.norbevia.app.domain.presentation.form.FormRequest
import com.norbevia.app.domain.structure.model.ClientForm
import com.norbevia.app.presentation.front.fragment.FormFinishFragment
import com.norbevia.app.presentation.front.fragment.FormQuestionFragment
import com.norbevia.app.presentation.front.fragment.FormStartFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * Fills in a form (the weekly progress check-in): its start page, each question with back and next,
 * and the finish page once the answers are sent.
 */
class WeeklyProgressActivity : AppCompatActivity(), FormProgressView {

    private val presenter by inject<FormProgressPresenter>()
    private val serializer by inject<ParametersSerializer>()

    /**
     * The request must be in the intent, because !! throws on first access otherwise.
     */
    override val formRequest: FormRequest by lazy { serializer.read(intent, FormRequest::class)!! }
    override val startTrigger = PublishSubject.create<Unit>()
    override val nextTrigger = PublishSubject.create<Unit>()
    override val backTrigger = PublishSubject.create<Unit>()
    override val answerTrigger = PublishSubject.create<Pair<Int, String>>()

    /** The form and the page shown, read by the page's fragment. */
    lateinit var form: ClientForm
    /**
     * Zero-based index of the question on screen, and the answer it already has, which may be
     * null.
     */
    var index = 0
    var answer: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weekly_progress)
        findViewById<Button>(R.id.back).setOnClickListener { backTrigger.onNext(Unit) }
        findViewById<Button>(R.id.next).setOnClickListener { nextTrigger.onNext(Unit) }
        presenter.subscribe(this)
    }

    override fun onDestroy() {
        presenter.unsubscribe(this)
        super.onDestroy()
    }

    override fun presentError(error: Throwable) = Toast.makeText(this, error.message ?: error.toString(), Toast.LENGTH_SHORT).show()

    override fun displayStart(form: ClientForm) {
        // Set before the fragment is created, because the fragment reads it as it shows.
        this.form = form
        show(FormStartFragment(), false)
    }

    override fun displayQuestion(form: ClientForm, index: Int, answer: String?) {
        this.form = form
        this.index = index
        this.answer = answer
        // Next becomes Send on the last question. For example, with 5 questions, index 3 shows
        // Next (4 < 5) and index 4 shows Send.
        findViewById<Button>(R.id.next).setText(if (index + 1 < form.questions.size) R.string.form_next else R.string.form_send)
        show(FormQuestionFragment(), true)
    }

    /**
     * Does not store this form, so form keeps the value from the last start or question page.
     */
    override fun displayFinish(form: ClientForm) = show(FormFinishFragment(), false)

    private fun show(page: Fragment, navigation: Boolean) {
        findViewById<View>(R.id.form_navigation).visibility = if (navigation) View.VISIBLE else View.GONE
        // Commits at once, so the page is in place before the call returns, and it does not throw
        // after state is saved.
        supportFragmentManager.beginTransaction().replace(R.id.form_container, page).commitNowAllowingStateLoss()
    }
}
