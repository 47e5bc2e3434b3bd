// The backend stand-in's paths for the task list: a client's plan by day, task status, streaks.
// Plan items ("plans" by user id) fall on today plus their dayOffset; "planAnswers" holds their statuses.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import javax.imageio.ImageIO

fun BackendServer.installTaskRoutes() {
    route("GET", "users/{id}/tasks") { call ->
        val userId = planUser(call)
        val date = LocalDate.parse(call.query["date"])
        JsonObject().apply {
            listOf("task" to "tasks", "lesson" to "lessons", "workout" to "workouts", "form" to "forms").forEach { (kind, key) ->
                add(key, JsonArray().also { out -> planItems(userId, date).filter { it["kind"].asString == kind }.forEach { out.add(planItem(userId, it, date)) } })
            }
        }
    }
    route("PATCH", "users/{id}/tasks/{answerId}") { call ->
        val userId = planUser(call)
        val item = plan(userId).firstOrNull { it["id"].asString == call.param("answerId") && it["kind"].asString == "task" }
            ?: throw BackendServer.Failure(404, "No such task")
        answer(userId, item["id"].asString, call.bodyObject()["status"].asString)
    }
    route("POST", "users/{id}/workouts/{workoutId}/complete") { call ->
        val userId = planUser(call)
        val day = call.bodyObject()["day"].asJsonObject
        val date = LocalDate.of(day["year"].asInt, day["month"].asInt, day["day"].asInt)
        val item = planItems(userId, date).firstOrNull { it["kind"].asString == "workout" && it["workoutId"].asString == call.param("workoutId") }
            ?: throw BackendServer.Failure(404, "No such workout on that day")
        answer(userId, item["id"].asString, "DONE")
    }
    route("GET", "users/{id}/streaks") { call -> JsonObject().apply { addProperty("result", streak(planUser(call))) } }
    route("GET", "streaks/share") { call ->
        val me = call.me()["id"].asString
        val days = streak(me)
        JsonObject().apply {
            addProperty("text", "I've kept my plan $days days in a row with NorbeVia!")
            addProperty("imagePath", "${url}streaks/$me/streak-$days.png")
        }
    }
    route("GET", "streaks/{id}/{file}") { call ->
        val image = BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color(0x2E7D32); fillRect(0, 0, 400, 400)
            color = Color.WHITE; font = Font(Font.SANS_SERIF, Font.BOLD, 160); drawString("${streak(call.param("id"))}", 120, 260)
            dispose()
        }
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}

/** The user whose plan a call reads: the logged user, or a client of the logged coach's organization. */
private fun BackendServer.planUser(call: BackendServer.Call): String {
    val me = call.me()
    val id = call.param("id")
    val user = list("users").map { it.asJsonObject }.firstOrNull { it["id"].asString == id } ?: throw BackendServer.Failure(404, "No such user")
    if (me["id"].asString != id && (me["role"].asString != "coach" || me["organizationId"] != user["organizationId"])) throw BackendServer.Failure(403, "Not your plan")
    return id
}

private fun BackendServer.plan(userId: String): List<JsonObject> =
    state.getAsJsonObject("plans")?.getAsJsonArray(userId)?.map { it.asJsonObject }.orEmpty()

private fun BackendServer.planItems(userId: String, date: LocalDate) =
    plan(userId).filter { LocalDate.now().plusDays(it["dayOffset"].asLong) == date }

private fun BackendServer.status(userId: String, itemId: String): String =
    list("planAnswers").map { it.asJsonObject }.lastOrNull { it["userId"].asString == userId && it["itemId"].asString == itemId }?.get("status")?.asString ?: "UNKNOWN"

private fun BackendServer.answer(userId: String, itemId: String, status: String) {
    list("planAnswers").removeAll { it.asJsonObject["userId"].asString == userId && it.asJsonObject["itemId"].asString == itemId }
    list("planAnswers").add(JsonObject().apply { addProperty("userId", userId); addProperty("itemId", itemId); addProperty("status", status) })
}

/** Days in a row, back from today (or from yesterday while today is open), on which every task was done. */
private fun BackendServer.streak(userId: String): Int {
    fun kept(date: LocalDate) = planItems(userId, date).filter { it["kind"].asString == "task" }
        .let { tasks -> tasks.isNotEmpty() && tasks.all { status(userId, it["id"].asString) == "DONE" } }
    var date = LocalDate.now().let { if (kept(it)) it else it.minusDays(1) }
    var days = 0
    while (kept(date)) { days++; date = date.minusDays(1) }
    return days
}

/** A plan item as the app reads it for its kind. */
private fun BackendServer.planItem(userId: String, item: JsonObject, date: LocalDate) = JsonObject().apply {
    add("day", JsonObject().apply { addProperty("year", date.year); addProperty("month", date.monthValue); addProperty("day", date.dayOfMonth) })
    addProperty("title", item["title"].asString)
    addProperty("status", status(userId, item["id"].asString))
    when (item["kind"].asString) {
        "task" -> addProperty("answerId", item["id"].asString)
        "lesson" -> { addProperty("lessonId", item["lessonId"].asString); addProperty("estimatedTime", item["estimatedTime"].asInt) }
        "form" -> addProperty("id", item["formId"].asInt)
        "workout" -> {
            addProperty("workoutId", item["workoutId"].asString)
            addProperty("memberId", userId.toInt())
            addProperty("description", item["description"].asString)
            workoutDetails(userId, item["workoutId"].asString, date).entrySet().forEach { (key, value) -> add(key, value) }
        }
    }
}
