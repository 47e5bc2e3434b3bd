/*
 * Drives a comment composer for community posts by wiring the view's event streams to operations
 * that load the local profile, the coaches and the community members, upload a photo or accept a
 * GIF, and send the comment. Shared state lives in BehaviorSubjects created in onSubscribed and
 * passed into the helper subscribe methods. The send stream reads their latest values (attachment,
 * mentions, coaches) to build an AddPostRequest and clears them once the request succeeds. Each
 * subscription is disposed with the view. The reply and send streams combine with the profile
 * subject, so they emit nothing until the local profile has loaded.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.combineLatest
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.mentions.MentionsHandler
import com.norbevia.app.domain.structure.model.CoachInfoList
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.CommunityUsersList
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.model.UserThatLiked
import com.norbevia.app.domain.structure.request.AddPostRequest
import com.norbevia.app.domain.structure.request.GetCommunityUsersRequest
import com.norbevia.app.domain.structure.request.UploadFileRequest

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class PostCommentPresenter(
    private val addPostOperation: Operation<AddPostRequest, Unit>,
    private val getLocalProfile: Operation<Unit, UserProfile>,
    private val addPostResourceOperation: Operation<UploadFileRequest, PostResource>,
    private val getCommunityUsersList: Operation<GetCommunityUsersRequest, CommunityUsersList>,
    private val mentionsHandler: MentionsHandler,
    private val getCoaches: Operation<Unit, CoachInfoList>
) : Presenter<CommentsPostView>() {

    /**
     * The subjects are local to this call, so each time a view subscribes it starts with empty
     * state.
     */
    override fun onSubscribed(view: CommentsPostView) {
        val photoToUpload: BehaviorSubject<List<PostResource>> = BehaviorSubject.create()
        val currentUserProfile: BehaviorSubject<UserProfile> = BehaviorSubject.create()
        val userMentions: BehaviorSubject<List<UserMention>> = BehaviorSubject.create()
        val coachIds: BehaviorSubject<List<CommunityUser>> = BehaviorSubject.create()
        // This subject is handed to every UploadFileRequest as its third argument. Whatever is
        // emitted on it is forwarded to view.notifyProgress as (read, total).
        val uploadingFileProgress: BehaviorSubject<Pair<Long, Long>> = BehaviorSubject.create()
        // Holds the last upload request so that a retry can run it again. It is overwritten with
        // an empty request after a successful upload.
        val pendingFile: BehaviorSubject<UploadFileRequest> = BehaviorSubject.create()

        subscribeToUploadPhoto(view, photoToUpload, uploadingFileProgress, pendingFile)
        subscribeToRemovePhoto(view, photoToUpload)
        subscribeToUserInformation(view, currentUserProfile)
        // With a null community id, no member list is requested and mention suggestions are never
        // configured.
        subscribeToUserMentions(view.getCommunity()?.getId(), view)
        subscribeToGifSelection(view, photoToUpload)
        subscribeToPickImage(view)
        subscribeToSelectGif(view)

        getCoaches.invoke(Unit)
            .runWith(view, true, false, false)
            .map {
                val coaches = it
                    .getCoaches()
                    .map {
                        // Each coach becomes a CommunityUser named "first last". The list is kept
                        // in coachIds, which the send stream reads when it splits mention ids.
                        CommunityUser(it.getId(), "${it.firstName} ${it.lastName}", "", true, true)
                    }

                coachIds.onNext(coaches)
            }
            .subscribe()
            .disposedBy(view)

        // Because of combineLatest, the footer updates only after the profile arrives, and it
        // updates again if the profile emits a new value.
        view
            .getOnReply()
            .combineLatest(currentUserProfile) { post, profile ->
                view.updateFooterOnReply(post, profile.getId())
            }
            .subscribe()
            .disposedBy(view)

        view
            .getOnMentionDelete()
            .map { mention ->
                val mentions = userMentions.value ?: emptyList()
                // Removes every mention with the deleted mention's id, so duplicate entries for
                // one user all go together.
                val remainingMentions = mentions.filter {
                    it.getId() != mention.getId()
                }

                userMentions.onNext(remainingMentions)
            }
            .subscribe()
            .disposedBy(view)

        view
            .getOnMentionUpdate()
            .map { mention ->
                val mentions = userMentions.value ?: emptyList()
                // Appends with no duplicate check, so mentioning the same user twice keeps both
                // entries.
                val updatedMentions = mentions + mention

                userMentions.onNext(updatedMentions)
            }
            .subscribe()
            .disposedBy(view)

        subscribeToSendMessage(view, currentUserProfile, photoToUpload, userMentions, coachIds)

        view
            .getOnLikesToBePresented()
            .map { post ->
                val users: MutableList<UserThatLiked>? = post.getUsersThatLiked()?.toMutableList()

                // Stands for the current user in the liked list. Before the profile loads, both
                // fields fall back to empty strings.
                val myUser = UserThatLiked(
                    currentUserProfile.value?.getName() ?: "",
                    currentUserProfile.value?.getAvatar() ?: ""
                )

                val usersThatLiked = post.getUsersThatLiked()

                // Makes the sheet match the post's liked flag. If liked is true and the current
                // user is missing, the user is appended. If liked is false and the user is
                // present, the user is removed. In every other case the list is shown unchanged.
                val likedSheet = if (post.getLiked() && usersThatLiked?.contains(myUser) == false) {
                    if (users != null) {
                        users.add(myUser)
                        users
                    }
                    else {
                         // Here users is null, so the sheet receives null.
                         users
                    }
                }
                else if (!post.getLiked()) {
                    if (usersThatLiked?.contains(myUser) == true) {
                        // Removal compares avatar URLs rather than whole entries, so every entry
                        // with the current user's avatar URL is dropped.
                        users?.filter { user ->
                            user.getAvatarUrl() != myUser.getAvatarUrl()
                        }?.toMutableList()
                    }
                    else {
                        users
                    }
                }
                else {
                    users
                }

                view.presentUsersLikedSheet(likedSheet)
            }
            .subscribe()
            .disposedBy(view)
    }

    /**
     * Loads the community's members once and passes them to the view for mention suggestions.
     */
    private fun subscribeToUserMentions(communityId: Int?, view: CommentsPostView) {
        communityId?.let {
            getCommunityUsersList.invoke(GetCommunityUsersRequest(it))
                .runWith(view, true, false, false)
                .map {
                    view.configureUserMentions(it.getItems())
                }
                .onErrorReturn {
                    view.onRequestFail(it)
                }
                .subscribe()
                .disposedBy(view)
        }
    }

    /**
     * Builds an AddPostRequest from each send trigger combined with the latest profile, posts it,
     * and then resets the composer.
     */
    private fun subscribeToSendMessage(view: CommentsPostView, currentProfile: BehaviorSubject<UserProfile>, photoToUpload: BehaviorSubject<List<PostResource>>, userMentions: BehaviorSubject<List<UserMention>>, coachIds: BehaviorSubject<List<CommunityUser>>) {
        view
            .getOnSendMessageTrigger()
            .combineLatest(currentProfile) { postComment, profile ->
                val coachIdList = coachIds.value?.map { it.getId() }

                // Only one media URL is sent. An explicit resource on the comment wins over the
                // first attached photo, and with neither the value is null.
                val mediaList = when {
                    postComment.getResource() != null -> listOf(postComment.getResource()!!.getUrl())
                    photoToUpload.value?.isNotEmpty() == true -> listOf(photoToUpload.value!!.first().getUrl())
                    else -> null
                }

                // Example: a new comment on a post with id 10 and communityPostId 4 uses postId 4.
                // An edit or a reply of that post uses 10, and so does a post with no
                // communityPostId.
                val postId = if ((postComment.getMode() == PostMode.EDIT || postComment.getMode() == PostMode.REPLY) || postComment.getPost().getCommunityPostId() == null) {
                    postComment.getPost().getId()
                }
                else {
                    postComment.getPost().getCommunityPostId()!!
                }
                // Only edits carry a comment id, which is the id of the post being edited.
                val commentId = if (postComment.getMode() == PostMode.EDIT) {
                    postComment.getPost().getId()
                }
                else {
                    null
                }

                // If no mention was ever added, the subject has no value and the content is sent
                // as typed. Otherwise processMentions rewrites it.
                val mentionsWithMentionPatternMarkTokens = userMentions.value?.let {
                    mentionsHandler.processMentions(
                        it,
                        postComment.getContent()
                    )
                } ?: postComment.getContent()

                // The mention ids, the community-wide flag and the coach mention ids all come from
                // the processed content. They also depend on the coach ids loaded earlier, which
                // stay null until getCoaches returns.
                AddPostRequest(
                    commentId = commentId,
                    userId = profile.getId().toInt(),
                    postId = postId,
                    communityId = postComment.getPost().getCommunityId(),
                    content = mentionsWithMentionPatternMarkTokens,
                    mediaIds = mediaList,
                    isPublic = true,
                    mentions = mentionsHandler.extractMentionIds(mentionsWithMentionPatternMarkTokens, coachIdList),
                    allMentioned = mentionsHandler.hasCommunityMention(mentionsWithMentionPatternMarkTokens),
                    coachMentions = mentionsHandler.extractCoachMentionIds(mentionsWithMentionPatternMarkTokens, coachIdList)
                )
            }
            .flatMap {
                // The loading state is set before the request starts and is cleared only in the
                // success handler below.
                view.setLoading(true)
                addPostOperation.invoke(it)
                    .runWith(view, true, false, true)
            }
            .subscribe {
                // Clears mentions and attachments so that the next comment starts empty, then
                // reloads and resets the view.
                userMentions.onNext(emptyList())
                photoToUpload.onNext(emptyList())
                view.setLoading(false)
                view.reload()
                view.reset()
            }
            .disposedBy(view)
    }

    /**
     * Opens the GIF picker on each trigger.
     */
    private fun subscribeToSelectGif(view: CommentsPostView) {
        view
            .getOnGifSelectTrigger()
            .map {
                view.presentGifPicker()
            }
            .subscribe()
            .disposedBy(view)
    }

    /**
     * Opens the image picker on each trigger.
     */
    private fun subscribeToPickImage(view: CommentsPostView) {
        view
            .getOnPickImage()
            .map {
                view.presentImagePicker()
            }
            .subscribe()
            .disposedBy(view)
    }

    /**
     * A chosen GIF replaces the current attachment in the same way as an uploaded photo.
     */
    private fun subscribeToGifSelection(view: CommentsPostView, photoToUpload: BehaviorSubject<List<PostResource>>) {
        view
            .getOnGifResourceSelected()
            .map {
                updatePhotos(photoToUpload, it, view)
            }
            .subscribe()
            .disposedBy(view)
    }

    /**
     * Fetches the local profile. The reply, send and likes streams all depend on it through
     * currentUserProfile.
     */
    private fun subscribeToUserInformation(view: CommentsPostView, currentUserProfile: BehaviorSubject<UserProfile>) {
        getLocalProfile.invoke(Unit)
            .runWith(view, true, false, true)
            .map {
                currentUserProfile.onNext(it)
            }
            .subscribe()
            .disposedBy(view)
    }

    /**
     * Forwards upload progress to the view, starts an upload for each photo trigger, and re-runs
     * the pending request on retry.
     */
    private fun subscribeToUploadPhoto(view: CommentsPostView, postResourceToUpload: BehaviorSubject<List<PostResource>>, uploadSubject: BehaviorSubject<Pair<Long, Long>>, pending: BehaviorSubject<UploadFileRequest>) {
        uploadSubject
            .map { (read, total) ->
                view.notifyProgress(read, total)
            }
            .subscribe()
            .disposedBy(view)

        view
            .getUploadPhotoTrigger()
            .flatMap {
                val request = UploadFileRequest(
                    it,
                    "organization_communities",
                    uploadSubject
                )

                // The request is stored before the upload starts so that a retry can reuse it if
                // the upload fails.
                pending.onNext(request)

                uploadResource(request, view, pending, postResourceToUpload)
            }
            .onErrorReturn {
                view.onUploadFail()
            }
            .subscribe()
            .disposedBy(view)

        view
            .getRetryUpload()
            .flatMap {
                // Retry reuses whatever request was stored last.
                pending.value?.let {
                    uploadResource(it, view, pending, postResourceToUpload)
                }
            }
            .onErrorReturn {
                view.onUploadFail()
            }
            .doOnError {
                view.onUploadFail()
            }
            .subscribe()
            .disposedBy(view)
    }

    /**
     * On success, pending is set to an empty request, the photo becomes the attachment and the
     * view is told loading finished. On failure, onUploadFail is shown and the error is replaced
     * with Unit, so the streams that flatMap this one keep running.
     */
    private fun uploadResource(fileRequest: UploadFileRequest, view: CommentsPostView, pending: BehaviorSubject<UploadFileRequest>, postResourceToUpload: BehaviorSubject<List<PostResource>>): Observable<Unit> = addPostResourceOperation.invoke(fileRequest)
        .runWith(view, true, false, false)
        .map { photo ->
            pending.onNext(UploadFileRequest("", ""))
            updatePhotos(postResourceToUpload, photo, view)
            view.finishedToLoadResource()
        }
        .onErrorReturn {
            view.onUploadFail()
        }
        .doOnError {
            view.onUploadFail()
        }

    /**
     * Replaces the whole list with this one resource, so at most one attachment is held at a time.
     */
    private fun updatePhotos(postResourceToUpload: BehaviorSubject<List<PostResource>>, postResource: PostResource, view: CommentsPostView) {
        postResourceToUpload.onNext(listOf(postResource))
        view.presentImages(listOf(postResource))
    }

    /**
     * withLatestFrom drops removal triggers that come before any attachment exists.
     */
    private fun subscribeToRemovePhoto(view: CommentsPostView, postResourceToUpload: BehaviorSubject<List<PostResource>>) {
        view
            .getRemovePhotoTrigger()
            .withLatestFrom(postResourceToUpload) { photoToRemove, photos ->
                val updatedPhotos = photos
                    .mapIndexed { index, postResource ->
                        (postResource to index)
                    }
                    .filter {
                        // Removes by position. For example, with photos [a, b] and index 0, the
                        // result is [b]. An index outside the list leaves the list unchanged.
                        it.second != photoToRemove.getIndex()
                    }
                    .map {
                        it.first
                    }

                postResourceToUpload.onNext(updatedPhotos)
                view.presentImages(updatedPhotos)
            }
            .subscribe()
            .disposedBy(view)
    }
}
