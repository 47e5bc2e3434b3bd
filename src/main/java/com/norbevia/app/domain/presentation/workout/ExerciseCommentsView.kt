package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.ExerciseComment
import com.norbevia.app.domain.structure.model.TaskList
import io.reactivex.Observable

/**
 * The comments on one exercise of a workout; a comment typed is added.
 */
interface ExerciseCommentsView : View {

    val exercise: TaskList.Item.Workout.Exercise

    val sendTrigger: Observable<String>

    fun displayComments(comments: List<ExerciseComment>)
}
