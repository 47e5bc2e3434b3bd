/*
 * Keeps the comment footer of community posts in step with one shared selection state: the
 * targeted post, whether the user is editing, replying or neither, a pending resource preview, an
 * upload's progress and the typed text. Hosts call config or configView each time a footer is
 * bound. configFooterItem wires the buttons, then commentsResourceChange restores text, preview
 * and progress only on the footer whose post matches that state. setPostToEdit, updateReply and
 * resetSelection switch the mode, and the send button packs the state into a PostCommentDTO for
 * the caller. Typing feeds MentionTokenHandler, whose suggestions fill a RecyclerView that inserts
 * the chosen mention back into the MentionsEditText.
 */
package com.norbevia.app.presentation.logic.manager

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbevia.app.R
import com.norbevia.app.data.util.extension.toHTML
import com.norbevia.app.databinding.CommunityCommentContainerBinding
import com.norbevia.app.domain.presentation.communities.PostCommentDTO
import com.norbevia.app.domain.presentation.communities.PostMode
import com.norbevia.app.domain.presentation.communities.UserMention
import com.norbevia.app.domain.presentation.mentions.MentionsHandler
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.Mention
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.presentation.front.adapter.MentionListAdapter
import com.norbevia.app.presentation.logic.model.UserMentionable
import com.linkedin.android.spyglass.ui.MentionsEditText
import org.jetbrains.anko.runOnUiThread

