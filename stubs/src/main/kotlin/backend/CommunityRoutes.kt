// The backend stand-in's paths for communities: posts, comments, likes, options.
package backend

fun BackendServer.installCommunityRoutes() {
}
