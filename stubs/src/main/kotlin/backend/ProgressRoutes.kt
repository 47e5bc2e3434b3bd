// The backend stand-in's paths for progress: a client's summary by time span.
package backend

fun BackendServer.installProgressRoutes() {
}
