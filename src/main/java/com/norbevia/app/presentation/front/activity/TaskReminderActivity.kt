/*
 * Shows a day's unanswered tasks in a RecyclerView built in code. Item taps and submit go to the
 * presenter through subjects, and it answers with displayItems, displaySubmitting, presentError or
 * close.
 */
package com.norbevia.app.presentation.front.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbevia.app.domain.presentation.task.TaskReminderPresenter
import com.norbevia.app.domain.presentation.task.TaskReminderView
import com.norbevia.app.presentation.front.adapter.TaskReminderAdapter
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * Reminds a client of a day's tasks and workouts left unanswered, to check off and submit.
 */
class TaskReminderActivity : AppCompatActivity(), TaskReminderView {

    private val presenter by inject<TaskReminderPresenter>()
    private val serializer by inject<ParametersSerializer>()

    /**
     * Any access without a request in the intent throws NoSuchElementException.
     */
    override val request by lazy { serializer.read(intent, TaskReminderView.Request::class) ?: throw NoSuchElementException() }
    override val itemClickTrigger = PublishSubject.create<TaskReminderView.Item>()
    override val submitTrigger = PublishSubject.create<Unit>()

    /**
     * Item taps emit the item on itemClickTrigger. The trailing callback emits submitTrigger.
     */
    private val adapter = TaskReminderAdapter(itemClickTrigger::onNext) { submitTrigger.onNext(Unit) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RecyclerView(this).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        })
        presenter.subscribe(this)
    }

    override fun onDestroy() {
        presenter.unsubscribe(this)
        super.onDestroy()
    }

    override fun displayItems(items: List<TaskReminderView.Item>) = adapter.setItems(items)

    /**
     * The adapter's loading state is switched on or off with the submit.
     */
    override fun displaySubmitting(isSubmitting: Boolean) = adapter.setLoading(isSubmitting)

    override fun presentError(error: Throwable) = Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()

    /**
     * The presenter ends the screen by calling close.
     */
    override fun close() = finish()
}
