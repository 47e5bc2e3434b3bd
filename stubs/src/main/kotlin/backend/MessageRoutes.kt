// The backend stand-in's paths for messages: conversations, messages, reactions, GIFs, unread counts.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun BackendServer.installMessageRoutes() {
    // The main screen's messages badge.
    route("GET", "messages/unread_count") { call ->
        val me = call.me()["id"].asString
        val clientId = call.query["client_id"]
        val mine = list("conversations").map { it.asJsonObject }
            .filter { (it["clientId"].asString == me || it["coachId"].asString == me) && (clientId == null || it["clientId"].asString == clientId) }
            .map { it["id"].asString }.toSet()
        list("messages").map { it.asJsonObject }.count { message ->
            message["conversationId"].asString in mine && message["authorId"].asString != me && message["read"]?.asBoolean == false
        }
    }
    route("GET", "conversations") { call ->
        val me = call.me()
        val search = call.query["search"].orEmpty().lowercase()
        val items = conversations().filter { it["coachId"].asString == me["id"].asString }.filter { conversation ->
            when (call.query["tab"]) {
                "unread" -> conversation["unread"].asBoolean
                "follow_up" -> conversation["followUp"].asBoolean
                "done" -> conversation["done"].asBoolean
                else -> !conversation["done"].asBoolean
            }
        }.map { conversationItem(it) }
            .filter { search.isEmpty() || listOf("name", "lastContent").any { key -> it[key].asString.lowercase().contains(search) } }
            .sortedByDescending { it["lastDate"]?.asString.orEmpty() }
        JsonObject().apply { add("items", JsonArray().also { array -> items.forEach(array::add) }) }
    }
    route("PATCH", "conversations/{id}") { call ->
        val conversation = conversation(call.me(), call.param("id"))
        val body = call.bodyObject()
        listOf("done", "unread", "followUp").forEach { key -> body[key]?.let { conversation.add(key, it) } }
        pushConversation(conversation, call.me())
        JsonObject()
    }
    route("GET", "conversation/messages") { call -> messagePage(call, conversation(call.me(), null)) }
    route("GET", "conversations/{id}/messages") { call -> messagePage(call, conversation(call.me(), call.param("id"))) }
    route("POST", "conversation/messages") { call -> addMessage(call, conversation(call.me(), null)) }
    route("POST", "conversations/{id}/messages") { call -> addMessage(call, conversation(call.me(), call.param("id"))) }
    route("POST", "messages/{id}/reactions") { call ->
        val me = call.me()
        val message = message(me, call.param("id"))
        val reactions = message.getAsJsonArray("reactions")
        reactions.removeAll { it.asJsonObject["userId"].asString == me["id"].asString }
        JsonObject().apply {
            addProperty("id", (list("messages").flatMap { it.asJsonObject.getAsJsonArray("reactions") }.maxOfOrNull { it.asJsonObject["id"].asInt } ?: 0) + 1)
            addProperty("reactionType", call.bodyObject()["reactionType"]?.asString ?: throw BackendServer.Failure(400, "A reaction is needed"))
            addProperty("userId", me["id"].asInt)
            addProperty("messageId", message["id"].asInt)
        }.also(reactions::add)
    }
    route("DELETE", "messages/{id}/reactions/{reactionId}") { call ->
        val me = call.me()
        val removed = message(me, call.param("id")).getAsJsonArray("reactions").removeAll {
            it.asJsonObject["id"].asString == call.param("reactionId") && it.asJsonObject["userId"].asString == me["id"].asString
        }
        if (!removed) throw BackendServer.Failure(404, "No such reaction")
        JsonObject()
    }
    route("GET", "gifs") { call ->
        call.me()
        val query = call.query["q"].orEmpty().lowercase()
        val offset = call.query["offset"]?.toIntOrNull() ?: 0
        val limit = call.query["limit"]?.toIntOrNull() ?: 20
        JsonArray().also { page ->
            list("gifs").map { it.asJsonObject }.filter { it["title"].asString.lowercase().contains(query) }.drop(offset).take(limit).forEach(page::add)
        }
    }
    route("POST", "uploads/messages") { call ->
        val me = call.me()
        val name = Regex("filename=\"([^\"]+)\"").find(call.raw)?.groupValues?.get(1) ?: throw BackendServer.Failure(400, "A file is needed")
        if (Regex("Content-Length: (\\d+)").find(call.raw)?.groupValues?.get(1) == "0") throw BackendServer.Failure(400, "The file is empty")
        val id = nextId("uploads")
        list("uploads").add(JsonObject().apply {
            addProperty("id", id)
            addProperty("name", name)
            addProperty("ownerId", me["id"].asString)
        })
        files["files/$id/$name"] = call.file()
        JsonObject().apply { addProperty("url", "${url}files/$id/$name") }
    }
}

private fun BackendServer.conversations() = list("conversations").map { it.asJsonObject }

private fun BackendServer.user(id: String) = list("users").map { it.asJsonObject }.first { it["id"].asString == id }

/** The client's own conversation (id null), or the coach's conversation id; 404 for anyone else's. */
private fun BackendServer.conversation(me: JsonObject, id: String?): JsonObject = conversations().firstOrNull {
    if (id == null) it["clientId"].asString == me["id"].asString else it["id"].asString == id && it["coachId"].asString == me["id"].asString
} ?: throw BackendServer.Failure(404, "No such conversation")

