package com.norbevia.app.presentation.util.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for more rows (onLoadMore) when the user scrolls within threshold rows of the list's end;
 * once per list size, so a load that adds nothing is not asked again.
 */
class InfiniteScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val threshold: Int,
    private val onLoadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var requestedAt = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx == 0 && dy == 0) return
        val count = layoutManager.itemCount
        if (count != requestedAt && layoutManager.findLastVisibleItemPosition() + threshold >= count) {
            requestedAt = count
            onLoadMore()
        }
    }
}
