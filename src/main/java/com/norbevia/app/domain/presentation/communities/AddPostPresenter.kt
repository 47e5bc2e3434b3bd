/*
 * Presenter for the screen that creates or edits a community post. On each subscription it makes a
 * fresh set of BehaviorSubjects for that view: attached resources, typed content, profile,
 * coaches, upload progress and pending upload URL. It wires the view's triggers into them. Photo
 * uploads, GIF picks and removals all replace the resource list and refresh the add-photo button
 * and preview. The post and edit triggers read the latest subject values to build an
 * AddPostRequest for addPostOperation. Every subscription is tied to the view through disposedBy.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.mentions.MentionsHandler
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.CommunityUsersList
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.model.toOptional
import com.norbevia.app.domain.structure.request.AddPostRequest
import com.norbevia.app.domain.structure.request.GetCommunityUsersRequest
import com.norbevia.app.domain.structure.request.UploadFileRequest
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject

/**
 * The same addPostOperation serves both new posts and edits, and the edit request carries a
 * postId. getLocalProfile is invoked twice per subscription: once to show name and avatar, and
 * once to keep the profile for posting.
 */
class AddPostPresenter(
    val addPostOperation: Operation<AddPostRequest, Unit>,
    val getLocalProfile: Operation<Unit, UserProfile>,
    private val addPostResourceOperation: Operation<UploadFileRequest, PostResource>,
    private val getCommunityUsersList: Operation<GetCommunityUsersRequest, CommunityUsersList>,
    val mentionsHandler: MentionsHandler
) : Presenter<AddPostView>() {

    /**
     * The subjects are BehaviorSubjects, so later readers such as withLatestFrom and .value get
     * the most recent value no matter when it was pushed. State does not outlive one subscription
     * because the subjects are created here.
     */
    override fun onSubscribed(view: AddPostView) {
        val postResourceToUpload: BehaviorSubject<List<PostResource>> = BehaviorSubject.create()
        val postContentSubject = Optional.behaviorSubject<PostContent>()
        val userProfileSubject = BehaviorSubject.create<UserProfile>()
        val coaches = BehaviorSubject.create<List<CommunityUser>>()
        val progressSubject: BehaviorSubject<Pair<Long, Long>> = BehaviorSubject.create()
        val pendingUploadSubject: BehaviorSubject<String> = BehaviorSubject.create()

        subscribeToContentChange(view, postContentSubject)
        subscribeToUserInformation(view, userProfileSubject)
        subscribeToUploadPhoto(view, postResourceToUpload, progressSubject, pendingUploadSubject)
        subscribeToEditPost(view, postResourceToUpload, postContentSubject, coaches)
        subscribeToPost(view, userProfileSubject, postContentSubject, postResourceToUpload, coaches)
        subscribeToRemovePhoto(view, postResourceToUpload)
        presentationMode(view, postResourceToUpload, coaches)
        fetchProfileInfo(view)

        // A selected GIF is appended to the list as is, without going through the upload
        // operation.
        view.onGifResourceSelected
            .map { resource ->
                updatePhotos(postResourceToUpload, resource, view)
            }.subscribe()
            .disposedBy(view)
    }

    /**
     * Loads the community's users. Only those with isInCommunity == true are offered for mentions,
     * and users where it is null or false are left out. Failures are not shown to the user.
     */
    private fun subscribeToUserMentions(communityId: Int, view: AddPostView, coaches: BehaviorSubject<List<CommunityUser>>) {
        getCommunityUsersList.invoke(GetCommunityUsersRequest(communityId))
            .runWith(view, presentLoading = true, showError = false, presentOffline = false)
            .map { users ->
                view.configureUserMentions(
                    users.items.filter {
                    it.isInCommunity == true
                })
                // The coach list feeds the userIds passed to mention extraction when posting or
                // editing. If this never emits, those userIds stay null.
                coaches.onNext(users.items.filter { it.isCoach == true })
            }.subscribe()
            .disposedBy(view)
    }

    /**
     * Display-only profile fetch. Errors and offline state are suppressed, unlike the fetch in
     * subscribeToUserInformation.
     */
    private fun fetchProfileInfo(view: AddPostView) {
        getLocalProfile.invoke(Unit)
            .runWith(view, presentLoading = true, showError = false, presentOffline = false)
            .map { result ->
                view.presentProfile(result.name, result.avatar)
            }.subscribe()
            .disposedBy(view)
    }

    private fun presentationMode(
        view: AddPostView,
        postResourceToUpload: BehaviorSubject<List<PostResource>>,
        coaches: BehaviorSubject<List<CommunityUser>>
    ) {
        when {
            // A non-null view.post means edit mode, and its communityId drives the mentions fetch.
            view.post != null -> {
                view.presentEditMode()
                view.post?.let { subscribeToUserMentions(it.communityId, view, coaches)}
                // Existing resources are preloaded only when the list is non-empty. Otherwise the
                // list subject has no value, and editing falls back to the post's own resources.
                view.post
                    ?.resources
                    ?.takeIf { resources ->
                        resources.isNotEmpty()
                    }?.let {
                        postResourceToUpload.onNext(it)
                        manageAddPhotoVisibility(it, view)
                        view.presentImages(it)
                    }
            }
            else -> {
                // In creation mode, no user fetch happens when view.community is null, so coaches
                // never emits.
                view.community?.let { subscribeToUserMentions(it.id, view, coaches ) }
                view.presentCreationMode()
            }
        }
    }

    private fun subscribeToRemovePhoto(
        view: AddPostView,
        postResourceToUpload: BehaviorSubject<List<PostResource>>
    ) {
        // withLatestFrom drops removal events until the list has a value. The item at
        // toRemove.index is filtered out: for [a, b, c] and index 1 the result is [a, c]. An index
        // outside the list leaves it unchanged.
        view.removePhotoTrigger
            .withLatestFrom(postResourceToUpload) { toRemove, remaining ->
                remaining.filterIndexed { index, _ -> index != toRemove.index }
                    .also { photoList ->
                        postResourceToUpload.onNext(photoList)
                        manageAddPhotoVisibility(photoList, view)
                        view.presentImages(photoList)
                    }
            }.subscribe()
            .disposedBy(view)
    }

    private fun subscribeToUserInformation(view: AddPostView,
                                           userProfileSubject: BehaviorSubject<UserProfile>) {
        getLocalProfile
            .invoke(Unit)
            .runWith(view, presentLoading = true, showError = true, presentOffline = true)
            .map { profile ->
                userProfileSubject.onNext(profile)
            }
            .subscribe()
            .disposedBy(view)
    }

    private fun subscribeToContentChange(
        view: AddPostView,
        requestSubject: BehaviorSubject<Optional<PostContent>>
    ) {
        // Each edit of the text replaces the stored content wholesale.
        view.descriptionTrigger
            .map { value -> PostContent(value).toOptional() }
            .subscribe(requestSubject::onNext)
            .disposedBy(view)

        // Posting is enabled only for a non-blank description. Whitespace such as "  " or an empty
        // Optional disables it.
        requestSubject
            .map { it.value?.description.isNullOrBlank().not() }
            .subscribe(view::setPostEnabled)
            .disposedBy(view)
    }

    private fun subscribeToUploadPhoto(
        view: AddPostView,
        postResourceToUpload: BehaviorSubject<List<PostResource>>,
        uploadSubject: BehaviorSubject<Pair<Long, Long>>,
        pendingUploadSubject: BehaviorSubject<String>
    ) {
        // Any progress pairs pushed into this subject by the upload requests are forwarded to the
        // view as (first, second).
        uploadSubject.map { pair ->
            view.notifyProgress(pair.first, pair.second)
        }.subscribe().disposedBy(view)

        // The URL is recorded as pending before the upload starts, so a retry can resend the same
        // file. flatMap lets a new pick start while an earlier upload is still running.
        view.uploadPhotoTrigger.flatMap { fileUrl ->
            val request = UploadFileRequest(fileUrl, "organization_communities", uploadSubject)
            pendingUploadSubject.onNext(fileUrl)
            uploadResource(request, view, pendingUploadSubject, postResourceToUpload)
        }
            .onErrorReturn {
                view.presentUploadFailed()
            }
            .subscribe()
            .disposedBy(view)
        // Each retry is paired with the most recently recorded pending URL. Retries are ignored
        // until some URL has been recorded.
        view.retryUpload
            .withLatestFrom(pendingUploadSubject)
            .flatMap { retryAndUrl ->
                println("[RETRY] $retryAndUrl")
                uploadResource(
                    UploadFileRequest(
                        fileUrl = retryAndUrl.second,
                        folder = "organization_communities",
                        progressSubject = uploadSubject
                    ), view, pendingUploadSubject, postResourceToUpload
                )
            }
            .onErrorReturn {
                view.presentUploadFailed()
            }
            .doOnError {
                view.presentUploadFailed()
            }
            .subscribe()
            .disposedBy(view)
    }

    /**
     * On success the pending URL is overwritten and the new resource is appended. onErrorReturn
     * turns an upload error into a shown failure, so the outer trigger stream is not ended by it.
     */
    private fun uploadResource(
        fileRequest: UploadFileRequest,
        view: AddPostView,
        pendingUploadSubject: BehaviorSubject<String>,
        postResourceToUpload: BehaviorSubject<List<PostResource>>
    ) = addPostResourceOperation.invoke(fileRequest)
        .runWith(view, presentLoading = true, showError = false, presentOffline = false)
        .map { value ->
            pendingUploadSubject.onNext("")
            updatePhotos(postResourceToUpload, value, view)
        }.onErrorReturn { view.presentUploadFailed() }
        .doOnError { view.presentUploadFailed() }

    private fun updatePhotos(
        postResourceToUpload: BehaviorSubject<List<PostResource>>,
        postResource: PostResource,
        view: AddPostView
    ) {
        // Appends to the current list, or starts a one-item list when nothing is stored yet. For
        // example, [a, b] plus c gives [a, b, c].
        val photoList = postResourceToUpload.value
            ?.plus(postResource)
            ?: listOf(postResource)
        postResourceToUpload.onNext(photoList)
        manageAddPhotoVisibility(photoList, view)
        view.presentImages(photoList)
    }

    private fun manageAddPhotoVisibility(
        postResources: List<PostResource>,
        view: AddPostView
    ) {
        // The button is hidden only at exactly 5 items. Adding a fifth hides it, and removing one
        // so that 4 remain shows it again.
        if (postResources.size == 5) {
            view.hideAddPhoto()
        } else {
            view.showAddPhoto()
        }
    }

    private fun subscribeToEditPost(
        view: AddPostView,
        postResourceToUpload: BehaviorSubject<List<PostResource>>,
        requestSubject: BehaviorSubject<Optional<PostContent>>,
        coaches: BehaviorSubject<List<CommunityUser>>
    ) {
        view.editPostTrigger.map {
            // The stored list wins, even if the user emptied it. The post's original URLs are used
            // only when the list never got a value.
            val imageUrls = postResourceToUpload.value?.map { it.url } ?: it.resources?.map { pm -> pm.url }
            val userIds = coaches.value?.map { it.id }
            // This expects the description trigger to have emitted before editing, so that content
            // is present.
            val description = requestSubject.value?.value?.description!!
            // Mention ids and the request's description are both read from the processed text, as
            // for a new post.
            val processedDescription = mentionsHandler.processMentions(view.mentions, description)

            // postId and id both take the edited post's id. The pin state and owner are carried
            // over from the original post.
            AddPostRequest(
                postId = it.id,
                profileId = it.userId,
                communityId = it.communityId,
                id = it.id,
                description = processedDescription,
                imageUrls = imageUrls,
                isPinned = it.isPinned,
                pinnedBy = it.pinnedBy,
                mentionedUserIds = mentionsHandler.extractMentionIds(processedDescription, userIds),
                isCommunityMentioned = mentionsHandler.hasCommunityMention(processedDescription),
                coachMentionedUserIds = mentionsHandler.extractCoachMentionIds(processedDescription, userIds)
            )
        }.flatMap {
            // The request goes through runWith with errors and offline state shown to the user.
            addPostOperation.invoke(it)
                .runWith(view, presentLoading = true, showError = true, presentOffline = true)
        }.doOnError { view.setLoading(false) }
            .subscribe {
                // Only a successful save clears loading and closes the screen. An error clears
                // loading and leaves the screen open.
                view.setLoading(isLoading = false)
                view.close()
            }.disposedBy(view)
    }

    private fun subscribeToPost(
        view: AddPostView,
        profile: BehaviorSubject<UserProfile>,
        requestSubject: BehaviorSubject<Optional<PostContent>>,
        postResourceToUpload: BehaviorSubject<List<PostResource>>,
        coaches: BehaviorSubject<List<CommunityUser>>
    ) {
        // This fires only after both the profile and the content subjects have emitted at least
        // once. The communityId comes from the object emitted by postTrigger.
        view.postTrigger.withLatestFrom(profile)
            .withLatestFrom(requestSubject) { postAndProfile, requestContent ->
                requestContent.value?.let {
                    // The raw description is processed for mentions first. The stored text and the
                    // mention ids are both then taken from that processed text.
                    val description = it.description
                    val processedDescription = mentionsHandler.processMentions(view.mentions, description)
                    val userIds = coaches.value?.map { it.id }

                    AddPostRequest(
                        postId = null,
                        profileId = postAndProfile.second.id.toInt(),
                        communityId = postAndProfile.first.communityId,
                        description = processedDescription,
                        imageUrls = postResourceToUpload.value?.map { it.url } ?: emptyList(),
                        mentionedUserIds = mentionsHandler.extractMentionIds(processedDescription, userIds),
                        isCommunityMentioned = mentionsHandler.hasCommunityMention(processedDescription),
                        coachMentionedUserIds = mentionsHandler.extractCoachMentionIds(processedDescription, userIds)
                    )
                }
            }.flatMap {
                addPostOperation.invoke(it)
                    .runWith(view, presentLoading = true, showError = true, presentOffline = true)
            }.doOnError { view.setLoading(false) }
            .subscribe {
                // As with editing, loading is cleared and the screen closes only after the add
                // operation succeeds.
                view.setLoading(isLoading = false)
                view.close()
            }
            .disposedBy(view)
    }
}
