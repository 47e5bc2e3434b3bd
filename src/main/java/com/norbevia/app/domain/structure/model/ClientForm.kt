package com.norbevia.app.domain.structure.model

/**
 * A check-in form of a client: its questions and the answers last sent.
 */
data class ClientForm(
    val id: Int,
    val title: String,
    val description: String?,
    val questions: List<Question>,
    val answers: List<Answer>?
) {
    /** [type] is "text", "scale" or "choice"; the last two are answered with one of [options]. */
    data class Question(val id: Int, val title: String, val description: String?, val type: String, val options: List<String>?)

    data class Answer(val questionId: Int, val value: String)

    /** How far a client got in a form: [position] -1 is the start page, then each question in turn. */
    data class State(val formId: Int, val userId: String, val position: Int, val answers: Map<Int, String>)
}
