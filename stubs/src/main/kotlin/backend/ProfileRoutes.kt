// The backend stand-in's paths for the profile: settings and avatar.
package backend

fun BackendServer.installProfileRoutes() {
    route("PATCH", "profile") { call ->
        val me = call.me()
        val body = call.bodyObject()
        listOf("timezone", "automaticTimezone", "notifications").forEach { key -> body[key]?.let { me.add(key, it) } }
        profile(me)
    }
    route("POST", "profile/avatar") { call ->
        val me = call.me()
        val file = Regex("filename=\"([^\"]+)\"").find(call.raw)?.groupValues?.get(1) ?: throw BackendServer.Failure(400, "No file")
        me.addProperty("avatar", url + "avatars/" + me["id"].asString + "/" + file)
        files["avatars/" + me["id"].asString + "/" + file] = call.file()
        profile(me)
    }
}
