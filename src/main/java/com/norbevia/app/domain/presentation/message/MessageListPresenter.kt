package com.norbevia.app.domain.presentation.message

import com.norbevia.app.data.operation.community.UploadFile
import com.norbevia.app.data.operation.message.AddMessage
import com.norbevia.app.data.operation.message.GetGifsListOperation
import com.norbevia.app.data.operation.message.GetMessageList
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.domain.logic.opener.AttachmentOpener

@Suppress("unused")
class MessageListPresenter(
    private val attachmentOpener: AttachmentOpener,
    private val getMessageList: GetMessageList,
    private val addMessage: AddMessage,
    private val uploadFile: UploadFile,
    private val getGifsListOperation: GetGifsListOperation,
    private val getLocalProfile: GetLocalProfile
)
