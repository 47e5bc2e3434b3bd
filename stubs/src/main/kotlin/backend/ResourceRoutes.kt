// The backend stand-in's paths for resources: folders, lessons, workouts lists.
package backend

fun BackendServer.installResourceRoutes() {
}
