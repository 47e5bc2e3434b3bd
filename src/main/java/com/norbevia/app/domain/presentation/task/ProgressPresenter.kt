/*
 * Holds six operations in private fields: progress summary, streak image fetch, local profile,
 * impersonated user, local object lookup and permissions. The class declares no methods, so these
 * fields are its whole state.
 */
package com.norbevia.app.domain.presentation.task

import com.norbevia.app.data.operation.community.GetPermissions
import com.norbevia.app.data.operation.local.LocalContainsObject
import com.norbevia.app.data.operation.task.GetProgressSummary
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.domain.presentation.streaks.FetchAndPersistStreaksImage

@Suppress("unused")
class ProgressPresenter(
    private val getProgressSummary: GetProgressSummary,
    private val fetchAndPersistStreaksImage: FetchAndPersistStreaksImage,
    private val getLocalProfile: GetLocalProfile,
    private val getLocalUserToImpersonate: GetLocalUserToImpersonate,
    private val localContainsObject: LocalContainsObject,
    private val getPermissions: GetPermissions
)
