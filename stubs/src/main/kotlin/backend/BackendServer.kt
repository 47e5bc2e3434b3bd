// Stand-in for the app's backend (its REST API and live socket), which can't be had here: a small
// HTTP server on 127.0.0.1 that keeps its state in memory, loaded from a JSON data file at start,
// and computes every answer from that state. It answers only the paths the app calls (see the
// *Routes.kt files); the socket is the path "cable", where each logged user gets the events that
// concern them.
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.util.UUID

class BackendServer(dataFile: File, port: Int = 0) {

    val gson = Gson()

    /** The whole state: the data file's JSON, changed by requests. */
    val state: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject

    private val tokens = mutableMapOf<String, JsonObject>()
    private val routes = mutableListOf<Route>()
    private val sockets = mutableMapOf<WebSocket, JsonObject>()
    private val server = MockWebServer()
    private val requestedPort = port
    private val folder = dataFile.absoluteFile.parentFile
    val files = mutableMapOf<String, ByteArray>()

    val url: String get() = server.url("/").toString()

    init {
        installRoutes()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@BackendServer) { handle(request) }
        }
    }

    fun start(): BackendServer = apply { server.start(InetAddress.getByName("127.0.0.1"), requestedPort) }

    fun stop() = server.shutdown()

    /** Sends an event to the socket of each logged user that the filter picks. */
    fun push(event: JsonObject, to: (JsonObject) -> Boolean) = synchronized(this) {
        sockets.filterValues(to).keys.forEach { it.send(event.toString()) }
    }

    /** The request as a handler sees it: who asks, path parameters, query and body. */
    class Call(val user: JsonObject?, val params: Map<String, String>, val query: Map<String, String>, val body: JsonElement?, val raw: String, val bytes: ByteArray) {
        fun me(): JsonObject = user ?: throw Failure(401, "Not logged in")
        fun param(name: String) = params.getValue(name)
        fun bodyObject(): JsonObject = body?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        /** The file's bytes in a multipart body. */
        fun file(): ByteArray = String(bytes, Charsets.ISO_8859_1).let { text ->
            val start = text.indexOf("\r\n\r\n", text.indexOf("filename=")) + 4
            bytes.copyOfRange(start, text.indexOf("\r\n--", start))
        }
    }

    class Failure(val status: Int, message: String) : Exception(message)

    private class Route(val method: String, val pattern: List<String>, val handler: (Call) -> Any?)

    fun route(method: String, path: String, handler: (Call) -> Any?) {
        routes += Route(method, path.split("/").filter { it.isNotEmpty() }, handler)
    }

    fun login(user: JsonObject): String = UUID.randomUUID().toString().also { tokens[it] = user }

    fun logout(token: String) = tokens.remove(token)

    fun list(name: String) = state.getAsJsonArray(name) ?: com.google.gson.JsonArray().also { state.add(name, it) }

    fun nextId(name: String): Int = (list(name).maxOfOrNull { it.asJsonObject["id"].asInt } ?: 0) + 1

    private fun handle(request: RecordedRequest): MockResponse {
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")
        val url = request.requestUrl!!
        if (url.encodedPath() == "/cable") {
            val user = token?.let { tokens[it] } ?: return MockResponse().setResponseCode(401)
            return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(this@BackendServer) { sockets[webSocket] = user }
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(code, null) }
                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = synchronized(this@BackendServer) { sockets.remove(webSocket); Unit }
                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = synchronized(this@BackendServer) { sockets.remove(webSocket); Unit }
            })
        }
        val (status, answer) = try {
            val path = url.pathSegments().map { URLDecoder.decode(it, "UTF-8") }.filter { it.isNotEmpty() }
            val file = path.joinToString("/")
            (files[file] ?: File(folder, file).takeIf { file.startsWith("files/") && it.isFile }?.readBytes())?.let {
                return MockResponse().setBody(okio.Buffer().write(it))
            }
            val (route, params) = routes.asSequence().filter { it.method == request.method }
                .mapNotNull { route -> match(route.pattern, path)?.let { route to it } }.firstOrNull()
                ?: throw Failure(404, "No such path: ${request.method} ${url.encodedPath()}")
            val bytes = request.body.readByteArray()
            val text = String(bytes)
            val isJson = request.getHeader("Content-Type")?.startsWith("application/json") == true
            val body = if (text.isBlank() || !isJson) null else JsonParser.parseString(text)
            val query = url.queryParameterNames().associateWith { url.queryParameter(it) ?: "" }
            200 to (route.handler(Call(token?.let { tokens[it] }, params, query, body, text, bytes)) ?: JsonObject())
        } catch (failure: Failure) {
            failure.status to JsonObject().apply { addProperty("message", failure.message) }
        }
        if (answer is ByteArray) return MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(answer))
        return MockResponse().setStatus("HTTP/1.1 $status ${if (status == 200) "OK" else (answer as JsonObject)["message"].asString}").setHeader("Content-Type", "application/json")
            .setBody(if (answer is JsonElement) answer.toString() else gson.toJson(answer))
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
