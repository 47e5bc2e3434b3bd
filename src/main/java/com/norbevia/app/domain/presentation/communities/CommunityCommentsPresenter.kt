/*
 * A plain class that keeps the GetPostComments, GetConfiguration, AddPost and GetCoaches
 * operations given to its constructor as private read-only fields.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.data.operation.coach.GetCoaches
import com.norbevia.app.data.operation.community.AddPost
import com.norbevia.app.data.operation.community.GetPostComments
import com.norbevia.app.data.operation.config.GetConfiguration

@Suppress("unused")
class CommunityCommentsPresenter(
    private val getPostComments: GetPostComments,
    private val getConfiguration: GetConfiguration,
    private val addPost: AddPost,
    private val getCoaches: GetCoaches
)
