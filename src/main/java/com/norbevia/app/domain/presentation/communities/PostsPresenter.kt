package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.data.operation.community.AddLikeToPost
import com.norbevia.app.data.operation.community.AddPost
import com.norbevia.app.data.operation.community.DeletePost
import com.norbevia.app.data.operation.community.RemoveLikeFromPost
import com.norbevia.app.data.operation.config.GetConfiguration

@Suppress("unused")
class PostsPresenter(
    private val getConfiguration: GetConfiguration,
    private val addLikeToPost: AddLikeToPost,
    private val removeLikeFromPost: RemoveLikeFromPost,
    private val deletePost: DeletePost,
    private val addPost: AddPost
)
