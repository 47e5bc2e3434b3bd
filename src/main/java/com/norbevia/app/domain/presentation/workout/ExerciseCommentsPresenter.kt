/*
 * Chains sending and loading: each non-blank text is added as a comment on the view's exercise,
 * and every completed add triggers a fresh load of that exercise's comments, which the view then
 * displays.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.data.operation.community.UploadFile
import com.norbevia.app.data.operation.message.GetGifsListOperation
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.data.operation.workout.AddCommentMessage
import com.norbevia.app.data.operation.workout.GetWorkoutComments
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.logic.opener.AttachmentOpener
import com.norbevia.app.domain.presentation.message.MessageListPresenter

/**
 * Loads the view's exercise's comments, and again once a comment typed is added. Attachments and GIFs are not
 * offered here.
 */
class ExerciseCommentsPresenter(
    private val getWorkoutComments: GetWorkoutComments,
    @Suppress("UNUSED_PARAMETER") getGifsListOperation: GetGifsListOperation,
    @Suppress("UNUSED_PARAMETER") messageListPresenter: MessageListPresenter,
    private val addCommentMessage: AddCommentMessage,
    @Suppress("UNUSED_PARAMETER") uploadFile: UploadFile,
    @Suppress("UNUSED_PARAMETER") attachmentOpener: AttachmentOpener,
    @Suppress("UNUSED_PARAMETER") getLocalProfile: GetLocalProfile
) : Presenter<ExerciseCommentsView>() {

    override fun onSubscribed(view: ExerciseCommentsView) {
        // startWith(Unit) loads the comments once at subscribe, before any send, and blank or
        // empty texts never reach addCommentMessage. Both steps use switchMap, so a newer send or
        // reload supersedes an earlier one still running, and displayComments gets only the latest
        // list.
        view.sendTrigger.filter(String::isNotBlank).switchMap { addCommentMessage(view.exercise to it).runWith(view, true, true, true) }
            .startWith(Unit).switchMap { getWorkoutComments(view.exercise).runWith(view, true, true, true) }
            .subscribe(view::displayComments).disposedBy(view)
    }
}
