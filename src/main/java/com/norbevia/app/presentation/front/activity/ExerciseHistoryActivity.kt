/*
 * Reads one Exercise from the intent. The presenter loads its history and pushes it through
 * displayHistory into the adapter, and errors appear as short toasts.
 */
package com.norbevia.app.presentation.front.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbevia.app.R
import com.norbevia.app.domain.presentation.workout.ExerciseHistoryPresenter
import com.norbevia.app.domain.presentation.workout.ExerciseHistoryView
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.presentation.front.adapter.ExerciseDetailListAdapter
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import org.koin.android.ext.android.inject

/**
 * The past performances of one exercise.
 */
class ExerciseHistoryActivity : AppCompatActivity(), ExerciseHistoryView {

    private val presenter by inject<ExerciseHistoryPresenter>()
    private val serializer by inject<ParametersSerializer>()
    private val adapter = ExerciseDetailListAdapter()

    /**
     * The !! throws if the intent has no Exercise.
     */
    override val exercise: TaskList.Item.Workout.Exercise by lazy { serializer.read(intent, TaskList.Item.Workout.Exercise::class)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exercise_history)
        findViewById<RecyclerView>(R.id.history).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // Subscribes after the recycler has its adapter, so the first displayHistory has somewhere
        // to go.
        presenter.subscribe(this)
    }

    override fun onDestroy() {
        presenter.unsubscribe(this)
        super.onDestroy()
    }

    /**
     * Falls back to the throwable's toString when it has no message.
     */
    override fun presentError(error: Throwable) = Toast.makeText(this, error.message ?: error.toString(), Toast.LENGTH_SHORT).show()

    /**
     * The exercise's title and optional description go to the adapter along with the performance
     * rows.
     */
    override fun displayHistory(items: List<TaskList.Item.Workout.PerformanceHistory>, title: String, description: String?) =
        adapter.setItems(items, title, description)
}
