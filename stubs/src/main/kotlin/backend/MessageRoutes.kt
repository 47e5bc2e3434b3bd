// The backend stand-in's paths for messages: conversations, messages, reactions, GIFs, unread counts.
package backend

fun BackendServer.installMessageRoutes() {
}
