/*
 * A custom view showing a scrolling list of gifs, fed by a presenter that talks to it through Rx
 * subjects. The adapter pushes taps, query changes and dismiss requests into those subjects, and
 * the scroll listener pushes page requests. The presenter subscribes in onCreated and sends
 * results back through displayGifItems. showGifs makes the panel visible and stores the callbacks,
 * and hideGifs hides it and then calls onHide.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norbevia.app.R
import com.norbevia.app.databinding.GifContainerBinding
import com.norbevia.app.domain.presentation.component.GifListPresenter
import com.norbevia.app.domain.structure.model.Gif
import com.norbevia.app.domain.structure.model.GifInfo
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.presentation.front.adapter.GifAdapter
import com.norbevia.app.presentation.front.base.BaseView
import com.norbevia.app.presentation.util.listener.InfiniteScrollListener

import io.reactivex.subjects.BehaviorSubject

import org.koin.standalone.inject

class GifListView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0)
    : BaseView<GifContainerBinding>(context, attrs, defStyleAttr), com.norbevia.app.domain.presentation.component.GifListView {

    override val layoutId: Int = R.layout.gif_container
    /**
     * Starts with an empty query, so a subscriber has a value before the user types any search.
     */
    override val gifSearchQuerySubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    override val gifCountSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    override val gifSendTrigger: BehaviorSubject<GifInfo> = BehaviorSubject.create()
    override val loadGifsTrigger: BehaviorSubject<Unit> = BehaviorSubject.create()
    override var onGifSelected: ((PostResource) -> Unit)? = null
    override var onHide: (() -> Unit)? = null

    private val presenter: GifListPresenter by inject()
    /**
     * Lazy, so the adapter is built on first use in onCreated. A query change emits the new query
     * before the load trigger, so the query subject already holds the latest value when the load
     * request fires.
     */
    private val gifAdapter by lazy {
        GifAdapter({ gifSendTrigger.onNext(it) },
                { gifSearchQuerySubject.onNext(it); loadGifsTrigger.onNext(Unit) },
                { hideGifs() })
    }

    override fun onCreated() {
        val linearLayoutManager = LinearLayoutManager(context)

        with(viewBinding) {
            rvGif.adapter = gifAdapter
            rvGif.layoutManager = linearLayoutManager
            // Scroll-driven page requests go on the same trigger as the first load, so the
            // presenter treats both alike.
            rvGif.addOnScrollListener(InfiniteScrollListener(linearLayoutManager, 3, { loadGifsTrigger.onNext(Unit) }))
        }

        // Subscribes the presenter first, then requests the first page.
        presenter.subscribe(this)
        loadGifsTrigger.onNext(Unit)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun displayGifItems(items: List<Gif>) {
        gifAdapter.setItems(items)

        with(viewBinding) {
            val layoutManager = rvGif.layoutManager as LinearLayoutManager
            // When no row is visible yet but items exist, for example after the first fill, the
            // list jumps to the top.
            if (layoutManager.findFirstVisibleItemPosition() == RecyclerView.NO_POSITION && gifAdapter.itemCount > 0) {
                rvGif.scrollToPosition(0)
            }
        }
    }

    fun showGifs(onGifSelected: (PostResource) -> Unit, onHide: () -> Unit) {
        viewBinding.clGifParent.visibility = View.VISIBLE
        this.onGifSelected = onGifSelected
        this.onHide = onHide
    }

    /**
     * Also reached from the adapter's dismiss callback; onHide stays null until showGifs has run,
     * so then only the panel is hidden.
     */
    override fun hideGifs() {
        viewBinding.clGifParent.visibility = View.GONE
        onHide?.invoke()
    }

    fun isVisible(): Boolean {
        return viewBinding.clGifParent.visibility == View.VISIBLE
    }

}
