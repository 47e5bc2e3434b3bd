// The backend stand-in's paths for the task list: a client's plan by day, task status, streaks.
package backend

fun BackendServer.installTaskRoutes() {
}
