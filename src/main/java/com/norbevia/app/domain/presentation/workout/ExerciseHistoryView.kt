/*
 * Declares the exercise the history screen is for and how its results are shown.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.TaskList

/**
 * The past performances of one exercise.
 */
interface ExerciseHistoryView : View {

    val exercise: TaskList.Item.Workout.Exercise

    /**
     * The description may be null; it is passed straight from the exercise.
     */
    fun displayHistory(items: List<TaskList.Item.Workout.PerformanceHistory>, title: String, description: String?)
}
