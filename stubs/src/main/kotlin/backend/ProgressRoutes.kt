// The backend stand-in's paths for progress: a client's summary by time span, from the tasks of the
// client's plan ("plans", statuses in "planAnswers"; a program's items carry its assignable id as the
// prefix of theirs) and the client's earlier history ("progress", items in the same shape with their status).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun BackendServer.installProgressRoutes() {
    route("GET", "progress/summary") { call ->
        call.me()
        val member = call.query["member_id"]
        val span = call.query["time_span"] ?: "WEEK"
        val first = if (span == "MONTH") -29 else -6
        val programs = list("assignables").map { it.asJsonObject }.filter { it["type"].asString == "PROGRAM" }
            .associate { it["id"].asString to it["title"].asString }
        val answers = list("planAnswers").map { it.asJsonObject }.filter { it["userId"].asString == member }
            .associate { it["itemId"].asString to it["status"].asString }
        val plan = state.getAsJsonObject("plans")?.getAsJsonArray(member)?.map { it.asJsonObject.deepCopy() }.orEmpty().onEach {
            it.addProperty("status", answers[it["id"].asString] ?: "UNKNOWN")
            programs[it["id"].asString.substringBefore("-")]?.let { title -> it.addProperty("program", title) }
        }
        val history = state.getAsJsonObject("progress")?.getAsJsonArray(member)?.map { it.asJsonObject }.orEmpty()
        val tasks = (plan + history).filter { it["kind"].asString == "task" && it["dayOffset"].asInt <= 0 }
        val done = { task: JsonObject -> task["status"].asString == "DONE" }
        // A day is kept when it has tasks and all are done.
        val days = tasks.groupBy { it["dayOffset"].asInt }
        fun kept(day: Int) = days[day]?.all(done) == true
        val inSpan = tasks.filter { it["dayOffset"].asInt >= first }
        JsonObject().apply {
            addProperty("timeSpan", span)
            addProperty("streak", generateSequence(if (kept(0)) 0 else -1) { it - 1 }.takeWhile { kept(it) }.count())
            addProperty("bestStreak", (first..0).runningFold(0) { run, day -> if (kept(day)) run + 1 else 0 }.max())
            addProperty("completed", inSpan.count(done))
            addProperty("assigned", inSpan.size)
            add("programs", JsonArray().also { out ->
                inSpan.filter { it.has("program") }.groupBy { it["program"].asString }.forEach { (title, items) ->
                    out.add(JsonObject().apply {
                        addProperty("title", title)
                        addProperty("completed", items.count(done))
                        addProperty("assigned", items.size)
                    })
                }
            })
        }
    }
}
