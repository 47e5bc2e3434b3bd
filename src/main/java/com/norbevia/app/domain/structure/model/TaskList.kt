/*
 * Models a day plan as one list of four item kinds that share a day, a title and a mutable status.
 * Each kind is identified by its own id field. Equality and hashing for every kind go by that id
 * alone, so two items with the same id but a different title or status count as equal. withStatus
 * returns a copy with the new status. Workout nests the shapes for blocks, exercises, sets and
 * history, and its Exercise converts itself to a WorkoutListItem.ExerciseItem.
 */
package com.norbevia.app.domain.structure.model

/**
 * TaskList holds the items of a day plan: tasks, lessons, workouts and forms
 * in a single structure.
 */

data class TaskList (
    val items: List<Item>
) {

    sealed class Item {
        abstract val day: CalendarDay
        abstract val title: String
        /**
         * Status can be changed in place. Because equals and hashCode ignore it, changing it
         * leaves the hash unchanged, so an item stays findable in a hash-based set or map.
         */
        abstract var status: TaskStatus

        /**
         * Returns a new item and leaves the receiver unchanged; the copy keeps its id and so
         * equals the original.
         */
        abstract fun withStatus(status: TaskStatus): Item

        // Items of the same kind are equal when their identifiers match.
        final override fun equals(other: Any?): Boolean = when(this) {
            is Task -> other is Task && other.answerId == this.answerId
            is Lesson -> other is Lesson && other.lessonId == this.lessonId
            is Workout -> other is Workout && other.workoutId == this.workoutId
            is Form -> other is Form && other.id == this.id
        }

        /**
         * Uses the same id as equals, so equal items hash alike. A Task with answerId "5" and a
         * Lesson with lessonId "5" share a hash but are still not equal.
         */
        final override fun hashCode(): Int =  when(this) {
            is Task -> answerId.hashCode()
            is Lesson -> lessonId.hashCode()
            is Workout -> workoutId.hashCode()
            is Form -> id.hashCode()
        }

        /**
         * Item's final equals and hashCode stop this data class from generating its own. copy and
         * toString are still generated from all of its fields.
         */
        data class Task(
           val answerId: String,
           val iconUrl: String?,
           override val day: CalendarDay,
           override val title: String,
           override var status: TaskStatus,
        ) : Item() {
            override fun withStatus(status: TaskStatus): Task = copy(status = status)
        }

        data class Lesson(
            val lessonId: String,
            val estimatedTime: Int,
            override val day: CalendarDay,
            override val title: String,
            override var status: TaskStatus,
        ) : Item() {
            override fun withStatus(status: TaskStatus): Lesson = copy(status = status)
        }

        /**
         * Its identity is workoutId only. The blocks, favorite flag and other fields play no part
         * in equality.
         */
        data class Workout(
            val workoutId: String,
            val memberId: Int?,
            val description: String?,
            val client_program_workout_blocks:List<Block>,
            override val day: CalendarDay,
            override var status: TaskStatus,
            override val title: String,
            val favorite: Boolean?,
            val isClientCreated: Boolean?,
        ) : Item() {
            override fun withStatus(status: TaskStatus): Workout = copy(status = status)

            /**
             * Groups the exercises of one block; its equality is the generated data-class one,
             * over every field.
             */
            data class  Block (
                val id: Int,
                val title: String?,
                val description: String?,
                val client_program_workout_exercises: List<Exercise>
                ){
                // Every instance built without workoutSets gets its own new empty list, because a
                // default argument is evaluated on each call.
                data class Exercise(
                    val id: String,
                    val title: String,
                    val description: String?,
                    val details: String?,
                    val video_link: String?,
                    val performance: String?,
                    val sets: String?,
                    val reps: String?,
                    val updated_at: String?,
                    val group_link: String?,
                    val circuit_label: String,
                    val last_exercise: List<PerformanceHistory>,
                    val workoutSets: MutableList<WorkoutSet> = mutableListOf(),
                    val is_client_created: Boolean?,
                    val order: Int?,
                    val favorite: String?,
                    val library_template_id: String?,
                    val created_at: String?,
                    val member_id: Int?,
                    val event_date:String?,
                    val client_program_id:Int?,
                    val program_template_workout_id:Int?,
                    val program_item_type:String?
                )
            }

            /**
             * Pairs an id with a title and nothing more.
             */
            data class  Complete (
                val id: String,
                val title: String
                )
            /**
             * Unlike Item, this class keeps generated equality over all fields, including the vars
             * currentProgress and workoutSets. Changing either one changes its hash while it is
             * held in a hash-based collection.
             */
            data class Exercise(
                val id: String,
                val title: String,
                val description: String?,
                val details: String?,
                val size: String,
                val icon: String,
                val sets: String?,
                val reps: String?,
                val progressDescription: String?,
                val performance: String?,
                var currentProgress: String = "",
                val event_date:CalendarDay?,
                val updated_at: String?,
                val video_link: String?,
                val group_link: String? = "",
                val top: Boolean,
                val bottom: Boolean,
                var workoutSets: MutableList<WorkoutSet> = mutableListOf(),
                val last_exercise: List<PerformanceHistory>,
                val is_client_created: Boolean?,
                val order: Int?,
                val favorite: String?,
                val library_template_id: String?,
                val created_at: String?,
                val member_id: Int?,
                val client_program_id:Int?,
                val program_template_workout_id:Int?,
                val program_item_type:String?
            ) {
                /**
                 * Passes 12 fields by position, so their order must match the ExerciseItem
                 * constructor. sets, reps, performance, workoutSets, history and the record fields
                 * are not carried over.
                 */
                fun toExerciseItem() = WorkoutListItem.ExerciseItem(
                    this.id,
                    this.title,
                    this.description,
                    this.details,
                    this.size,
                    this.icon,
                    this.progressDescription,
                    this.event_date,
                    this.video_link,
                    this.group_link,
                    this.top,
                    this.bottom
                )
            }

             /**
              * The element type of last_exercise in both exercise classes.
              */
             data class PerformanceHistory(
                val id: String,
                val title: String,
                val sets: String?,
                val reps: String?,
                val event_date: String?,
                val performance:String?
             )

             data class WorkoutHistory(
                 val id: String,
                 val order: Int,
                 val description: String?,
                 val eventDate: String? )
            /**
             * Holds a set value under a label and a workoutId string; id may be null.
             */
            data class WorkoutSet(
                val id: String?,
                val value: String,
                val workoutId: String,
                val setLabel: String
            )

            /**
             * Holds a titled list of exercise groups.
             */
            data class Group(
                val title: String,
                val id: String,
                val groups: List<ExerciseGroup>
            )

            /**
             * Inside Workout, Exercise resolves to Workout.Exercise, the type that has
             * toExerciseItem, not Block.Exercise. The list is mutable, so exercises can be added
             * in place.
             */
            data class ExerciseGroup(
                val id: String,
                val title: String?,
                val description: String?,
                val exercises: MutableList<Exercise>
            )
         }

        /**
         * Uses an Int id, unlike the String ids of the other kinds; equality and hashing go by it
         * alone.
         */
        data class Form (
            val id: Int,
            override val day: CalendarDay,
            override val title: String,
            override var status: TaskStatus,
        ) : Item() {
            override fun withStatus(status: TaskStatus): Form = copy(status = status)
        }
    }
}
