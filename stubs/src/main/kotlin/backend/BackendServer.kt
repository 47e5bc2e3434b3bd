// Stand-in for the app's backend (its REST API), which can't be had here: a small HTTP server on
// 127.0.0.1 that keeps its state in memory, loaded from a JSON data file at start, and computes
// every answer from that state. It answers only the paths the app calls (see Routes.kt).
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class BackendServer(dataFile: File, port: Int = 0) {

    val gson = Gson()

    /** The whole state: the data file's JSON, changed by requests. */
    val state: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject

    private val tokens = mutableMapOf<String, JsonObject>()
    private val routes = mutableListOf<Route>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val port: Int get() = server.address.port
    val url: String get() = "http://127.0.0.1:$port/"

    init {
        installRoutes()
        server.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
    }

    fun start(): BackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** The request as a handler sees it: who asks, path parameters, query and body. */
    class Call(val user: JsonObject?, val params: Map<String, String>, val query: Map<String, String>, val body: JsonElement?) {
        fun me(): JsonObject = user ?: throw Failure(401, "Not logged in")
        fun param(name: String) = params.getValue(name)
        fun bodyObject(): JsonObject = body?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }

    class Failure(val status: Int, message: String) : Exception(message)

    private class Route(val method: String, val pattern: List<String>, val handler: (Call) -> Any?)

    fun route(method: String, path: String, handler: (Call) -> Any?) {
        routes += Route(method, path.split("/"), handler)
    }

    fun login(user: JsonObject): String = UUID.randomUUID().toString().also { tokens[it] = user }

    fun logout(token: String) = tokens.remove(token)

    fun list(name: String) = state.getAsJsonArray(name) ?: com.google.gson.JsonArray().also { state.add(name, it) }

    fun nextId(name: String): Int = (list(name).maxOfOrNull { it.asJsonObject["id"].asInt } ?: 0) + 1

    private fun handle(exchange: HttpExchange) {
        val (status, answer) = try {
            val path = exchange.requestURI.rawPath.trim('/').split("/").map { URLDecoder.decode(it, "UTF-8") }
            val (route, params) = routes.asSequence().filter { it.method == exchange.requestMethod }
                .mapNotNull { route -> match(route.pattern, path)?.let { route to it } }.firstOrNull()
                ?: throw Failure(404, "No such path: ${exchange.requestMethod} ${exchange.requestURI.path}")
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
            val body = if (text.isBlank() || !contentType.startsWith("application/json")) null else JsonParser.parseString(text)
            val query = exchange.requestURI.rawQuery?.split("&")?.filter { it.contains("=") }?.associate {
                URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            } ?: emptyMap()
            200 to (route.handler(Call(token?.let { tokens[it] }, params, query, body)) ?: JsonObject())
        } catch (failure: Failure) {
            failure.status to JsonObject().apply { addProperty("message", failure.message) }
        }
        val bytes = (if (answer is JsonElement) answer.toString() else gson.toJson(answer)).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun match(pattern: List<String>, path: List<String>): Map<String, String>? {
        if (pattern.size != path.size) return null
        val params = mutableMapOf<String, String>()
        pattern.zip(path).forEach { (expected, actual) ->
            if (expected.startsWith("{")) params[expected.trim('{', '}')] = actual else if (expected != actual) return null
        }
        return params
    }
}

/** Starts the stand-in: `BackendServer <data file> [port]` (a free port when 0 or none). */
fun main(args: Array<String>) {
    val server = BackendServer(File(args[0]), args.getOrNull(1)?.toInt() ?: 0).start()
    println("Backend stand-in on ${server.url}")
}
