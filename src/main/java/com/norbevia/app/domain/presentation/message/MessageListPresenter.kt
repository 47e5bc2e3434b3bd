/*
 * Turns the view's subjects into server calls and rebuilds every row from the state held in the
 * fields below. Newest-page loads come from three sources merged into one switchMap: the view's
 * load trigger, the internal reload subject fired after each successful send, and socket pushes. A
 * socket error ends only the socket branch, so the other two keep working. Older pages are fetched
 * one at a time, using the oldest loaded id as the cursor. Each change to messages or reactions
 * ends in display, which rebuilds all rows from messages.
 */
package com.norbevia.app.domain.presentation.message

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.logic.opener.AttachmentOpener
import com.norbevia.app.domain.structure.model.Gif
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.AddMessageRequest
import com.norbevia.app.domain.structure.request.GetGifsRequest
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.domain.structure.request.GetMessagePageRequest
import com.norbevia.app.domain.structure.request.UploadFileRequest
import com.norbevia.app.presentation.logic.notification.handler.NewMessageNotificationHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Calendar

/**
 * Drives a conversation: loads the newest messages (on demand and on each socket push while shown) and older
 * pages, sends texts, GIFs and uploaded files (with progress and retry), opens attachments, keeps
 * reactions current and pages through the GIF search.
 */
