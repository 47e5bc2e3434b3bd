// The backend stand-in's paths for a coach's clients: listing them by tag, fetching one, registering one, assignable tasks, custom workouts, coaches, tags, folders, notes.
// "assignables" holds what an organization can assign (actions, lessons, programs with their plan items); forms come from "forms".
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID

fun BackendServer.installClientRoutes() {
    route("POST", "clients") { call ->
        val coach = coach(call)
        val body = call.bodyObject()
        val attributes = body["attributes"].asJsonObject
        val email = attributes["email"].asString.trim()
        if (list("users").any { it.asJsonObject["email"].asString.equals(email, ignoreCase = true) }) throw BackendServer.Failure(409, "A user with this email already exists")
        val id = (list("users").maxOf { it.asJsonObject["id"].asString.toInt() } + 1).toString()
        list("users").add(JsonObject().apply {
            addProperty("id", id)
            addProperty("email", email)
            addProperty("password", UUID.randomUUID().toString())
            addProperty("name", "${attributes["firstName"].asString} ${attributes["lastName"].asString}")
            addProperty("role", "client")
            add("organizationId", coach["organizationId"])
            add("timezone", attributes["timezone"])
            addProperty("automaticTimezone", false)
            addProperty("avatar", "")
            add("coaches", body["coaches"] ?: JsonArray())
            add("tags", body["memberTags"]?.asJsonObject?.get("tags") ?: JsonArray())
            add("resourcesFolders", body["resourcesFolders"] ?: JsonArray())
            body["programId"]?.let { add("programId", it) }
            body["startDate"]?.let { add("startDate", it) }
            body["sendInvite"]?.let { add("sendInvite", it) }
        })
        body["communityId"]?.asString?.let { community ->
            list("communities").map { it.asJsonObject }.firstOrNull { it["id"].asString == community }?.getAsJsonArray("members")?.add(id)
        }
        body["programId"]?.asString?.let { program ->
            val start = body["startDate"]?.asString?.let { ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(it)) } ?: 0
            assign(id, assignable(coach, "PROGRAM", program), start)
        }
        JsonObject().apply { addProperty("id", id) }
    }
    route("GET", "clients/grouped") { call ->
        val coach = coach(call)
        val clients = list("users").map { it.asJsonObject }.filter { it["role"].asString == "client" && it["organizationId"] == coach["organizationId"] }
        fun group(title: String, members: List<JsonObject>) = JsonObject().apply {
            addProperty("title", title)
            add("clients", JsonArray().also { list -> members.forEach { list.add(profile(it)) } })
        }
        val tagged = list("tags").map { it.asJsonObject }.filter { it["organizationId"] == coach["organizationId"] }
            .map { tag -> group(tag["title"].asString, clients.filter { it["tags"]?.asJsonArray?.contains(tag["id"]) == true }) }
        val untagged = clients.filter { it["tags"]?.asJsonArray?.isEmpty != false }
        JsonObject().apply { add("groups", JsonArray().also { groups -> (tagged + group("Untagged", untagged)).filter { it["clients"].asJsonArray.size() > 0 }.forEach(groups::add) }) }
    }
    route("GET", "clients/{id}") { call ->
        val coach = coach(call)
        list("users").map { it.asJsonObject }.firstOrNull { it["id"].asString == call.param("id") && it["organizationId"] == coach["organizationId"] }?.let(::profile)
            ?: throw BackendServer.Failure(404, "No such client")
    }
    route("GET", "organizations/{id}/tasks") { call ->
        val coach = coach(call, call.param("id"))
        when (val type = call.query["type"]) {
            "FORM" -> state.getAsJsonObject("forms")?.entrySet()?.map { task(it.key, it.value.asJsonObject["title"].asString) }.orEmpty()
            else -> list("assignables").map { it.asJsonObject }
                .filter { it["organizationId"] == coach["organizationId"] && it["type"].asString == if (type == "NEW_USER_PROGRAM") "PROGRAM" else type }
                .map { task(it["id"].asString, it["title"].asString) }
        }
    }
    route("POST", "clients/{id}/tasks") { call ->
        val coach = coach(call)
        val client = list("users").map { it.asJsonObject }.firstOrNull { it["id"].asString == call.param("id") && it["organizationId"] == coach["organizationId"] }
            ?: throw BackendServer.Failure(404, "No such client")
        val body = call.bodyObject()
        val type = body["type"].asString
        val item = if (type == "FORM") {
            state.getAsJsonObject("forms")?.getAsJsonObject(body["taskId"].asString)?.let { form ->
                JsonObject().apply { addProperty("id", body["taskId"].asString); add("title", form["title"]); addProperty("type", "FORM") }
            } ?: throw BackendServer.Failure(404, "No such form")
        } else assignable(coach, type, body["taskId"].asString)
        assign(client["id"].asString, item, 0)
        null
    }
    route("POST", "clients/{id}/workouts") { call ->
        coach(call)
        val body = call.bodyObject()
        val workouts = state.getAsJsonObject("workouts")
        val id = "c${workouts.size()}"
        val names = body["exercises"].asJsonArray.map { it.asString }
        val exercises = JsonArray()
        names.forEachIndexed { i, name ->
            exercises.add(JsonObject().apply {
                listOf("id", "group_link", "library_template_id").forEach { addProperty(it, "$id-$i") }
                addProperty("title", name)
                addProperty("circuit_label", "${i + 1}")
            })
        }
        val block = JsonObject().apply { addProperty("id", 1); add("exercises", exercises) }
        workouts.add(id, JsonObject().apply { add("favoriteOf", JsonArray()); add("blocks", JsonArray().apply { add(block) }) })
        val item = JsonObject().apply {
            listOf("type" to "WORKOUT", "kind" to "workout", "id" to id, "workoutId" to id, "description" to names.joinToString(", ")).forEach { (k, v) -> addProperty(k, v) }
            add("title", body["title"])
        }
        assign(call.param("id"), item, 0)
        null
    }
    route("GET", "organizations/{id}/tags") { call ->
        val coach = coach(call, call.param("id"))
        list("tags").map { it.asJsonObject }.filter { it["organizationId"] == coach["organizationId"] }.map { task(it["id"].asString, it["title"].asString) }
    }
    route("GET", "organizations/{id}/resource-folders") { call ->
        val coach = coach(call, call.param("id"))
        state.getAsJsonObject("resources").getAsJsonArray("folders").map { it.asJsonObject }
            .filter { it["organizationId"] == coach["organizationId"] }.map { task(it["id"].asString, it["title"].asString) }
    }
    route("GET", "clients/{id}/notes") { call ->
        list("notes").map { it.asJsonObject }.filter { it["clientId"].asString == call.param("id") }.sortedByDescending { it["pinned"].asBoolean }
    }
    route("POST", "clients/{id}/notes") { call ->
        JsonObject().apply {
            addProperty("id", nextId("notes"))
            addProperty("clientId", call.param("id"))
            add("text", call.bodyObject()["text"])
            addProperty("pinned", false)
        }.also(list("notes")::add)
    }
    route("PUT", "notes/{id}") { call -> note(call).apply { call.bodyObject().let { add("text", it["text"]); add("pinned", it["pinned"]) } } }
    route("DELETE", "notes/{id}") { call -> list("notes").remove(note(call)); null }
    route("GET", "coaches") { call ->
        val me = call.me()
        JsonObject().apply {
            add("coaches", JsonArray().also { coaches ->
                list("users").map { it.asJsonObject }.filter { it["role"].asString == "coach" && it["organizationId"] == me["organizationId"] }.forEach { coach ->
                    coaches.add(JsonObject().apply {
                        addProperty("id", coach["id"].asString.toInt())
                        addProperty("firstName", coach["name"].asString.substringBefore(' '))
                        addProperty("lastName", coach["name"].asString.substringAfter(' ', ""))
                    })
                }
            })
        }
    }
}

