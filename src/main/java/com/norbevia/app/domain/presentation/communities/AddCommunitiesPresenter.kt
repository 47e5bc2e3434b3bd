/*
 * A plain class that keeps the AddCommunity and UploadFile operations given to its constructor as
 * private read-only fields.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.data.operation.community.AddCommunity
import com.norbevia.app.data.operation.community.UploadFile

@Suppress("unused")
class AddCommunitiesPresenter(
    private val addCommunity: AddCommunity,
    private val uploadFile: UploadFile
)
