package com.norbevia.app.data.operation.task

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.request.GetTaskListRequest
import io.reactivex.Observable

/**
 * A user's day plan on a day: tasks, lessons, workouts and forms.
 */
class GetTaskList(
    private val api: MainApi
) : Operation<GetTaskListRequest, TaskList> {

    override fun invoke(input: GetTaskListRequest): Observable<TaskList> =
        api.get<Answer>("users/${input.userId}/tasks", mapOf("date" to input.day.toStandardDateString()))
            .map { TaskList(it.tasks.orEmpty() + it.lessons.orEmpty() + it.workouts.orEmpty() + it.forms.orEmpty()) }

    /** The server's answer: one list per kind of item, since the items' common type is sealed. */
    data class Answer(
        val tasks: List<TaskList.Item.Task>?,
        val lessons: List<TaskList.Item.Lesson>?,
        val workouts: List<TaskList.Item.Workout>?,
        val forms: List<TaskList.Item.Form>?
    )
}
