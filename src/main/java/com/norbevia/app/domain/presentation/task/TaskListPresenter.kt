package com.norbevia.app.domain.presentation.task

import com.norbevia.app.data.operation.community.GetPermissions
import com.norbevia.app.data.operation.config.GetConfiguration
import com.norbevia.app.data.operation.streaks.GetStreaks
import com.norbevia.app.data.operation.task.GetTaskList
import com.norbevia.app.data.operation.task.UpdateTask
import com.norbevia.app.domain.presentation.streaks.FetchAndPersistStreaksImage

@Suppress("unused")
class TaskListPresenter(
    private val getTaskList: GetTaskList,
    private val updateTask: UpdateTask,
    private val getStreaks: GetStreaks,
    private val fetchAndPersistStreaksImage: FetchAndPersistStreaksImage,
    private val getConfiguration: GetConfiguration,
    private val getPermissions: GetPermissions
)
