package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.data.operation.coach.GetCoaches
import com.norbevia.app.data.operation.community.BlockCommunityUser
import com.norbevia.app.data.operation.community.GetBlockListLocal
import com.norbevia.app.data.operation.community.GetCommunityPosts
import com.norbevia.app.data.operation.community.GetPostComments
import com.norbevia.app.data.operation.community.PersistBlockList
import com.norbevia.app.data.operation.config.GetConfiguration

@Suppress("unused")
class CommunityPresenter(
    private val getCommunityPosts: GetCommunityPosts,
    private val getPostComments: GetPostComments,
    private val getConfiguration: GetConfiguration,
    private val getCoaches: GetCoaches,
    private val blockCommunityUser: BlockCommunityUser,
    private val getBlockListLocal: GetBlockListLocal,
    private val persistBlockList: PersistBlockList
)
