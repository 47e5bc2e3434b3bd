// The backend stand-in's paths for workouts: history, favourite, performances.
package backend

fun BackendServer.installWorkoutRoutes() {
}
