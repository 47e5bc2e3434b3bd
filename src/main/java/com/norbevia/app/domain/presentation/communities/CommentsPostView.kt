package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Community
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.model.UserThatLiked
import io.reactivex.Observable

/**
 * The comment composer under community posts: send, edit or reply, one photo or GIF, mentions,
 * and the sheet of users who liked a post.
 */
interface CommentsPostView : View {
    fun getCommunity(): Community?

    fun getOnReply(): Observable<Post>
    fun getOnMentionUpdate(): Observable<UserMention>
    fun getOnMentionDelete(): Observable<UserMention>
    fun getOnLikesToBePresented(): Observable<Post>
    fun getOnSendMessageTrigger(): Observable<PostCommentDTO>
    fun getOnGifSelectTrigger(): Observable<Unit>
    fun getOnPickImage(): Observable<Unit>
    fun getOnGifResourceSelected(): Observable<PostResource>
    /** Emits the local path of a photo to upload. */
    fun getUploadPhotoTrigger(): Observable<String>
    fun getRetryUpload(): Observable<Unit>
    fun getRemovePhotoTrigger(): Observable<PhotoToRemove>

    /** Puts the footer of that post in reply mode for the current user. */
    fun updateFooterOnReply(post: Post, userId: String)
    fun presentUsersLikedSheet(users: MutableList<UserThatLiked>?)
    fun configureUserMentions(users: List<CommunityUser>)
    fun onRequestFail(error: Throwable)
    fun presentGifPicker()
    fun presentImagePicker()
    fun presentImages(images: List<PostResource>)
    fun notifyProgress(current: Long, total: Long)
    fun finishedToLoadResource()
    fun onUploadFail()
    fun reload()
    fun reset()
}
