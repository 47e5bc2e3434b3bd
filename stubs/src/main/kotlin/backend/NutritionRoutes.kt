// The backend stand-in's paths for nutrition: the apps to connect and a day's summary and food log.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate

fun BackendServer.installNutritionRoutes() {
    // The offered apps, each saying whether the member connected it; connecting one records it.
    route("GET", "apps/connected") { call ->
        val connected = nutrition(call)?.getAsJsonArray("apps").orEmpty().map { it.asJsonObject["name"] }
        JsonArray().apply { list("apps").forEach { name -> add(JsonObject().apply { add("name", name); addProperty("connected", name in connected) }) } }
    }
    route("POST", "apps/connect") { call ->
        val body = call.bodyObject()
        val id = body["client_id"]?.asString ?: call.me()["id"].asString
        val all = state.getAsJsonObject("nutrition")
        val member = all.getAsJsonObject(id) ?: JsonObject().also { all.add(id, it) }
        (member.getAsJsonArray("apps") ?: JsonArray().also { member.add("apps", it) }).add(JsonObject().apply { add("name", body["name"]) })
    }
    route("GET", "nutrition/summary") { call ->
        val member = nutrition(call) ?: JsonObject()
        val date = LocalDate.parse(call.query["date"])
        // Each food falls on today plus its dayOffset.
        val foods = member.getAsJsonArray("foods").orEmpty().map { it.asJsonObject }.filter { LocalDate.now().plusDays(it["dayOffset"].asLong) == date }
        val macros = listOf("kcal", "carbs", "protein", "fat")
        JsonObject().apply {
            add("nutrition", JsonObject().apply {
                add("summary", JsonObject().apply { macros.forEach { m -> addProperty(m, foods.sumOf { it[m].asDouble }.let { if (it % 1 == 0.0) it.toLong().toString() else "%.1f".format(java.util.Locale.US, it) }) } })
                add("target", JsonObject().apply { member.getAsJsonObject("target")?.let { t -> macros.forEach { addProperty(it, t[it].asString) } } })
            })
            add("foodLog", JsonObject().apply {
                add("items", JsonArray().also { items ->
                    foods.forEach { f -> items.add(JsonObject().apply { addProperty("name", f["name"].asString); addProperty("kcal", f["kcal"].asString) }) }
                })
            })
        }
    }
}

/** The nutrition data of the asked client (query client_id), or of the logged user. */
private fun BackendServer.nutrition(call: BackendServer.Call): JsonObject? {
    val me = call.me()
    val member = call.query["client_id"] ?: me["id"].asString
    return state.getAsJsonObject("nutrition")?.getAsJsonObject(member)
}

private fun JsonArray?.orEmpty(): JsonArray = this ?: JsonArray()
