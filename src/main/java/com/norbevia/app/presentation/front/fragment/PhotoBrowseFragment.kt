/*
 * Shows a swipeable photo viewer built from a Request (the photo list and a start index) read from
 * the fragment arguments. Page selections go to an optional callback set with
 * withSelectionListener. The starting index is reported while the gallery is built, so the
 * callback must be set before onCreated. removeCurrentPhoto keeps request.photos and the gallery's
 * media in the same order.
 */
package com.norbevia.app.presentation.front.fragment

import androidx.viewpager.widget.ViewPager
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentPhotoBrowseBinding
import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.picasso.PicassoMediaHelper
import com.veinhorn.scrollgalleryview.ScrollGalleryView
import com.veinhorn.scrollgalleryview.builder.GallerySettings
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class PhotoBrowseFragment : BaseFragment<FragmentPhotoBrowseBinding>() {

    /**
     * Fails with NullPointerException without arguments and with NoSuchElementException if the
     * serializer yields null.
     */
    private val request: Request by lazy {
        arguments!!.let {
            NorbeViaApplication.getInstance().getKoin().instanceRegistry
                .resolve<ParametersSerializer>(
                    InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
                )
                .read(it, Request::class)
        } ?: throw NoSuchElementException()
    }

    private var onSelection: ((Int) -> Unit)? = null

    /**
     * Returns this fragment, so it can be chained at creation.
     */
    fun withSelectionListener(listener: (Int) -> Unit) = this.also {
        onSelection = listener
    }

    private lateinit var scrollGalleryView: ScrollGalleryView

    /**
     * Needs onCreated to have run, since scrollGalleryView is lateinit. Both removals read
     * currentItem before removeMedia, so they drop the same index. For example, with photos
     * [a,b,c] at item 1, both become [a,c], and newPosition 1 then shows c.
     */
    fun removeCurrentPhoto(newPosition: Int) {
        request.photos = request.photos.toMutableList().also {
            it.removeAt(scrollGalleryView.currentItem)
        }
        scrollGalleryView.removeMedia(scrollGalleryView.currentItem)
        scrollGalleryView.currentItem = newPosition
    }

    override fun onDestroying() {

    }

    override fun onCreated() {
        scrollGalleryView = ScrollGalleryView
                .from(binding.viewer)
                .onPageChangeListener(PhotoChangeListener().apply {
                    // This call goes straight to onSelection with the start index, before the
                    // gallery exists.
                    onPageSelected(request.position)
                })
                .settings(
                        GallerySettings
                                .from(childFragmentManager)
                                .thumbnailSize(100)
                                .enableZoom(true)
                                .build()
                )
                .add(
                        PicassoMediaHelper.images(request.photos.map { it.imageUrl })
                )
                .build()
        scrollGalleryView.withHiddenThumbnails(true)
        // Set after build so the viewer opens on the requested photo.
        scrollGalleryView.currentItem = request.position
    }

    override val fragmentLayout: Int
        get() = R.layout.fragment_photo_browse

    /**
     * The fields are var so removeCurrentPhoto can replace photos in place.
     */
    data class Request(
            var photos: List<Album.Photo>,
            var position: Int
    )

    /**
     * Only page selection is forwarded; scroll events are ignored.
     */
    private inner class PhotoChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            onSelection?.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }
    }

}
