package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.data.operation.community.UploadFile
import com.norbevia.app.data.operation.message.GetGifsListOperation
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.data.operation.workout.AddCommentMessage
import com.norbevia.app.data.operation.workout.GetWorkoutComments
import com.norbevia.app.domain.logic.opener.AttachmentOpener
import com.norbevia.app.domain.presentation.message.MessageListPresenter

@Suppress("unused")
class ExerciseCommentsPresenter(
    private val getWorkoutComments: GetWorkoutComments,
    private val getGifsListOperation: GetGifsListOperation,
    private val messageListPresenter: MessageListPresenter,
    private val addCommentMessage: AddCommentMessage,
    private val uploadFile: UploadFile,
    private val attachmentOpener: AttachmentOpener,
    private val getLocalProfile: GetLocalProfile
)
