package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Community
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import io.reactivex.Observable

/**
 * The screen that writes a new community post, or edits one: text, up to 5 photos or GIFs, and
 * mentions.
 */
interface AddPostView : View {
    /** The post to edit; null when a new post is written. */
    val post: Post?
    /** The community a new post goes to. */
    val community: Community?
    /** The users mentioned in the text so far. */
    val mentions: List<UserMention>

    val descriptionTrigger: Observable<String>
    val postTrigger: Observable<NewPost>
    val editPostTrigger: Observable<Post>
    /** Emits the local path of a photo to upload. */
    val uploadPhotoTrigger: Observable<String>
    val retryUpload: Observable<Unit>
    val removePhotoTrigger: Observable<PhotoToRemove>
    val onGifResourceSelected: Observable<PostResource>

    fun presentProfile(name: String?, avatarUrl: String?)
    fun presentEditMode()
    fun presentCreationMode()
    fun configureUserMentions(users: List<CommunityUser>)
    fun presentImages(images: List<PostResource>)
    fun setPostEnabled(isEnabled: Boolean)
    fun notifyProgress(current: Long, total: Long)
    fun presentUploadFailed()
    fun hideAddPhoto()
    fun showAddPhoto()
    fun close()

    /** A tap on post: the community the new post goes to. */
    data class NewPost(val communityId: Int)
}