class MessageListPresenter(
    private val attachmentOpener: AttachmentOpener,
    private val getMessageList: Operation<GetMessagePageRequest, MessageList>,
    private val addMessage: Operation<AddMessageRequest, Unit>,
    private val uploadFile: Operation<UploadFileRequest, PostResource>,
    private val getGifsList: Operation<GetGifsRequest, List<Gif>>,
    @Suppress("unused") private val getLocalProfile: Operation<Unit, UserProfile>
) : Presenter<MessageListView>() {

    /** The loaded messages, oldest first. */
    private var messages: List<MessageList.Item> = emptyList()
    /**
     * Participants from the latest newest page; they go to the reactions sheet and name the other
     * side.
     */
    private var participants: List<MessageList.Participant> = emptyList()
    /**
     * False until the first newest page arrives; presentNewest uses it to tell the first load from
     * later ones.
     */
    private var loaded = false
    /**
     * Whether older messages may exist; the top row shows it, and a short older page clears it.
     */
    private var hasMore = true
    /**
     * Set while an older page is in flight, so repeated load-more events are dropped instead of
     * queued.
     */
    private var loadingMore = false
    /**
     * The file of the upload that has not yet succeeded; retry hands it back to the view, and
     * cancel clears it.
     */
    private var pendingAttachment: AttachmentContent? = null
    /**
     * The GIFs loaded so far for gifQuery; together they decide whether the next load appends or
     * starts over.
     */
    private var gifs: List<Gif> = emptyList()
    private var gifQuery: String? = null

    /**
     * Resets paging and GIF state so each subscription starts from an empty list, then wires every
     * trigger; each chain is disposed with the view.
     */
    override fun onSubscribed(view: MessageListView) {
        messages = emptyList()
        loaded = false
        hasMore = true
        loadingMore = false
        gifs = emptyList()
        gifQuery = null
        // Fired after a send succeeds, so the newest page is fetched again through the same
        // switchMap as manual loads and socket pushes.
        val reload = PublishSubject.create<Unit>()

        // The shown chat is the registered listener; hidden, new messages stay unread.
        Observable.merge(view.loadNewTrigger, reload, view.socketConnection.messages().filter { NewMessageNotificationHandler.listener === view }.map { Unit }.onErrorResumeNext(Observable.empty()))
            .switchMap { getMessageList(GetMessagePageRequest(view.request)).runWith(view, false, true, true) }
            .subscribe { page -> presentNewest(view, page) }
            .disposedBy(view)

        // The filter drops requests before the first load, after a short page, while a page is
        // loading, or on an empty list, where messages.first() would throw.
        view.loadMoreTrigger
            .filter { loaded && hasMore && !loadingMore && messages.isNotEmpty() }
            .doOnNext { loadingMore = true }
            .concatMap {
                val request = GetMessagePageRequest(view.request, beforeId = messages.first().id)
                // The request is paired with its page so the subscriber can compare the item count
                // with that request's limit: with a limit of 20, a page of 12 items clears
                // hasMore.
                getMessageList(request).runWith(view, false, true, true)
                    .map { page -> request to page }
                    .doFinally { loadingMore = false }
            }
            .subscribe { (request, page) ->
                hasMore = page.items.size >= request.limit
                // Ids already loaded are skipped, so an overlap with the newest page adds no
                // duplicate rows.
                val known = messages.map { it.id }.toSet()
                // Re-sorting by date keeps the list oldest first whatever order the page arrives
                // in.
                messages = (page.items.filter { it.id !in known } + messages).sortedBy { it.date }
                display(view)
            }
            .disposedBy(view)

        // Send is enabled only while the input holds non-blank text.
        view.messageInputTrigger
            .subscribe { view.setSendEnabled(it.isNotBlank()) }
            .disposedBy(view)

        // Each send takes the latest input, trimmed, and blank text sends nothing; concatMap sends
        // messages one at a time, in order.
        view.messageSendTrigger.events()
            .withLatestFrom(view.messageInputTrigger) { _, text -> text.trim() }
            .filter { it.isNotEmpty() }
            .concatMap { text -> addMessage(AddMessageRequest(view.request, TEXT, content = text)).runWith(view, true, true, true) }
            .subscribe {
                // The input is cleared and the newest page reloaded only after the message was
                // added.
                view.setMessage("")
                reload.onNext(Unit)
            }
            .disposedBy(view)

        // A picked GIF is sent as a GIF message carrying the GIF's url.
        view.gifSendTrigger.events()
            .concatMap { gif -> addMessage(AddMessageRequest(view.request, GIF, url = gif.url)).runWith(view, true, true, true) }
            .subscribe { reload.onNext(Unit) }
            .disposedBy(view)

        // upload turns failures into an empty completion, so this chain keeps running and reload
        // fires only on success.
        view.fileSendTrigger.events()
            .concatMap { attachment -> upload(view, attachment) }
            .subscribe { reload.onNext(Unit) }
            .disposedBy(view)

        // The attachment may be null here after a cancel or a successful send.
        view.retryUpload.events()
            .subscribe { view.resendAttachment(pendingAttachment) }
            .disposedBy(view)

        view.onRetryCancel.events()
            .subscribe {
                // After this, a retry passes null to the view.
                pendingAttachment = null
                view.hideRetry()
            }
            .disposedBy(view)

        // Only message rows open their content; the header and top rows are ignored.
        view.itemClickTrigger.events()
            .subscribe { item ->
                when (item) {
                    is MessageListView.Item.OwnMessage -> attachmentOpener.open(item.content)
                    is MessageListView.Item.OtherMessage -> attachmentOpener.open(item.content)
                    else -> Unit
                }
            }
            .disposedBy(view)

        // The participants are empty until the first newest page arrives.
        view.onReactionClick.events()
            .subscribe { view.presentReactionsBottomSheet(it, participants) }
            .disposedBy(view)

        // The incoming reaction replaces any reaction with the same id and, when it names a user,
        // that user's earlier reaction, so each user keeps one reaction per message.
        view.onReactionRefresh.events()
            .subscribe { reaction ->
                updateReactions(reaction.messageId.toString()) { reactions ->
                    reactions.filter { it.id != reaction.id && (reaction.userId == null || it.userId != reaction.userId) } + reaction
                }
                // Reactions are changed in place on the message content, so the rows are rebuilt
                // to show them.
                display(view)
            }
            .disposedBy(view)

        // Reaction ids are compared as text with the removed id.
        view.onReactionRemoved.events()
            .subscribe { removed ->
                updateReactions(removed.messageId) { reactions -> reactions.filter { it.id.toString() != removed.reactionId } }
                display(view)
            }
            .disposedBy(view)

        // A new query starts the list over; the same query loads the next page.
        view.loadGifsTrigger
            .withLatestFrom(view.gifSearchQuerySubject) { _, query -> query }
            .concatMap { query ->
                val offset = if (query == gifQuery) gifs.size else 0
                // The offset is the number already loaded for the same query, or 0 for a new one:
                // after 25 GIFs for "cat" the next load starts at 25, while switching to "dog"
                // starts at 0.
                getGifsList(GetGifsRequest(query, offset)).runWith(view, false, true, true).map { query to it }
            }
            .subscribe { (query, page) ->
                gifs = if (query == gifQuery) gifs + page else page
                // gifQuery changes only when a page arrives, so a failed first load for a new
                // query keeps the old list.
                gifQuery = query
                view.gifCountSubject.onNext(gifs.size)
                view.displayGifItems(gifs)
            }
            .disposedBy(view)
    }

    /** Merges the newest page in (its messages replace the loaded ones with the same id). */
    private fun presentNewest(view: MessageListView, page: MessageList) {
        // first is read before loaded is set, so only the first page sets hasMore, jumps without
        // animation and checks notifications.
        val first = !loaded
        val known = messages.map { it.id }.toSet()
        // True when the page holds any id not seen before; it decides whether to scroll.
        val added = page.items.any { it.id !in known }
        val newest = page.items.map { it.id }.toSet()
        participants = page.participants
        // Loaded messages whose ids appear in the page are replaced by the page's copies, so
        // server changes win, while older loaded messages stay.
        messages = (messages.filter { it.id !in newest } + page.items).sortedBy { it.date }
        // Later newest pages leave hasMore alone, since they tell nothing about older messages.
        if (first) hasMore = page.items.size >= GetMessagePageRequest(view.request).limit
        loaded = true
        display(view)
        // The first participant not marked current is taken as the other side.
        participants.firstOrNull { !it.isCurrent }?.let { view.setUserInformation(it.name, it.avatarUrl) }
        if (view.request == GetMessageListRequest.Client) view.broadcastClientBadge("0")
        // Scrolls instantly on the first page and smoothly when new ids arrive; a reload with
        // nothing new keeps the position.
        if (first || added) view.scrollToBottom(!first)
        if (first) view.checkNotificationDisabled()
    }

    /** Uploads the file (reporting progress), then sends it; a failure offers a retry. */
    private fun upload(view: MessageListView, attachment: AttachmentContent): Observable<Unit> {
        // Kept until the send succeeds so a retry can offer it again.
        pendingAttachment = attachment
        // The latest sent/total pair is moved to the main thread before the view sees it.
        val progress = BehaviorSubject.create<Pair<Long, Long>>()
        val progressUpdates = progress.observeOn(AndroidSchedulers.mainThread())
            .subscribe { (sent, total) -> view.notifyProgress(sent, total) }
        // Uploads, then adds a message with the uploaded url and a type from the mime type. Errors
        // show the retry prompt and complete empty, so the upstream concatMap survives; the
        // progress subscription is disposed however the upload ends.
        return uploadFile(UploadFileRequest(attachment.fileUrl, UPLOAD_FOLDER, progress))
            .flatMap { resource ->
                addMessage(AddMessageRequest(view.request, messageType(attachment.mimeType), url = resource.url, name = attachment.name))
            }
            .runWith(view, false, false, false)
            .doOnNext {
                pendingAttachment = null
                view.hideUpload()
            }
            .doOnError { view.presentRetryForFileUpload() }
            .onErrorResumeNext(Observable.empty())
            .doFinally { progressUpdates.dispose() }
    }

    /**
     * Changes the reactions of the message with that id in place; an unknown id or a message
     * without content is ignored, and null reactions count as empty.
     */
    private fun updateReactions(messageId: String, change: (List<MessageList.Reaction>) -> List<MessageList.Reaction>) {
        messages.firstOrNull { it.id == messageId }?.content?.let { content ->
            content.messageReactions = change(content.messageReactions.orEmpty())
        }
    }

    /** Shows the messages top to bottom: the top row, then each day's header and messages. */
    private fun display(view: MessageListView) {
        // The calendar uses the view's timezone, so days split at local midnight.
        val calendar = Calendar.getInstance(view.timezone)
        val rows = mutableListOf<MessageListView.Item>(MessageListView.Item.Footer(hasMore))
        var lastDay: Pair<Int, Int>? = null
        messages.forEach { message ->
            calendar.time = message.date
            // Year plus day of year identifies a day; because messages are sorted, each local day
            // gets one header before its first message.
            val day = calendar.get(Calendar.YEAR) to calendar.get(Calendar.DAY_OF_YEAR)
            if (day != lastDay) {
                rows += MessageListView.Item.Header(message.date, view.timezone)
                lastDay = day
            }
            rows += if (message.isOwn) {
                MessageListView.Item.OwnMessage(message.id, message.date, message.content)
            } else {
                MessageListView.Item.OtherMessage(message.id, message.name, message.avatarUrl, message.date, message.content)
            }
        }
        view.displayItems(rows)
    }

    /**
     * "image/gif" is checked before the image/ prefix, which would otherwise catch it: image/png
     * gives "image", and application/pdf gives "attachment".
     */
    private fun messageType(mimeType: String) = when {
        mimeType == "image/gif" -> GIF
        mimeType.startsWith("image/") -> "image"
        mimeType.startsWith("video/") -> "video"
        mimeType.startsWith("audio/") -> "audio"
        else -> "attachment"
    }

    /** A trigger's events from now on: the value a BehaviorSubject replays was handled already. */
    private fun <T : Any> BehaviorSubject<T>.events(): Observable<T> = if (hasValue()) skip(1) else this

    /**
     * The message type strings sent in AddMessageRequest, and the folder that uploads go to.
     */
    private companion object {
        const val TEXT = "text"
        const val GIF = "gif"
        const val UPLOAD_FOLDER = "messages"
    }
}
