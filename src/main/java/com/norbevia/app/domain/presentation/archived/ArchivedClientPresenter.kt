/*
 * A plain class that keeps the Logout operation given to its constructor as a private read-only
 * field.
 */
package com.norbevia.app.domain.presentation.archived

import com.norbevia.app.data.operation.user.auth.Logout

@Suppress("unused")
class ArchivedClientPresenter(
    private val logout: Logout
)
