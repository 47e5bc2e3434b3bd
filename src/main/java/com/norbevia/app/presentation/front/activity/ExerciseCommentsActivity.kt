/*
 * Reuses the message-list layout for an exercise's comments. The title is the exercise's own. The
 * input's send callback emits the typed text on sendTrigger, and the presenter answers with the
 * full list through displayComments.
 */
package com.norbevia.app.presentation.front.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentMessagelistBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.workout.ExerciseCommentsPresenter
import com.norbevia.app.domain.presentation.workout.ExerciseCommentsView
import com.norbevia.app.domain.structure.model.ExerciseComment
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.presentation.front.adapter.ListItemAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * The comments on one exercise of a workout, each with its author, and a box to add one (text only).
 */
class ExerciseCommentsActivity : BaseActivity<FragmentMessagelistBinding>(), ExerciseCommentsView {

    private val presenter: ExerciseCommentsPresenter by inject()

    /**
     * The !! throws when the intent carries no Exercise. The first read is the title in onCreated.
     */
    override val exercise by lazy { get<ParametersSerializer>().read(intent, TaskList.Item.Workout.Exercise::class)!! }

    override val sendTrigger: PublishSubject<String> = PublishSubject.create()

    private val adapter = ListItemAdapter()

    override fun getActivityLayout() = R.layout.fragment_messagelist

    override fun onCreated() {
        title = exercise.title
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        binding.messageInput.run {
            // The input's options area is hidden through post, so it runs later on the UI thread
            // rather than at once.
            post { viewBinding.options.visibility = View.GONE }
            // Sends the text as typed, even empty, then clears the field.
            setOnSend { getInputMessage().run { sendTrigger.onNext(text.toString()); setText("") } }
        }
        presenter.subscribe(this)
    }

    override fun onDestroying() = presenter.unsubscribe(this)

    override fun displayComments(comments: List<ExerciseComment>) {
        // Each comment becomes a TextItem with an empty id, the author as title and the content as
        // text.
        adapter.items = comments.map { ListItem.TextItem("", it.authorName, it.content, true) }
    }
}
