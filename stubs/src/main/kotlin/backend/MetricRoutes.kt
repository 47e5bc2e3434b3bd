// The backend stand-in's paths for metrics and progress photos.
package backend

fun BackendServer.installMetricRoutes() {
}
