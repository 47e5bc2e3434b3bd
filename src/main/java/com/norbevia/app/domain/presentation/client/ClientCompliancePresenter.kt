/*
 * A plain class that keeps the GetClientListCompliance and GetClient operations given to its
 * constructor as private read-only fields.
 */
package com.norbevia.app.domain.presentation.client

import com.norbevia.app.data.operation.client.GetClient
import com.norbevia.app.data.operation.client.GetClientListCompliance

@Suppress("unused")
class ClientCompliancePresenter(
    private val getClientListCompliance: GetClientListCompliance,
    private val getClient: GetClient
)
