// The backend stand-in's paths for forms: a client's check-in forms and answers.
package backend

fun BackendServer.installFormRoutes() {
}
