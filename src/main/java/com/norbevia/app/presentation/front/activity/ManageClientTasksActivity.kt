/*
 * Takes a GetClientTasksRequest from the intent. The presenter loads the matching tasks and shows
 * them through displayTasks. A tapped row is mapped back to its ClientTask and emitted on
 * selectTrigger. The presenter answers with presentAssigned, which closes the screen, or with
 * presentSelection, which returns the task as the result.
 */
package com.norbevia.app.presentation.front.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.task.ManageClientTasksPresenter
import com.norbevia.app.domain.presentation.task.ManageClientTasksView
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ClientTask
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import com.norbevia.app.presentation.front.adapter.ListItemAdapter
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Lists what a coach can assign of the kind in its GetClientTasksRequest; a tap assigns it to the
 * impersonated client, or returns it (as the result) to the new-client form.
 */
class ManageClientTasksActivity : AppCompatActivity(), ManageClientTasksView {

    private val presenter: ManageClientTasksPresenter by inject()
    /**
     * Kept so that a clicked row can be mapped back to the full ClientTask. Each displayTasks call
     * replaces it.
     */
    private var tasks: List<ClientTask> = emptyList()
    /**
     * The cast holds because displayTasks builds only TextItems. An id with no match emits
     * nothing.
     */
    private val adapter = ListItemAdapter(onClick = { item -> tasks.firstOrNull { it.id == (item as ListItem.TextItem).id }?.let(selectTrigger::onNext) })

    /**
     * The !! throws if the intent has no request.
     */
    override val request: GetClientTasksRequest by lazy { get<ParametersSerializer>().read(intent, GetClientTasksRequest::class)!! }
    /**
     * Blocks until the first emission, or gives null if the source completes empty.
     */
    override val client: Client? by lazy { get<GetLocalUserToImpersonate>()(Unit).blockingIterable().firstOrNull() }
    override val selectTrigger = PublishSubject.create<ClientTask>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is a bare RecyclerView, built in code with no layout resource.
        setContentView(RecyclerView(this).also { it.layoutManager = LinearLayoutManager(this); it.adapter = adapter })
        presenter.subscribe(this)
    }

    override fun onDestroy() {
        presenter.unsubscribe(this)
        super.onDestroy()
    }

    override fun displayTasks(tasks: List<ClientTask>) {
        this.tasks = tasks
        adapter.items = tasks.map { ListItem.TextItem(it.id, it.title, "", false) }
    }

    override fun presentSelection(task: ClientTask) {
        // The task is serialized into the result Intent, where NewUserActivity.onActivityResult
        // reads it back as a ClientTask.
        setResult(Activity.RESULT_OK, get<ParametersSerializer>().write(Intent(), listOf(task)))
        finish()
    }

    override fun presentAssigned() = finish()
}
