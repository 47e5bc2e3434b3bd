// The backend stand-in's paths for resources: folders, lessons, workouts lists; a lesson.
// "resources" holds the organizations' folders, each user's personal folders and the lessons; workouts are read from "plans" and "workouts".
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneOffset

fun BackendServer.installResourceRoutes() {
    route("GET", "users/{id}/resources") { call ->
        val me = call.me()
        val user = list("users").map { it.asJsonObject }.firstOrNull { it["id"].asString == call.param("id") } ?: throw BackendServer.Failure(404, "No such user")
        if (me["id"] != user["id"] && (me["role"].asString != "coach" || me["organizationId"] != user["organizationId"])) throw BackendServer.Failure(403, "Not your resources")
        val userId = user["id"].asString
        val resources = state.getAsJsonObject("resources")
        val items: List<JsonElement> = when (call.query["type"]) {
            "FOLDERS_RESOURCE" -> resources.getAsJsonArray("folders").filter { it.asJsonObject["organizationId"] == user["organizationId"] }
            "PERSONAL_RESOURCES" -> resources.getAsJsonObject("personal").getAsJsonArray(userId)?.toList().orEmpty()
            "LESSONS" -> resources.getAsJsonArray("lessons").filter { it.asJsonObject["organizationId"] == user["organizationId"] }
            "LESSONS_FAVORITE" -> resources.getAsJsonArray("lessons").filter { lesson -> lesson.asJsonObject.getAsJsonArray("favoriteOf").any { it.asString == userId } }
            "WORKOUT" -> workouts(userId).filter { it["dayOffset"].asLong < 0 }
            "FAVORITE_WORKOUTS" -> workouts(userId).filter { item ->
                state.getAsJsonObject("workouts")?.getAsJsonObject(item["workoutId"].asString)?.getAsJsonArray("favoriteOf")?.any { it.asString == userId } == true
            }.distinctBy { it["workoutId"].asString }
            else -> throw BackendServer.Failure(400, "No such resource type")
        }
        JsonObject().apply { add("items", JsonArray().also { out -> items.forEach { out.add(resource(it.asJsonObject)) } }) }
    }
    route("GET", "lessons/{id}") { call ->
        val lesson = lesson(call)
        resource(lesson).apply {
            add("content", lesson["content"])
            addProperty("favorite", call.me()["id"] in lesson.getAsJsonArray("favoriteOf"))
            add("attachments", JsonArray().apply { add(resource(lesson).apply { addProperty("title", lesson["attachmentUrl"].asString.substringAfterLast('/')) }) })
        }
    }
    route("PUT", "lessons/{id}/favorite") { call ->
        val fans = lesson(call).getAsJsonArray("favoriteOf")
        fans.remove(call.me()["id"])
        if (call.bodyObject()["favorite"].asBoolean) fans.add(call.me()["id"])
        null
    }
}

private fun BackendServer.lesson(call: BackendServer.Call): JsonObject = state.getAsJsonObject("resources").getAsJsonArray("lessons").map { it.asJsonObject }
    .firstOrNull { it["id"].asString == call.param("id") && it["organizationId"] == call.me()["organizationId"] } ?: throw BackendServer.Failure(404, "No such lesson")

/** The workouts of a user's plan, as resources dated by their day, with the workout's id. */
private fun BackendServer.workouts(userId: String): List<JsonObject> =
    state.getAsJsonObject("plans")?.getAsJsonArray(userId)?.map { it.asJsonObject }.orEmpty().filter { it["kind"].asString == "workout" }.map { item ->
        item.deepCopy().apply {
            addProperty("created", LocalDate.now().plusDays(item["dayOffset"].asLong).atStartOfDay().toInstant(ZoneOffset.UTC).toString())
            add("id", item["workoutId"])
        }
    }

/** A resource as the app reads it: its attachment on this server, and a folder's own resources. */
private fun BackendServer.resource(item: JsonObject): JsonObject = JsonObject().apply {
    add("id", item["id"])
    add("title", item["title"])
    item["attachmentUrl"]?.let { addProperty("attachmentUrl", url + it.asString) }
    item["mimeType"]?.let { add("mimeType", it) }
    add("created", item["created"])
    item.getAsJsonArray("list")?.let { list -> add("list", JsonArray().also { out -> list.forEach { out.add(resource(it.asJsonObject)) } }) }
}
