// The backend stand-in's paths for the profile: settings and avatar.
package backend

fun BackendServer.installProfileRoutes() {
}
