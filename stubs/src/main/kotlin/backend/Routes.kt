// The paths the app calls on the backend stand-in, each computed from the server's state: the
// start (login, profile, configuration, permissions, communities, timezones) here, each area's in its
// own file.
package backend

import com.google.gson.JsonObject

fun BackendServer.installRoutes() {
    installTaskRoutes()
    installMessageRoutes()
    installNutritionRoutes()
    installProgressRoutes()
    installMetricRoutes()
    installProfileRoutes()
    installClientRoutes()
    installCommunityRoutes()
    installResourceRoutes()
    installWorkoutRoutes()
    installFormRoutes()
    route("POST", "auth/login") { call ->
        val body = call.bodyObject()
        val user = list("users").map { it.asJsonObject }.firstOrNull {
            it["email"].asString.equals(body["email"]?.asString, ignoreCase = true) && it["password"].asString == body["password"]?.asString
        } ?: throw BackendServer.Failure(401, "The email or password is incorrect")
        JsonObject().apply {
            addProperty("accessToken", login(user))
            addProperty("refreshToken", login(user))
        }
    }
    route("GET", "profile") { call -> profile(call.me()) }
    route("GET", "configuration") { call -> organization(call.me())["configuration"] }
    route("GET", "permissions") { call -> organization(call.me())["permissions"] }
    route("GET", "timezones") { _ -> state["timezones"] }
    route("GET", "communities") { call ->
        val me = call.me()["id"].asString
        JsonObject().apply {
            add("items", com.google.gson.JsonArray().also { items ->
                list("communities").map { it.asJsonObject }
                    .filter { community -> community["members"].asJsonArray.any { it.asString == me } }
                    .forEach { items.add(it) }
            })
        }
    }
}

/** The user as the app sees its profile: everything but the password. */
fun profile(user: JsonObject): JsonObject = user.deepCopy().apply { remove("password") }

fun BackendServer.organization(user: JsonObject): JsonObject =
    list("organizations").map { it.asJsonObject }.first { it["id"].asInt == user["organizationId"].asInt }
