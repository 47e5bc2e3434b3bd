/*
 * Pages through GIF search results. Each load signal fetches the next page for the latest query
 * and appends it to what is shown, while a changed query starts again at offset zero and replaces
 * the list. The gifs and query fields carry the list between loads, and picking a GIF hands it to
 * the view's callback and hides the panel.
 */
package com.norbevia.app.domain.presentation.component

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Gif
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.request.GetGifsRequest
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Pages through the GIF search (a new query starts over) and hands the picked GIF on.
 */
class GifListPresenter(
    private val getGifsListOperation: Operation<GetGifsRequest, List<Gif>>
) : Presenter<GifListView>() {

    /**
     * The GIFs shown so far for query; their count is the offset of the next page.
     */
    private var gifs: List<Gif> = emptyList()
    private var query: String? = null

    override fun onSubscribed(view: GifListView) {
        // Reset on each subscribe, so a new view starts from an empty list and no query.
        gifs = emptyList()
        query = null

        view.loadGifsTrigger
            .withLatestFrom(view.gifSearchQuerySubject) { _, query -> query }
            .concatMap { next ->
                val offset = if (next == query) gifs.size else 0
                // Example: after 25 GIFs for "cat", another load for "cat" asks from offset 25,
                // while a load for "dog" asks from 0 and its page replaces the list.
                getGifsListOperation(GetGifsRequest(next, offset)).runWith(view, false, true, true).map { next to it }
            }
            .subscribe { (next, page) ->
                gifs = if (next == query) gifs + page else page
                query = next
                view.gifCountSubject.onNext(gifs.size)
                view.displayGifItems(gifs)
            }
            .disposedBy(view)

        view.gifSendTrigger
            .subscribe { gif ->
                view.onGifSelected?.invoke(PostResource(gif.url))
                view.hideGifs()
            }
            .disposedBy(view)
    }
}
