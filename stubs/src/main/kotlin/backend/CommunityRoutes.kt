// The backend stand-in's paths for communities: posts, comments, likes, options.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun BackendServer.installCommunityRoutes() {
    route("GET", "communities/{id}/posts") { call ->
        val me = member(call)
        JsonArray().also { array ->
            entries().filter { it["communityId"].asInt == call.param("id").toInt() && it["communityPostId"].isNull() }
                .sortedWith(compareByDescending<JsonObject> { it["pinned"].asBoolean }.thenByDescending { it["createdAt"].asString })
                .forEach { array.add(render(it, me, false)) }
        }
    }
    route("GET", "communities/{id}/posts/{postId}") { call -> render(entry(call, "postId"), member(call), true) }
    route("POST", "communities/{id}/posts") { call ->
        val me = member(call)
        val body = call.bodyObject()
        val description = body["description"]?.asString?.takeIf { it.isNotBlank() } ?: throw BackendServer.Failure(400, "A post needs a text")
        JsonObject().apply {
            addProperty("id", nextId("communityPosts"))
            addProperty("communityId", call.param("id").toInt())
            add("communityPostId", null)
            addProperty("userId", me["id"].asString)
            addProperty("description", description)
            add("imageUrls", body["imageUrls"] ?: JsonArray())
            add("mentionIds", body["mentionedUserIds"] ?: JsonArray())
            add("coachMentionIds", body["coachMentionedUserIds"] ?: JsonArray())
            addProperty("createdAt", now())
            addProperty("pinned", false)
            add("likes", JsonArray())
        }.also { list("communityPosts").add(it) }
    }
    route("PUT", "communities/{id}/posts/{postId}") { call ->
        val me = member(call)
        val post = entry(call, "postId")
        val body = call.bodyObject()
        val own = post["userId"].asString == me["id"].asString
        if (!own && !isCoach(me)) throw BackendServer.Failure(403, "Not your post")
        body["isPinned"]?.takeIf { !it.isJsonNull && it.asBoolean != post["pinned"].asBoolean }?.let { pinned ->
            if (!isCoach(me)) throw BackendServer.Failure(403, "Only coaches pin posts")
            post.addProperty("pinned", pinned.asBoolean)
            if (pinned.asBoolean) post.addProperty("pinnedBy", me["id"].asInt) else post.remove("pinnedBy")
        }
        if (own) {
            body["description"]?.takeIf { !it.isJsonNull }?.let { post.add("description", it) }
            body["imageUrls"]?.takeIf { !it.isJsonNull }?.let { post.add("imageUrls", it) }
            body["mentionedUserIds"]?.takeIf { !it.isJsonNull }?.let { post.add("mentionIds", it) }
            body["coachMentionedUserIds"]?.takeIf { !it.isJsonNull }?.let { post.add("coachMentionIds", it) }
        }
        JsonObject()
    }
    route("DELETE", "communities/{id}/posts/{postId}") { call ->
        val me = member(call)
        val post = entry(call, "postId")
        if (post["userId"].asString != me["id"].asString && !isCoach(me)) throw BackendServer.Failure(403, "Not your post")
        val id = post["id"].asInt
        list("communityPosts").removeAll { val entry = it.asJsonObject; entry["id"].asInt == id || entry.int("communityPostId") == id || entry.int("parentId") == id }
        JsonObject()
    }
    route("POST", "communities/{id}/posts/{postId}/likes") { call -> like(call, true) }
    route("DELETE", "communities/{id}/posts/{postId}/likes") { call -> like(call, false) }
    route("POST", "communities/{id}/posts/{postId}/reports") { call ->
        val me = member(call)
        val post = entry(call, "postId")
        list("communityReports").add(JsonObject().apply {
            addProperty("postId", post["id"].asInt)
            addProperty("userId", me["id"].asString)
        })
        JsonObject()
    }
    route("POST", "communities/{id}/posts/{postId}/comments") { call ->
        val me = member(call)
        val target = entry(call, "postId")
        val body = call.bodyObject()
        val content = body["content"]?.asString.orEmpty()
        val media = body["mediaIds"]?.takeIf { !it.isJsonNull }?.asJsonArray ?: JsonArray()
        if (content.isBlank() && media.size() == 0) throw BackendServer.Failure(400, "A comment needs a text or a picture")
        val postId = target.int("communityPostId") ?: target["id"].asInt
        JsonObject().apply {
            addProperty("id", nextId("communityPosts"))
            addProperty("communityId", call.param("id").toInt())
            addProperty("communityPostId", postId)
            if (target.int("communityPostId") != null) addProperty("parentId", target.int("parentId") ?: target["id"].asInt)
            addProperty("userId", me["id"].asString)
            addProperty("description", content)
            add("imageUrls", media)
            add("mentionIds", body["mentions"]?.takeIf { !it.isJsonNull } ?: JsonArray())
            add("coachMentionIds", body["coachMentions"]?.takeIf { !it.isJsonNull } ?: JsonArray())
            addProperty("createdAt", now())
            addProperty("pinned", false)
            add("likes", JsonArray())
        }.also { list("communityPosts").add(it) }
    }
    route("PUT", "communities/{id}/comments/{commentId}") { call ->
        val me = member(call)
        val comment = entry(call, "commentId")
        if (comment["userId"].asString != me["id"].asString) throw BackendServer.Failure(403, "Not your comment")
        val body = call.bodyObject()
        body["content"]?.takeIf { !it.isJsonNull }?.let { comment.add("description", it) }
        body["mediaIds"]?.takeIf { !it.isJsonNull }?.let { comment.add("imageUrls", it) }
        body["mentions"]?.takeIf { !it.isJsonNull }?.let { comment.add("mentionIds", it) }
        body["coachMentions"]?.takeIf { !it.isJsonNull }?.let { comment.add("coachMentionIds", it) }
        JsonObject()
    }
    route("POST", "communities/blocks") { call ->
        val me = call.me()
        val userId = call.bodyObject()["userId"]?.asString ?: throw BackendServer.Failure(400, "Who is blocked?")
        list("communityBlocks").add(JsonObject().apply {
            addProperty("userId", me["id"].asString)
            addProperty("blockedId", userId)
        })
        JsonObject()
    }
    route("GET", "communities/{id}/users") { call ->
        val me = call.me()
        val members = community(call.param("id").toInt())["members"].asJsonArray.map { it.asString }
        JsonObject().apply {
            add("items", JsonArray().also { items ->
                users().filter { it["organizationId"].asInt == me["organizationId"].asInt }.forEach { user ->
                    items.add(author(user).apply {
                        addProperty("isInCommunity", user["id"].asString in members)
                        addProperty("isCoach", isCoach(user))
                    })
                }
            })
        }
    }
    route("GET", "communities/{id}/coaches") { call ->
        call.me()
        val members = community(call.param("id").toInt())["members"].asJsonArray.map { it.asString }
        coaches(users().filter { isCoach(it) && it["id"].asString in members })
    }
    route("POST", "uploads/organization_communities") { call ->
        val me = call.me()
        val name = Regex("filename=\"([^\"]+)\"").find(call.raw)?.groupValues?.get(1) ?: throw BackendServer.Failure(400, "A file is needed")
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

private fun BackendServer.users() = list("users").map { it.asJsonObject }

private fun BackendServer.entries() = list("communityPosts").map { it.asJsonObject }

private fun BackendServer.community(id: Int): JsonObject =
    list("communities").map { it.asJsonObject }.firstOrNull { it["id"].asInt == id } ?: throw BackendServer.Failure(404, "No such community")

private fun isCoach(user: JsonObject) = user["role"].asString == "coach"

private fun JsonObject.int(key: String): Int? = get(key)?.takeIf { !it.isJsonNull }?.asInt

private fun JsonElement?.isNull() = this == null || isJsonNull

/** The logged user, when they belong to the community of the path. */
private fun BackendServer.member(call: BackendServer.Call): JsonObject {
    val me = call.me()
    if (community(call.param("id").toInt())["members"].asJsonArray.none { it.asString == me["id"].asString }) throw BackendServer.Failure(403, "Not a member")
    return me
}

/** The post or comment of the path parameter, in the community of the path. */
private fun BackendServer.entry(call: BackendServer.Call, param: String): JsonObject =
    entries().firstOrNull { it["id"].asInt == call.param(param).toInt() && it["communityId"].asInt == call.param("id").toInt() }
        ?: throw BackendServer.Failure(404, "No such post")

private fun BackendServer.like(call: BackendServer.Call, liked: Boolean): JsonObject {
    val me = member(call)["id"].asString
    val likes = entry(call, "postId")["likes"].asJsonArray
    likes.removeAll { it.asString == me }
    if (liked) likes.add(me)
    return JsonObject()
}

private fun BackendServer.author(user: JsonObject) = JsonObject().apply {
    addProperty("id", user["id"].asInt)
    addProperty("name", user["name"].asString)
    user["avatar"]?.asString?.takeIf { it.isNotBlank() }?.let { addProperty("avatarUrl", it) }
}

private fun BackendServer.mentions(ids: JsonArray?) = JsonArray().also { array ->
    ids?.forEach { id -> users().firstOrNull { it["id"].asString == id.asString }?.let { array.add(author(it).apply { remove("avatarUrl") }) } }
}

private fun BackendServer.coaches(coaches: List<JsonObject>) = JsonObject().apply {
    add("coaches", JsonArray().also { array ->
        coaches.forEach { coach ->
            array.add(JsonObject().apply {
                addProperty("id", coach["id"].asInt)
                addProperty("firstName", coach["name"].asString.substringBefore(' '))
                addProperty("lastName", coach["name"].asString.substringAfter(' ', ""))
            })
        }
    })
}

/**
 * A post or comment as the user sees it. A post's summary holds its latest two comments, or, in
 * full, all its comments (oldest first), each with its replies.
 */
private fun BackendServer.render(entry: JsonObject, me: JsonObject, full: Boolean): JsonObject {
    val id = entry["id"].asInt
    val user = users().first { it["id"].asString == entry["userId"].asString }
    val likers = entry["likes"].asJsonArray.map { liker -> users().first { it["id"].asString == liker.asString } }
    val children = entries().filter { if (entry.int("communityPostId") == null) it.int("communityPostId") == id && it.int("parentId") == null else it.int("parentId") == id }
        .sortedBy { it["createdAt"].asString }
    val shown = if (entry.int("communityPostId") != null || full) children else children.takeLast(2)
    return JsonObject().apply {
        addProperty("id", id)
        addProperty("communityId", entry["communityId"].asInt)
        entry.int("communityPostId")?.let { addProperty("communityPostId", it) }
        addProperty("userId", user["id"].asInt)
        add("user", author(user))
        add("description", entry["description"])
        add("resources", JsonArray().also { array -> entry["imageUrls"].asJsonArray.forEach { array.add(JsonObject().apply { add("url", it) }) } })
        add("mentions", mentions(entry["mentionIds"]?.asJsonArray))
        add("coaches", mentions(entry["coachMentionIds"]?.asJsonArray))
        add("summary", JsonArray().also { array -> shown.forEach { array.add(render(it, me, full)) } })
        addProperty("commentsCount", entries().count { it.int("communityPostId") == id || it.int("parentId") == id })
        addProperty("createdAt", entry["createdAt"].asString)
        addProperty("pinned", entry["pinned"].asBoolean)
        entry.int("pinnedBy")?.let { addProperty("pinnedBy", it) }
        addProperty("liked", likers.any { it["id"].asString == me["id"].asString })
        add("usersThatLiked", JsonArray().also { array -> likers.forEach { array.add(author(it).apply { remove("id") }) } })
    }
}

private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
