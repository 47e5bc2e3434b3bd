package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.ClientForm

/**
 * A client's form, and the answers to send when there are any.
 */
data class ClientFormRequest(val userId: String, val formId: Int, val answers: List<ClientForm.Answer> = emptyList())
