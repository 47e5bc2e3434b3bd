/*
 * Keeps the current group index in a BehaviorSubject that starts at 0. The presenter turns each
 * index into a displayGroup call. The previous and next buttons step that index, and next closes
 * the screen after the last group. The adapter's callbacks open the exercise video in an external
 * viewer and emit a save on saveTrigger. They also start the history and comments screens, passing
 * the exercise through the serializer. The third callback is a no-op.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbevia.app.R
import com.norbevia.app.domain.presentation.workout.ExerciseGroupPresenter
import com.norbevia.app.domain.presentation.workout.ExerciseGroupView
import com.norbevia.app.domain.presentation.workout.ExerciseGroupView.GroupedWorkout
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.presentation.front.adapter.ExercisesListAdapter
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * Runs a workout group by group: each group's exercises with their sets, video, history and
 * comments, and buttons to the previous and next group.
 */
class ExerciseGroupActivity : AppCompatActivity(), ExerciseGroupView {

    private val presenter by inject<ExerciseGroupPresenter>()
    private val serializer by inject<ParametersSerializer>()

    /**
     * The !! throws if the intent has no GroupedWorkout.
     */
    override val groupedWorkout: GroupedWorkout by lazy { serializer.read(intent, GroupedWorkout::class)!! }

    /**
     * A BehaviorSubject replays its latest index to the presenter when it subscribes, so group 0
     * is shown first. Since it has a default, value is never null when the buttons read it.
     */
    override val groupTrigger = BehaviorSubject.createDefault(0)

    override val saveTrigger = PublishSubject.create<TaskList.Item.Workout.Exercise>()

    private val adapter = ExercisesListAdapter(
        { exercise -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(exercise.video_link))) },
        saveTrigger::onNext,
        {},
        { exercise -> startActivity(serializer.write(Intent(this, ExerciseHistoryActivity::class.java), listOf(exercise))) },
        { exercise -> startActivity(serializer.write(Intent(this, ExerciseCommentsActivity::class.java), listOf(exercise))) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exercise_group)
        findViewById<RecyclerView>(R.id.exercises).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // displayGroup disables this button at index 0, so the button cannot take the index below
        // 0.
        findViewById<Button>(R.id.previous).setOnClickListener { groupTrigger.onNext(groupTrigger.value!! - 1) }
        findViewById<Button>(R.id.next).setOnClickListener {
            // With 3 groups, at index 2 next is 3, which is not below 3, so the screen finishes.
            // displayGroup labels the button "finish" in that same case.
            val next = groupTrigger.value!! + 1
            if (next < groupedWorkout.group.groups.size) groupTrigger.onNext(next) else finish()
        }
        presenter.subscribe(this)
    }

    override fun onDestroy() {
        presenter.unsubscribe(this)
        super.onDestroy()
    }

    override fun presentError(error: Throwable) = Toast.makeText(this, error.message ?: error.toString(), Toast.LENGTH_SHORT).show()

    /**
     * The index is zero-based and shown one-based: index 0 of 3 shows 1 and 3 in
     * workout_group_format. Next reads workout_next while index + 1 < count.
     */
    override fun displayGroup(group: TaskList.Item.Workout.ExerciseGroup, index: Int, count: Int) {
        findViewById<TextView>(R.id.group_count).text = getString(R.string.workout_group_format, index + 1, count)
        findViewById<TextView>(R.id.group_title).text = group.title
        findViewById<Button>(R.id.previous).isEnabled = index > 0
        findViewById<Button>(R.id.next).setText(if (index + 1 < count) R.string.workout_next else R.string.workout_finish)
        adapter.setItems(group)
    }
}