/** The logged coach, refused unless a coach (of the organization [organizationId] when given). */
private fun BackendServer.coach(call: BackendServer.Call, organizationId: String? = null): JsonObject = call.me().also {
    if (it["role"].asString != "coach" || (organizationId != null && it["organizationId"].asString != organizationId)) throw BackendServer.Failure(403, "Only the organization's coaches may do this")
}

private fun BackendServer.note(call: BackendServer.Call): JsonObject =
    list("notes").map { it.asJsonObject }.firstOrNull { it["id"].asString == call.param("id") } ?: throw BackendServer.Failure(404, "No such note")

private fun task(id: String, title: String) = JsonObject().apply { addProperty("id", id); addProperty("title", title) }

private fun BackendServer.assignable(coach: JsonObject, type: String, id: String): JsonObject =
    list("assignables").map { it.asJsonObject }.firstOrNull { it["organizationId"] == coach["organizationId"] && it["type"].asString == type && it["id"].asString == id }
        ?: throw BackendServer.Failure(404, "No such $type")

/** Adds an assignable to the client's plan ("plans"), from [dayOffset] days after today: a program adds its items. */
private fun BackendServer.assign(clientId: String, item: JsonObject, dayOffset: Long) {
    val plans = state.getAsJsonObject("plans") ?: JsonObject().also { state.add("plans", it) }
    val plan = plans.getAsJsonArray(clientId) ?: JsonArray().also { plans.add(clientId, it) }
    val entries = when (item["type"].asString) {
        "PROGRAM" -> item.getAsJsonArray("items").map { it.asJsonObject.deepCopy() }
        "LESSON" -> listOf(JsonObject().apply { addProperty("kind", "lesson"); addProperty("lessonId", item["id"].asString); add("estimatedTime", item["estimatedTime"]) })
        "FORM" -> listOf(JsonObject().apply { addProperty("kind", "form"); addProperty("formId", item["id"].asString.toInt()) })
        "WORKOUT" -> listOf(item)
        else -> listOf(JsonObject().apply { addProperty("kind", "task") })
    }
    entries.forEach { entry ->
        entry.addProperty("id", "${item["id"].asString}-${plan.size()}")
        entry.addProperty("dayOffset", (entry["dayOffset"]?.asLong ?: 0) + dayOffset)
        if (!entry.has("title")) entry.add("title", item["title"])
        plan.add(entry)
    }
}
