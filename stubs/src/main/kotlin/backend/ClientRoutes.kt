// The backend stand-in's paths for a coach's clients: registering one, assignable tasks, coaches, tags, folders.
package backend

fun BackendServer.installClientRoutes() {
}
