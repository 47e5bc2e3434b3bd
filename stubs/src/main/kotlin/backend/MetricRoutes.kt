// The backend stand-in's paths for metrics and progress photos.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun BackendServer.installMetricRoutes() {
    route("GET", "metrics") { call ->
        val owner = owner(call.me(), call.query["clientId"])
        list("metrics").filter { it.asJsonObject["clientId"].asString == owner }
    }
    route("GET", "albums") { call ->
        val owner = owner(call.me(), call.query["clientId"])
        albums().filter { it["clientId"].asString == owner }.map { album ->
            album.deepCopy().apply { add("photos", JsonArray().also { photos -> album.getAsJsonArray("photos").forEach { photos.add(photoOf(it.asJsonObject)) } }) }
        }
    }
    route("POST", "metrics/{id}/values") { call ->
        val body = call.bodyObject()
        val owner = owner(call.me(), body["clientId"]?.takeIf { it.isJsonPrimitive }?.asString)
        val metric = list("metrics").map { it.asJsonObject }.firstOrNull { it["id"].asString == call.param("id") && it["clientId"].asString == owner }
            ?: throw BackendServer.Failure(404, "No such metric")
        metric.getAsJsonArray("values").add(JsonObject().apply { add("date", body["date"]); add("value", body["value"]) })
        metric
    }
    route("POST", "albums/photos") { call ->
        val owner = owner(call.me(), call.query["clientId"])
        val album = albums().firstOrNull { it["clientId"].asString == owner } ?: throw BackendServer.Failure(404, "No album")
        val file = Regex("filename=\"([^\"]+)\"").find(call.raw)?.groupValues?.get(1) ?: throw BackendServer.Failure(400, "No file")
        val photo = JsonObject().apply {
            addProperty("id", (albums().flatMap { it.getAsJsonArray("photos") }.maxOfOrNull { it.asJsonObject["id"].asInt } ?: 0) + 1)
            addProperty("file", file)
            addProperty("date", call.query["date"])
        }
        album.getAsJsonArray("photos").add(photo)
        files["albums/photos/${photo["id"]}/$file"] = call.file()
        photoOf(photo)
    }
    route("DELETE", "albums/photos/{id}") { call ->
        val me = call.me()
        val album = albums().firstOrNull { album -> album.getAsJsonArray("photos").any { it.asJsonObject["id"].asString == call.param("id") } }
            ?.takeIf { it["clientId"].asString == me["id"].asString || me["role"].asString == "coach" }
            ?: throw BackendServer.Failure(404, "No such photo")
        album.getAsJsonArray("photos").let { photos -> photos.remove(photos.first { it.asJsonObject["id"].asString == call.param("id") }) }
        null
    }
}

/** Whose data a request touches: the named client (coaches only) or the user. */
private fun owner(me: JsonObject, clientId: String?): String = when {
    clientId == null -> me["id"].asString
    clientId == me["id"].asString || me["role"].asString == "coach" -> clientId
    else -> throw BackendServer.Failure(403, "Not your client")
}

private fun BackendServer.albums() = list("albums").map { it.asJsonObject }

/** A stored photo as the app sees it (Album.Photo): its image's URL on this server. */
fun BackendServer.photoOf(photo: JsonObject): JsonObject =
    photo.deepCopy().apply { addProperty("imageUrl", url + "albums/photos/" + photo["id"].asString + "/" + photo["file"].asString) }
