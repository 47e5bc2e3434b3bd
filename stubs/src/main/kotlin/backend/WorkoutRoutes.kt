// The backend stand-in's paths for workouts: history, favourite, performances, an exercise's comments.
// "workouts" holds each plan workout's blocks of exercises and who keeps it as a favourite; "performances" the sets
// each user did of an exercise, on today plus their dayOffset (the workouts themselves are items of "plans");
// "exerciseComments" the comments on each client's exercise, its thread "<userId>/<exerciseId>".
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.temporal.ChronoUnit

fun BackendServer.installWorkoutRoutes() {
    route("GET", "users/{id}/workouts/{workoutId}") { call ->
        call.me()
        val userId = call.param("id")
        val item = planWorkout(userId, call.param("workoutId"))
        val date = LocalDate.now().plusDays(item["dayOffset"].asLong)
        JsonObject().apply {
            add("day", JsonObject().apply { addProperty("year", date.year); addProperty("month", date.monthValue); addProperty("day", date.dayOfMonth) })
            addProperty("title", item["title"].asString)
            addProperty("status", list("planAnswers").map { it.asJsonObject }
                .lastOrNull { it["userId"].asString == userId && it["itemId"].asString == item["id"].asString }?.get("status")?.asString ?: "UNKNOWN")
            addProperty("workoutId", item["workoutId"].asString)
            addProperty("memberId", userId.toInt())
            addProperty("description", item["description"].asString)
            workoutDetails(userId, item["workoutId"].asString, date).entrySet().forEach { (key, value) -> add(key, value) }
        }
    }
    route("PATCH", "users/{id}/workouts/{workoutId}") { call ->
        call.me()
        val item = planWorkout(call.param("id"), call.param("workoutId"))
        item.addProperty("dayOffset", ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(call.bodyObject()["date"].asString)))
        null
    }
    route("PUT", "workouts/{workoutId}/favorite") { call ->
        val me = call.me()["id"].asString
        val fans = workout(call.param("workoutId")).getAsJsonArray("favoriteOf")
        fans.removeAll { it.asString == me }
        if (call.bodyObject()["favorite"].asBoolean) fans.add(me)
        null
    }
    route("PUT", "users/{id}/workouts/{workoutId}/exercises/{exerciseId}/sets") { call ->
        call.me()
        val userId = call.param("id")
        val workoutId = call.param("workoutId")
        val exerciseId = call.param("exerciseId")
        val offset = planWorkout(userId, workoutId)["dayOffset"].asLong
        val exercise = workout(workoutId).getAsJsonArray("blocks").flatMap { it.asJsonObject.getAsJsonArray("exercises") }
            .map { it.asJsonObject }.firstOrNull { it["id"].asString == exerciseId } ?: throw BackendServer.Failure(404, "No such exercise")
        val sets = call.bodyObject().getAsJsonArray("sets")
        val performances = list("performances")
        performances.removeAll { it.asJsonObject.let { p -> p["userId"].asString == userId && p["workoutId"]?.asString == workoutId && p["exerciseId"].asString == exerciseId && p["dayOffset"].asLong == offset } }
        performances.add(JsonObject().apply {
            addProperty("id", "${performances.size() + 1}-$userId-$workoutId-$exerciseId")
            addProperty("userId", userId)
            addProperty("workoutId", workoutId)
            addProperty("exerciseId", exerciseId)
            addProperty("templateId", exercise["library_template_id"].asString)
            addProperty("dayOffset", offset)
            addProperty("performance", sets.map { it.asJsonObject["value"].asString }.filter { it.isNotBlank() }.joinToString(", "))
            add("workoutSets", sets)
        })
        null
    }
    route("GET", "users/{id}/exercises/{templateId}/history") { call ->
        call.me()
        JsonArray().also { out -> performances(call.param("id"), call.param("templateId")).forEach { out.add(history(it)) } }
    }
    route("GET", "users/{id}/exercises/{exerciseId}/comments") { call ->
        call.me()
        JsonArray().also { out -> list("exerciseComments").filter { it.asJsonObject["thread"].asString == thread(call) }.forEach(out::add) }
    }
    route("POST", "users/{id}/exercises/{exerciseId}/comments") { call ->
        list("exerciseComments").add(JsonObject().apply {
            addProperty("thread", thread(call))
            addProperty("authorName", call.me()["name"].asString)
            add("content", call.bodyObject()["content"])
        })
        null
    }
}

