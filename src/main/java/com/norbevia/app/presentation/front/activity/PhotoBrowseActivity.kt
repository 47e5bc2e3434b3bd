/*
 * Keeps its own mutable copy of the photos and the current position. A PhotoBrowseFragment shows
 * the photos and reports page changes through its selection listener. A click on delete emits the
 * photo at the current position on deleteTrigger for the presenter. When the presenter calls
 * removeCurrentPhoto, the list, the position, the fragment and the title are updated together. The
 * toolbar title shows the position, one-based, out of the count.
 */
package com.norbevia.app.presentation.front.activity

import com.jakewharton.rxbinding3.view.clicks
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityPhotoBrowseBinding
import com.norbevia.app.domain.presentation.album.PhotoBrowsePresenter
import com.norbevia.app.domain.presentation.album.PhotoBrowseView
import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.fragment.PhotoBrowseFragment
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.Observable
import org.koin.android.ext.android.inject

/**
 * Album photos full screen (a PhotoBrowseFragment), opened on one of them (its
 * PhotoBrowseFragment.Request); the photo shown can be deleted.
 */
class PhotoBrowseActivity : BaseActivity<ActivityPhotoBrowseBinding>(), PhotoBrowseView {

    private val presenter: PhotoBrowsePresenter by inject()
    /**
     * Resolved from the application's Koin container rather than by inject.
     */
    private val serializer: ParametersSerializer by lazy { NorbeViaApplication.getInstance().getKoin().get<ParametersSerializer>() }

    /**
     * Throws NoSuchElementException if the intent has no Request. The first read is in onCreated.
     */
    private val request: PhotoBrowseFragment.Request by lazy {
        serializer.read(intent, PhotoBrowseFragment.Request::class) ?: throw NoSuchElementException()
    }
    /**
     * toMutableList makes a new list, so removals leave request.photos unchanged.
     */
    private val photos by lazy { request.photos.toMutableList() }
    private var position = 0
    private lateinit var browser: PhotoBrowseFragment

    override val deleteTrigger: Observable<Album.Photo> by lazy {
        // Clicks are dropped while the position is outside the list, so photos[position] cannot go
        // out of range here.
        binding.deleteBackground.clicks().filter { position in photos.indices }.map { photos[position] }
    }

    override fun getActivityLayout(): Int = R.layout.activity_photo_browse

    override fun onCreated() {
        // Starts on the photo the request asks for. The fragment's listener then keeps position in
        // step with the page shown.
        position = request.position
        browser = PhotoBrowseFragment().withSelectionListener { selected ->
            position = selected
            showTitle()
        }
        // The fragment gets the same Request as its arguments, so it opens on the same photo.
        browser.arguments = serializer.write(listOf(request))
        supportFragmentManager.beginTransaction().replace(R.id.viewer, browser).commit()
        showTitle()
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun removeCurrentPhoto() {
        // With 3 photos, deleting at position 2 leaves 2, and the position becomes min(2, 1) = 1.
        // Deleting at 0 keeps 0. Removing the last photo closes the screen without touching the
        // fragment.
        photos.removeAt(position)
        if (photos.isEmpty()) {
            finish()
            return
        }
        position = minOf(position, photos.size - 1)
        browser.removeCurrentPhoto(position)
        showTitle()
    }

    private fun showTitle() {
        // Reconfigures the whole toolbar on each call, to show position + 1 out of photos.size.
        binding.toolbarView.configure(window, ToolbarType.Compact, getString(R.string.photo_browse_title, position + 1, photos.size), { finish() })
    }
}
