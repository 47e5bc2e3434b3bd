package com.norbevia.app.domain.presentation.task

import com.norbevia.app.data.operation.coach.GetCoaches
import com.norbevia.app.data.operation.community.GetCommunities
import com.norbevia.app.data.operation.resource.GetResourcesFolder
import com.norbevia.app.data.operation.tags.GetTags
import com.norbevia.app.data.operation.task.AssignTask
import com.norbevia.app.data.operation.task.GetAvailableTasks

@Suppress("unused")
class ManageClientTasksPresenter(
    private val getAvailableTasks: GetAvailableTasks,
    private val assignTask: AssignTask,
    private val getCommunities: GetCommunities,
    private val getCoaches: GetCoaches,
    private val getTags: GetTags,
    private val getResourcesFolder: GetResourcesFolder
)
