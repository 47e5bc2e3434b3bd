/*
 * Shows one workout and its exercises, with a favourite toggle and a start button, for both
 * WorkoutPresenter and MoveWorkoutPresenter. The presenters read the click streams, moveTrigger
 * and the intent data after subscribe(this). Starting a workout of another day goes through
 * moveWorkoutToday. Confirming that dialog stores the group and emits moveTrigger, and
 * workoutMoved then opens the stored group in ExerciseGroupActivity.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxbinding3.view.clicks
import com.norbevia.app.R
import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.workout.ExerciseGroupView.GroupedWorkout
import com.norbevia.app.domain.presentation.workout.MoveWorkoutPresenter
import com.norbevia.app.domain.presentation.workout.MoveWorkoutView
import com.norbevia.app.domain.presentation.workout.WorkoutPresenter
import com.norbevia.app.domain.presentation.workout.WorkoutView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.model.WorkoutListItem
import com.norbevia.app.domain.structure.request.UpdateWorkoutDateRequest
import com.norbevia.app.domain.structure.request.WorkoutHistoryRequest
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * One workout: its title, description and exercises by group, the favourite toggle and the start
 * button, which first moves a workout of another day to today.
 */
class WorkoutActivity : AppCompatActivity(), WorkoutView, MoveWorkoutView {

    private val presenter by inject<WorkoutPresenter>()
    private val movePresenter by inject<MoveWorkoutPresenter>()
    private val serializer by inject<ParametersSerializer>()

    /**
     * Falls back to ACTION when the intent carries no origin.
     */
    override val origin: NavBarItemType by lazy { serializer.read(intent, NavBarItemType::class) ?: NavBarItemType.ACTION }

    /**
     * Null when the screen was not opened with workout history data.
     */
    override val workoutHistoryData: WorkoutHistoryRequest? by lazy { serializer.read(intent, WorkoutHistoryRequest::class) }

    /**
     * Created on first access, so it must not be read before setContentView.
     */
    override val onFavoriteWorkout by lazy { findViewById<TextView>(R.id.favorite).clicks() }

    /**
     * RxBinding sets a single click listener per view, so share() lets every subscriber see the
     * same clicks instead of each new one replacing the last.
     */
    override val startTrigger by lazy { findViewById<Button>(R.id.start).clicks().share() }

    override val moveTrigger = PublishSubject.create<UpdateWorkoutDateRequest>()

    /**
     * The group confirmed in the move dialog. It stays null until the user confirms a move.
     */
    private var movedGroup: GroupedWorkout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workout)
        presenter.subscribe(this)
        movePresenter.subscribe(this)
    }

    override fun onDestroy() {
        presenter.unsubscribe(this)
        movePresenter.unsubscribe(this)
        super.onDestroy()
    }

    override fun presentSkeleton() {}

    override fun presentError(error: Throwable) = Toast.makeText(this, error.message ?: error.toString(), Toast.LENGTH_SHORT).show()

    override fun getWorkoutPreference(callback: (WorkoutView.WorkoutData) -> Unit) {
        // The callback runs only when a stored WorkoutData exists. A null value is skipped.
        get<LocalGetObject<Any>>()(GetObjectRequest(WorkoutView.WorkoutData::class))
            .subscribe { stored -> (stored.value as WorkoutView.WorkoutData?)?.let(callback) }
    }

    override fun changeFavoriteState(isFavorite: Boolean, title: String) {
        findViewById<TextView>(R.id.favorite).setText(if (isFavorite) R.string.workout_favorite_saved else R.string.workout_favorite)
    }

    override fun displayWorkout(title: String) {
        findViewById<TextView>(R.id.workout_title).text = title
    }

    override fun displayExercises(items: List<WorkoutListItem>, description: String?) {
        findViewById<TextView>(R.id.description).text = description
        val list = findViewById<LinearLayout>(R.id.exercises)
        list.removeAllViews()
        items.forEach { item ->
            list.addView(TextView(this).apply {
                // The padding is 16 pixels, not dp.
                setPadding(0, 16, 0, 0)
                when (item) {
                    is WorkoutListItem.HeaderItem -> { text = item.title; setTypeface(typeface, Typeface.BOLD) }
                    is WorkoutListItem.ExerciseItem -> text = listOf(item.icon, item.title, item.size).filter { it.isNotBlank() }.joinToString("  ")
                }
            })
        }
    }

    override fun openGroups(group: GroupedWorkout) {
        startActivity(serializer.write(Intent(this, ExerciseGroupActivity::class.java), listOf(group)))
    }

    override fun moveWorkoutToday(workout: TaskList.Item.Workout, userId: String, group: GroupedWorkout) {
        AlertDialog.Builder(this)
            .setMessage(R.string.workout_move_today)
            .setPositiveButton(R.string.workout_move) { _, _ ->
                movedGroup = group
                // The group is kept before emitting, so workoutMoved can open it. The new date is
                // today's.
                moveTrigger.onNext(UpdateWorkoutDateRequest(userId, workout.workoutId, CalendarDay.current()))
            }
            .setNegativeButton(R.string.workout_cancel, null)
            .show()
    }

    override fun workoutMoved(request: UpdateWorkoutDateRequest) {
        // Opens the confirmed group. It does nothing if no move was confirmed here.
        movedGroup?.let(::openGroups)
    }
}
