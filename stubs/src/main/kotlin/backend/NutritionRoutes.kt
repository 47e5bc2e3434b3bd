// The backend stand-in's paths for nutrition: connected apps and a day's summary and food log.
package backend

fun BackendServer.installNutritionRoutes() {
}
