/*
 * Keeps the checklist in one BehaviorSubject that each click replaces with a new list, and the
 * view redraws on every emission. A submit walks the list as it stands, sending one request at a
 * time, and closes the view after the last one finishes.
 */
package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.model.TaskStatus
import com.norbevia.app.domain.structure.request.CompleteWorkoutRequest
import com.norbevia.app.domain.structure.request.UpdateTaskRequest
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Drives the reminder: items are checked and unchecked; submitting marks checked tasks done and the
 * others not done, completes checked workouts, then closes.
 */
class TaskReminderPresenter(
    private val updateTask: Operation<UpdateTaskRequest, Unit>,
    private val completeWorkout: Operation<CompleteWorkoutRequest, Unit>
) : Presenter<TaskReminderView>() {

    override fun onSubscribed(view: TaskReminderView) {
        val request = view.request
        // Tasks come before workouts and all start unchecked; the default value makes displayItems
        // run as soon as it subscribes.
        val items = BehaviorSubject.createDefault((request.tasks + request.workouts).map { TaskReminderView.Item(it, false) })
        items.subscribe(view::displayItems).disposedBy(view)

        // Flips every item whose origin equals the clicked one's and copies the rest unchanged.
        view.itemClickTrigger.subscribe { clicked ->
            items.onNext(items.value!!.map { if (it.origin == clicked.origin) it.copy(checked = !it.checked) else it })
        }.disposedBy(view)

        // A second submit while one runs abandons the first chain via switchMap; toList holds
        // close back until every request has completed.
        view.submitTrigger.switchMap {
            // doFinally clears the busy state on success, on error, or when a newer submit
            // replaces this one.
            view.displaySubmitting(true)
            Observable.fromIterable(items.value!!).concatMap { item ->
                when (val origin = item.origin) {
                    is TaskList.Item.Task -> updateTask(UpdateTaskRequest(request.userId, origin.answerId, if (item.checked) TaskStatus.DONE else TaskStatus.UNDONE))
                    is TaskList.Item.Workout -> if (item.checked) completeWorkout(CompleteWorkoutRequest(request.userId, origin.workoutId, origin.day)) else Observable.just(Unit)
                    else -> Observable.just(Unit)
                }
            }.toList().toObservable().runWith(view, false, true, true)
                .doFinally { view.displaySubmitting(false) }
        }.subscribe { view.close() }.disposedBy(view)
    }
}
