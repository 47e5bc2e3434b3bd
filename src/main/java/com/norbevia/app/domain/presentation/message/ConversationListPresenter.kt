/*
 * Drives the coach's conversation list: the tab, the search text and a reload signal combine into
 * one list request, and only the latest request's result is shown. The same reload signal
 * refreshes the unread count, and a status toggle sends an update and then fires the refresh
 * subject, which reloads both.
 */
package com.norbevia.app.domain.presentation.message

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.ConversationList
import com.norbevia.app.domain.structure.request.GetConversationListRequest
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.domain.structure.request.UpdateConversationRequest
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Loads the coach's conversations for the chosen tab and search, reloads them on demand, toggles a
 * conversation's state, opens a conversation and keeps the unread count up to date.
 */
class ConversationListPresenter(
    private val getConversationList: Operation<GetConversationListRequest, ConversationList>,
    private val updateConversation: Operation<UpdateConversationRequest, Unit>,
    private val getUnreadMessagesCount: Operation<GetMessageListRequest, Int>
) : Presenter<ConversationListView>() {

    override fun onSubscribed(view: ConversationListView) {
        // Fired after a status update succeeds, so the list and the count reload without the view
        // asking.
        val refresh = PublishSubject.create<Unit>()
        // startWith gives combineLatest its first reload value, so the list loads once a tab and a
        // search value arrive, and the unread count is fetched once at start.
        val reload = Observable.merge(view.reloadTrigger.map { Unit }, refresh).startWith(Unit)
        // The first search value (the field's current text) loads at once, later typing after a pause.
        val search = view.searchValueTrigger.map { it.trim() }
            .publish { typed -> Observable.merge(typed.take(1), typed.skip(1).debounce(SEARCH_PAUSE_MS, TimeUnit.MILLISECONDS)) }
            .distinctUntilChanged()

        // combineLatest waits until all three streams have emitted; after that any new tab, search
        // or reload builds a new request and switchMap drops the older load. The items are paired
        // with their request's tab, so displayItems gets the tab they were asked for.
        Observables.combineLatest(view.tabChangeTrigger, search, reload) { tab, query, _ -> GetConversationListRequest(tab, query) }
            .switchMap { request ->
                getConversationList(request).runWith(view, false, true, true).map { it.items to request.tab }
            }
            .subscribe { (items, tab) -> view.displayItems(items, tab) }
            .disposedBy(view)

        // A failed count fetch is swallowed by onErrorResumeNext, so the stream stays alive for
        // later reloads.
        reload.switchMap { getUnreadMessagesCount(view.unreadMessagesCountRequest).runWith(view, false, false, true).onErrorResumeNext(Observable.empty()) }
            .subscribe(view::updateMessageCount)
            .disposedBy(view)

        view.itemClickTrigger
            .subscribe { item -> view.openMessageList(GetMessageListRequest.Coach(item.clientId, item.id, item.name)) }
            .disposedBy(view)

        // Only the tapped status flips and the other two go unchanged: tapping UNREAD on a read,
        // done conversation sends unread = true, done = true.
        view.itemStatusClickTrigger
            .map { (item, status) ->
                UpdateConversationRequest(
                    id = item.id,
                    done = if (status == ConversationListView.Status.DONE) !item.done else item.done,
                    unread = if (status == ConversationListView.Status.UNREAD) !item.unread else item.unread,
                    followUp = if (status == ConversationListView.Status.FOLLOW_UP) !item.followUp else item.followUp
                )
            }
            .concatMap { updateConversation(it).runWith(view, false, true, true) }
            .subscribe { refresh.onNext(Unit) }
            .disposedBy(view)
    }

    private companion object {
        const val SEARCH_PAUSE_MS = 300L
    }
}