/** The blocks of a workout with each exercise's sets done on [date] and its last performance before, and its favourite state. */
fun BackendServer.workoutDetails(userId: String, workoutId: String, date: LocalDate): JsonObject {
    val workout = workout(workoutId)
    val offset = ChronoUnit.DAYS.between(LocalDate.now(), date)
    return JsonObject().apply {
        addProperty("favorite", workout.getAsJsonArray("favoriteOf").any { it.asString == userId })
        addProperty("isClientCreated", false)
        add("client_program_workout_blocks", JsonArray().also { blocks ->
            workout.getAsJsonArray("blocks").map { it.asJsonObject }.forEach { block ->
                blocks.add(JsonObject().apply {
                    listOf("id", "title", "description").forEach { add(it, block[it]) }
                    add("client_program_workout_exercises", JsonArray().also { exercises ->
                        block.getAsJsonArray("exercises").map { it.asJsonObject }.forEach { exercise ->
                            val done = performances(userId, exercise["library_template_id"].asString)
                            val today = done.firstOrNull { it["workoutId"]?.asString == workoutId && it["exerciseId"].asString == exercise["id"].asString && it["dayOffset"].asLong == offset }
                            exercises.add(exercise.deepCopy().apply {
                                addProperty("member_id", userId.toInt())
                                add("performance", today?.get("performance"))
                                add("workoutSets", today?.getAsJsonArray("workoutSets") ?: JsonArray())
                                add("last_exercise", JsonArray().also { last -> done.firstOrNull { it["dayOffset"].asLong < offset }?.let { last.add(history(it)) } })
                            })
                        }
                    })
                })
            }
        })
    }
}

private fun BackendServer.workout(workoutId: String): JsonObject =
    state.getAsJsonObject("workouts")?.getAsJsonObject(workoutId) ?: throw BackendServer.Failure(404, "No such workout")

private fun BackendServer.planWorkout(userId: String, workoutId: String): JsonObject =
    state.getAsJsonObject("plans")?.getAsJsonArray(userId)?.map { it.asJsonObject }
        ?.firstOrNull { it["kind"].asString == "workout" && it["workoutId"].asString == workoutId } ?: throw BackendServer.Failure(404, "No such workout")

private fun thread(call: BackendServer.Call) = "${call.param("id")}/${call.param("exerciseId")}"

/** A user's performances of an exercise, latest first. */
private fun BackendServer.performances(userId: String, templateId: String) = list("performances").map { it.asJsonObject }
    .filter { it["userId"].asString == userId && it["templateId"].asString == templateId }.sortedByDescending { it["dayOffset"].asLong }

/** A performance as the app reads a past one. */
private fun BackendServer.history(performance: JsonObject): JsonObject {
    val exercise = state.getAsJsonObject("workouts").entrySet().flatMap { it.value.asJsonObject.getAsJsonArray("blocks") }
        .flatMap { it.asJsonObject.getAsJsonArray("exercises") }.map { it.asJsonObject }.first { it["library_template_id"].asString == performance["templateId"].asString }
    return JsonObject().apply {
        addProperty("id", performance["id"].asString)
        addProperty("title", exercise["title"].asString)
        addProperty("sets", performance["workoutSets"].asJsonArray.size().toString())
        add("reps", exercise["reps"])
        addProperty("event_date", LocalDate.now().plusDays(performance["dayOffset"].asLong).toString())
        add("performance", performance["performance"])
    }
}
