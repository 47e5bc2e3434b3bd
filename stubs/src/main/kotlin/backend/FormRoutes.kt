// The backend stand-in's paths for forms: a client's check-in forms and answers.
// "forms" holds each form by id; "formAnswers" the answers each user last sent, which mark the form's item done on the plan.
package backend

import com.google.gson.JsonObject

fun BackendServer.installFormRoutes() {
    route("GET", "users/{id}/forms/{formId}") { call ->
        call.me()
        form(call.param("formId")).deepCopy().apply {
            add("answers", answers(call.param("id"), call.param("formId"))?.get("answers"))
        }
    }
    route("POST", "users/{id}/forms/{formId}/answers") { call ->
        call.me()
        val userId = call.param("id")
        val formId = call.param("formId")
        form(formId)
        list("formAnswers").remove(answers(userId, formId))
        list("formAnswers").add(JsonObject().apply {
            addProperty("userId", userId)
            addProperty("formId", formId.toInt())
            add("answers", call.bodyObject().getAsJsonArray("answers"))
        })
        // The form's item done: the latest one up to today, else the first one planned.
        val items = state.getAsJsonObject("plans")?.getAsJsonArray(userId)?.map { it.asJsonObject }.orEmpty()
            .filter { it["kind"].asString == "form" && it["formId"].asString == formId }.sortedBy { it["dayOffset"].asLong }
        (items.lastOrNull { it["dayOffset"].asLong <= 0 } ?: items.firstOrNull())?.let { item ->
            list("planAnswers").removeAll { it.asJsonObject["userId"].asString == userId && it.asJsonObject["itemId"].asString == item["id"].asString }
            list("planAnswers").add(JsonObject().apply { addProperty("userId", userId); addProperty("itemId", item["id"].asString); addProperty("status", "DONE") })
        }
        null
    }
}

private fun BackendServer.form(formId: String): JsonObject =
    state.getAsJsonObject("forms")?.getAsJsonObject(formId) ?: throw BackendServer.Failure(404, "No such form")

private fun BackendServer.answers(userId: String, formId: String): JsonObject? =
    list("formAnswers").map { it.asJsonObject }.firstOrNull { it["userId"].asString == userId && it["formId"].asString == formId }

