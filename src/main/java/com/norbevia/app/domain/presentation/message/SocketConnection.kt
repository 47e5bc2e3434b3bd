package com.norbevia.app.domain.presentation.message

import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The chat's live socket at url, opened with the user's access token: emits each text the server
 * pushes (a message was added to a conversation) while subscribed.
 */
class SocketConnection(private val token: String, private val url: String) {

    fun messages(): Observable<String> = Observable.create { emitter ->
        val request = Request.Builder().url(url).header("Authorization", "Bearer $token").build()
        val socket = OkHttpClient().newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) = emitter.onNext(text)

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = emitter.onComplete()

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                emitter.tryOnError(t)
            }
        })
        emitter.setCancellable { socket.close(NORMAL_CLOSURE, null) }
    }

    private companion object {
        const val NORMAL_CLOSURE = 1000
    }
}