private fun BackendServer.messagesOf(conversation: JsonObject) =
    list("messages").map { it.asJsonObject }.filter { it["conversationId"].asInt == conversation["id"].asInt }.sortedBy { it["id"].asInt }

/** A message of a conversation the user takes part in. */
private fun BackendServer.message(me: JsonObject, id: String): JsonObject {
    val message = list("messages").map { it.asJsonObject }.firstOrNull { it["id"].asString == id } ?: throw BackendServer.Failure(404, "No such message")
    val conversation = conversations().first { it["id"].asInt == message["conversationId"].asInt }
    if (me["id"].asString !in listOf(conversation["clientId"].asString, conversation["coachId"].asString)) throw BackendServer.Failure(404, "No such message")
    return message
}

private fun preview(message: JsonObject?): String = when (message?.get("type")?.asString) {
    null -> ""
    "text" -> message["content"].asString
    "gif" -> "GIF"
    else -> message["name"]?.asString ?: message["type"].asString
}

private fun BackendServer.conversationItem(conversation: JsonObject): JsonObject {
    val client = user(conversation["clientId"].asString)
    val last = messagesOf(conversation).lastOrNull()
    return JsonObject().apply {
        addProperty("id", conversation["id"].asString)
        addProperty("clientId", conversation["clientId"].asInt)
        addProperty("name", client["name"].asString)
        addProperty("avatarUrl", client["avatar"].asString)
        addProperty("lastContent", preview(last))
        last?.let { addProperty("lastDate", it["createdAt"].asString) }
        listOf("unread", "done", "followUp").forEach { add(it, conversation[it]) }
    }
}

/** Tells the other side's sockets that the conversation changed (its state and last message). */
private fun BackendServer.pushConversation(conversation: JsonObject, me: JsonObject) {
    val last = messagesOf(conversation).lastOrNull()
    val event = JsonObject().apply {
        add("updatedConversation", JsonObject().apply {
            addProperty("id", conversation["id"].asInt)
            listOf("done", "unread", "followUp").forEach { add(it, conversation[it]) }
            addProperty("message_preview", gson.toJson(preview(last)))
            addProperty("created_at", last?.get("createdAt")?.asString ?: now())
        })
    }
    val other = if (me["id"].asString == conversation["clientId"].asString) conversation["coachId"].asString else conversation["clientId"].asString
    push(event) { it["id"].asString == other }
}

/** The newest messages (or those before the message "before"), read from now on by the one asking. */
private fun BackendServer.messagePage(call: BackendServer.Call, conversation: JsonObject): JsonObject {
    val me = call.me()
    val all = messagesOf(conversation)
    all.filter { it["authorId"].asString != me["id"].asString }.forEach { it.addProperty("read", true) }
    if (me["id"].asString == conversation["coachId"].asString) conversation.addProperty("unread", false)
    val before = call.query["before"]?.toIntOrNull()
    val page = all.filter { before == null || it["id"].asInt < before }.takeLast(call.query["limit"]?.toIntOrNull() ?: 20)
    return JsonObject().apply {
        add("participants", JsonArray().also { participants ->
            listOf(conversation["clientId"].asString, conversation["coachId"].asString).map(::user).forEach { user ->
                participants.add(JsonObject().apply {
                    addProperty("id", user["id"].asString)
                    addProperty("name", user["name"].asString)
                    addProperty("avatarUrl", user["avatar"].asString)
                    addProperty("isCoach", user["role"].asString == "coach")
                    addProperty("isCurrent", user["id"].asString == me["id"].asString)
                })
            }
        })
        add("messages", JsonArray().also { messages ->
            page.forEach { message ->
                val author = user(message["authorId"].asString)
                messages.add(message.deepCopy().apply {
                    addProperty("id", message["id"].asString)
                    addProperty("authorName", author["name"].asString)
                    addProperty("authorAvatar", author["avatar"].asString)
                    addProperty("isCoach", author["role"].asString == "coach")
                    addProperty("isOwn", author["id"].asString == me["id"].asString)
                })
            }
        })
    }
}

private fun BackendServer.addMessage(call: BackendServer.Call, conversation: JsonObject): JsonObject {
    val me = call.me()
    val body = call.bodyObject()
    val type = body["type"]?.asString ?: "text"
    val message = JsonObject().apply {
        addProperty("id", nextId("messages"))
        addProperty("conversationId", conversation["id"].asInt)
        addProperty("authorId", me["id"].asString)
        addProperty("createdAt", now())
        addProperty("type", type)
        listOf("content", "url", "name").forEach { key -> body[key]?.takeIf { !it.isJsonNull }?.let { add(key, it) } }
        addProperty("read", false)
        add("reactions", JsonArray())
    }
    if (type == "text" && message["content"]?.asString.isNullOrBlank()) throw BackendServer.Failure(400, "The message is empty")
    if (type != "text" && message["url"]?.asString.isNullOrBlank()) throw BackendServer.Failure(400, "The file is missing")
    list("messages").add(message)
    if (me["id"].asString == conversation["clientId"].asString) {
        conversation.addProperty("unread", true)
        conversation.addProperty("done", false)
    }
    pushConversation(conversation, me)
    return JsonObject()
}

private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