class CommunityFooterManager(
    val context: Context,
    private val resourcesManager: CommunityResourcesManager,
    val onMentionUpdate: ((UserMention) -> Unit)? = null,
    onMentionDelete: ((UserMention) -> Unit)? = null,
    private val onSuggestionAvailable: (() -> Unit)? = null,
    private val mentionsHandler: MentionsHandler,
    private val presentKeyBoard: (View) -> Unit
) {

    /**
     * Re-applies a post's mention spans onto the input whenever displayContent restores text.
     */
    private val mentionsManager = MentionsEditHandler()
    /**
     * NONE until setPostToEdit switches to EDIT or updateReply to REPLY; resetSelection returns it
     * to NONE. Most checks below compare only against EDIT.
     */
    private var mode: PostMode = PostMode.NONE

    /**
     * The post the footer targets; button clicks and typing retarget it outside edit mode, and
     * send does nothing while it is null.
     */
    private var selectedPost: Post? = null

    /**
     * Set by both setPostToEdit and updateReply; in REPLY mode the send button uses it in place of
     * selectedPost when it is non-null.
     */
    private var postToEdit: Post? = null
    private var resourceToPreview: PostResource? = null
    /**
     * When set, presentCommentToReply names and mentions this post's author instead of
     * selectedPost's.
     */
    private var childPost: Post? = null

    /**
     * Created with zero counts on a photo click, filled by updateUploadProgress, and cleared by
     * displayProgress once current reaches total.
     */
    private var uploadInProgress: UploadProgress? = null

    /**
     * Must hold a decimal integer when present, because presentCommentToReply parses it with
     * toInt.
     */
    private var userId: String? = null


    var list: List<UserMentionable>? = null

    /**
     * Every use goes through a safe call, so setting this to null skips editor binding, suggestion
     * display and updateMentions.
     */
    var mentionTokenHandler: MentionTokenHandler? =
        MentionTokenHandler(onMentionUpdate, onMentionDelete)

    val isEditMode get() = mode == PostMode.EDIT

    /**
     * Last text typed, or the description taken from edit or reply; displayContent writes it back
     * when a matching footer is rebound.
     */
    private var currentContent: String? = null

    fun config(
        viewBinding: CommunityCommentContainerBinding,
        post: Post,
        onPickGif: ((Post?) -> Unit)?,
        onPickImage: ((Post?) -> Unit)?,
        onSendMessage: ((PostCommentDTO) -> Unit)?
    ) {
        // Differs from configView only in showing the separator.
        configFooterItem(viewBinding, post, onPickGif, onPickImage, onSendMessage)
        viewBinding.separator.visibility = View.VISIBLE
    }

    fun configView(
        viewBinding: CommunityCommentContainerBinding,
        post: Post,
        onPickGif: ((Post?) -> Unit)?,
        onPickImage: ((Post?) -> Unit)?,
        onSendMessage: ((PostCommentDTO) -> Unit)?
    ) {
        configFooterItem(viewBinding, post, onPickGif, onPickImage, onSendMessage)
        viewBinding.separator.visibility = View.GONE
    }


    private fun configFooterItem(
        view: CommunityCommentContainerBinding,
        post: Post,
        onPickGif: ((Post?) -> Unit)?,
        onPickImage: ((Post?) -> Unit)?,
        onSendMessage: ((PostCommentDTO) -> Unit)?
    ) {
        setGifClick(view, post, onPickGif)
        setPhotoClick(view, post, onPickImage)
        setSendMessageClick(view, onSendMessage)
        setOnRemoveResource(view)
        view.buttonGif.visibility = View.VISIBLE
        // Restores text, resource preview and upload progress for this post from the shared state.
        commentsResourceChange(context, post, view)
        // A selected comment that belongs to this post shows the reply header, unless it is edited
        val hasSelectedPost = !isEditMode && selectedPost?.isPost() == false && selectedPost?.communityPostId == post.id
        when {
            hasSelectedPost -> {
                presentCommentToReply(view)
            }
            else -> {
                view.userToReply.visibility = View.GONE
                commentsResourceChange(context, post, view)
            }
        }

        setOnTextChange(view, post)

    }

    fun presentCommentToReply(view: CommunityCommentContainerBinding) {
        // A child comment, when present, takes precedence as the reply target.
        val selected = childPost ?: selectedPost
        val selectedUserName = String.format(
            view.userToReply.context.getString(R.string.replying_to),
            selected?.user?.name
        )
        view.userToReply.apply {
            visibility = View.VISIBLE
            text = selectedUserName
        }
        // Replying to someone else pre-fills the input with a mention of that user
        val shouldAutoMention = userId?.toInt() != selected?.userId
        if(shouldAutoMention){
            // A mention with an empty name stays out of the list, yet onMentionUpdate below is
            // still invoked with it.
            val mentionsList = mutableListOf<Mention>()
            val mention = Mention(
                selected?.userId ?: 0,
                selected?.user?.name ?: ""
            )
            if(mention.name != ""){
                mentionsList.add(mention)
            }
            // Annotated form keyed by user id, e.g. userId 42 gives "@[uid=42]"; mentionsHandler
            // resolves it against the list and coaches, then it is rendered from HTML into the
            // input.
            var annotatedDescription = "@[uid=${selected?.userId}]"
            annotatedDescription = mentionsHandler.handleMentions(
                annotatedDescription,
                mentionsList,
                selected?.coaches
            )
            onMentionUpdate?.invoke(UserMention(mention.id, mention.name))
            view.inputMessage.setText(HtmlCompat.fromHtml(annotatedDescription.toHTML(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS))
        }
        // Keyboard and caret-at-end happen even when no auto-mention was inserted.
        presentKeyBoard.invoke(view.inputMessage)
        view.inputMessage.setSelection(view.inputMessage.length())
    }

    private fun commentsResourceChange(
        context: Context,
        post: Post,
        view: CommunityCommentContainerBinding
    ) {
        if (hasContent(post)) {
            displayContent(view, post.mentions)
        } else {
            view.inputMessage.text?.clear()
        }

        if (hasPreviewImage(post)) {
            displayResource(context, view)
        } else {
            view.resourcePreview.root.visibility = View.GONE
        }

        if (hasUploadInProgress(post)) {
            displayProgress(view)
        } else {
            view.uploadProgressContainer.visibility = View.GONE
        }
    }

    private fun hasUploadInProgress(post: Post): Boolean {
        // Example: right after a photo click current is 0, so this returns false and progress
        // stays hidden until the first nonzero update for the same post.
        return uploadInProgress?.let {
            it.post == post && it.current > 0
        } ?: false
    }

    private fun displayProgress(view: CommunityCommentContainerBinding) {
        // If either count is missing the container's visibility is left unchanged.
        val current = uploadInProgress?.current ?: return
        val total = uploadInProgress?.total ?: return

        view.uploadProgressContainer.apply {

            // Example: 50 of 100 shows the bar; 100 of 100 hides it and drops the record, so later
            // binds hide it too.
            visibility = if (current < total) {
                View.VISIBLE
            } else {
                uploadInProgress = null
                View.GONE
            }

            update(current, total)
        }
    }

    private fun setOnTextChange(
        view: CommunityCommentContainerBinding,
        post: Post
    ) {
        // Edit mode focuses the input so the restored text can be changed at once.
        if (isEditMode) {
            view.inputMessage.requestFocus()
        }
        // The watcher of an earlier bind of this view is replaced, so only this post's one runs.
        (view.inputMessage.tag as? TextWatcher)?.let(view.inputMessage::removeTextChangedListener)
        view.inputMessage.tag = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // In edit mode the selection stays on the edited post; otherwise typing in any
                // footer retargets selection to that footer's post.
                if (!isEditMode) {
                    selectedPost = post
                }
                currentContent = s.toString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Each edit rebinds the shared token handler to this editor and points its
                // suggestion callback at this footer's list.
                enableSuggestionsList(view.inputMessage, view.mentionsRecycler)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        }.also(view.inputMessage::addTextChangedListener)
    }

    fun enableSuggestionsList(
        editor: MentionsEditText,
        view: RecyclerView
    ) {
        mentionTokenHandler?.setEditor(editor)
        mentionTokenHandler?.onSuggestionAvailable = { list, visible ->
            view.isVisible = visible
            if (visible) {
                presentSuggestions(view, list.orEmpty(), editor)
            }
        }
    }

    private fun presentSuggestions(
        view: RecyclerView,
        mentions: List<UserMentionable>,
        editor: MentionsEditText
    ) {
        // Adapter and layout manager are rebuilt on every call, on the UI thread.
        view.context.runOnUiThread {
            val adapter = MentionListAdapter {
                // Picking a suggestion inserts it as a span with an empty third field.
                editor.insertMention(UserMentionable(it.id, it.name, ""))
            }
            view.adapter = adapter
            view.layoutManager = LinearLayoutManager(this)
            adapter.items = mentions
            onSuggestionAvailable?.invoke()
        }
    }

    private fun setOnRemoveResource(view: CommunityCommentContainerBinding) {
        // Removing the preview clears only the resource; upload progress is untouched.
        view.resourcePreview.removeItem.setOnClickListener {
            setResourcePreview(null)
            view.resourcePreview.root.visibility = View.GONE
        }
    }

    private fun setSendMessageClick(
        view: CommunityCommentContainerBinding,
        onSendMessage: ((PostCommentDTO) -> Unit)?
    ) {
        view.buttonSend.setOnClickListener {
            view.inputMessage.getMentionsText()
            // Without a selected post nothing is sent; the text goes out plain, with the current
            // preview resource and mode.
            selectedPost?.let { post ->
                onSendMessage?.invoke(
                    PostCommentDTO(
                        (if(mode == PostMode.REPLY) postToEdit?: post else post),
                        view.inputMessage.text.toString(),
                        resourceToPreview,
                        mode,
                        null
                    )
                )
            }
        }
    }

    private fun setPhotoClick(
        view: CommunityCommentContainerBinding,
        post: Post,
        onPickImage: ((Post?) -> Unit)?
    ) {
        view.buttonPhoto.setOnClickListener {
            if (!isEditMode) {
                selectedPost = post
                // Counts start at zero, so progress stays hidden until updateUploadProgress
                // reports a positive current.
                uploadInProgress = UploadProgress(post, 0L, 0L)
            }
            onPickImage?.invoke(post)
        }
    }

    private fun setGifClick(
        viewBinding: CommunityCommentContainerBinding,
        post: Post,
        onPickGif: ((Post?) -> Unit)?
    ) {
        viewBinding.buttonGif.setOnClickListener {
            if (!isEditMode) {
                selectedPost = post
            }
            onPickGif?.invoke(post)
        }
    }

    private fun displayContent(
        viewBinding: CommunityCommentContainerBinding,
        mentions: List<Mention>?
    ) {
        viewBinding.inputMessage.setText(currentContent.toString())
        mentions?.let {
            mentionsManager.setMentions(viewBinding.inputMessage, it)
        }
    }

    private fun hasPreviewImage(post: Post): Boolean {
        return if (isEditMode) {
            // In edit mode the preview belongs to the footer whose post summary contains the
            // selected post, not to the selected post itself.
            selectedPost != null && postContainsSummary(post) && resourceToPreview != null
        } else {
            selectedPost != null && post == selectedPost && resourceToPreview != null
        }
    }

    private fun hasContent(post: Post): Boolean {
        return if (isEditMode) {
            postContainsSummary(post) && !currentContent.isNullOrEmpty()
        } else {
            // Matches by id here, while hasPreviewImage compares whole posts with equality.
            selectedPost != null && post.id == selectedPost?.id && !currentContent.isNullOrEmpty()
        }
    }

    private fun postContainsSummary(post: Post): Boolean =
        post.summary?.contains(selectedPost) == true

    /**
     * Clears targeting, mode, preview and user id; currentContent and uploadInProgress survive.
     */
    fun resetSelection() {
        selectedPost = null
        mode = PostMode.NONE
        postToEdit = null
        childPost = null
        setResourcePreview(null)
        userId = null
    }

    fun setResourcePreview(resource: PostResource?) {
        this.resourceToPreview = resource
    }

    /**
     * Only the first resource of the edited post is previewed.
     */
    fun setPostToEdit(post: Post) {
        selectedPost = post
        postToEdit = post
        post.resources?.let {
            if (it.isNotEmpty()) {
                setResourcePreview(it[0])
            }
        }
        currentContent = post.description
        mode = PostMode.EDIT
    }

    private fun displayResource(context: Context, viewBinding: CommunityCommentContainerBinding) {
        resourceToPreview?.let { resource ->
            viewBinding.resourcePreview.root.visibility = View.VISIBLE
            resourcesManager.displayImage(
                context,
                viewBinding.resourcePreview.image,
                null,
                resource,
                viewBinding.resourcePreview.root
            )
        }
    }

    /**
     * Shows the edited post's resource and text immediately instead of waiting for the next bind.
     */
    fun displayPostToEdit(
        context: Context,
        post: Post,
        view: CommunityCommentContainerBinding
    ) {
        setPostToEdit(post)
        displayResource(context, view)
        displayContent(view, post.mentions)
    }

    fun updateMentions(users: List<CommunityUser>) {
        mentionTokenHandler?.setup(users)
    }

    fun updateUploadProgress(current: Long, total: Long) {
        // Does nothing unless a photo click has created the progress record.
        uploadInProgress?.current = current
        uploadInProgress?.total = total
    }

    /**
     * A null post leaves all state unchanged; the stored userId decides later whether the reply
     * auto-mentions its target.
     */
    fun updateReply(post: Post?, childPost: Post?, userId: String) {
        if (post != null) {
            selectedPost = post
            postToEdit = post
            this.childPost = childPost
            currentContent = post.description
            mode = PostMode.REPLY
            this.userId = userId
        }
    }

}
