package com.norbevia.app.domain.presentation.task

import com.norbevia.app.data.operation.task.UpdateTask
import com.norbevia.app.data.operation.workout.CompleteWorkout

@Suppress("unused")
class TaskReminderPresenter(
    private val updateTask: UpdateTask,
    private val completeWorkout: CompleteWorkout
)
