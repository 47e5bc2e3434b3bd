package com.norbevia.app.domain.presentation.component

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Gif
import com.norbevia.app.domain.structure.model.GifInfo
import com.norbevia.app.domain.structure.model.PostResource
import io.reactivex.subjects.BehaviorSubject

/**
 * A GIF search panel: pages of GIFs for a query; picking one hands it on (as a PostResource) and
 * hides the panel.
 */
interface GifListView : View {

    val gifSearchQuerySubject: BehaviorSubject<String>

    val gifCountSubject: BehaviorSubject<Int>

    val gifSendTrigger: BehaviorSubject<GifInfo>

    val loadGifsTrigger: BehaviorSubject<Unit>

    var onGifSelected: ((PostResource) -> Unit)?

    var onHide: (() -> Unit)?

    fun displayGifItems(items: List<Gif>)

    fun hideGifs()
}
