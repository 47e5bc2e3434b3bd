// Stand-in for ScrollGalleryView (com.veinhorn.scrollgalleryview): a swipeable full-screen gallery
// with an optional thumbnail strip. Plain: one image view that a swipe moves to the next or previous
// medium, a double tap zooming when enabled, and a strip of thumbnails. The page-change listener is an
// androidx ViewPager.OnPageChangeListener, taken as Any (the stand-ins are built without androidx)
// and told through its onPageSelected(int).
package com.veinhorn.scrollgalleryview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import com.veinhorn.scrollgalleryview.builder.GallerySettings
import com.veinhorn.scrollgalleryview.loader.MediaLoader
import java.lang.reflect.Method
import kotlin.math.abs

class ScrollGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val media = mutableListOf<MediaInfo>()
    private var settings: GallerySettings? = null
    private var pageListener: Any? = null
    private var position = 0

    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private val thumbnails = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private val thumbnailStrip = HorizontalScrollView(context).apply { addView(thumbnails) }

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        // A fling swaps the image straight to the neighbouring medium, with no sliding page,
        // unlike the library's ViewPager, where the page follows the finger.
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (abs(velocityX) < abs(velocityY)) return false
            val next = if (velocityX < 0) position + 1 else position - 1
            if (next !in media.indices) return false
            currentItem = next
            return true
        }

        // A double tap here only toggles the whole image between its normal size and a fixed 2x
        // scale about its centre, with no pinch or pan; the library's zoomable view is pinched and
        // dragged.
        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (settings?.isZoomEnabled != true) return false
            val scale = if (image.scaleX > 1f) 1f else ZOOM
            image.scaleX = scale
            image.scaleY = scale
            return true
        }
    })

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(thumbnailStrip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event) || super.onTouchEvent(event)

    /** The index of the medium shown; setting it shows that medium and tells the listener. */
    var currentItem: Int
        get() = position
        set(value) {
            if (media.isEmpty()) return
            position = value.coerceIn(0, media.size - 1)
            image.scaleX = 1f
            image.scaleY = 1f
            image.setImageDrawable(null)
            media[position].loader.loadMedia(context, image, object : MediaLoader.SuccessCallback {
                override fun onSuccess() {}
            })
            pageSelected(position)
        }

    fun withHiddenThumbnails(hidden: Boolean): ScrollGalleryView = apply {
        thumbnailStrip.visibility = if (hidden) GONE else VISIBLE
    }

    /** Takes out the medium at [index]; the one after it (or the new last) is shown. */
    fun removeMedia(index: Int) {
        if (index !in media.indices) return
        media.removeAt(index)
        thumbnails.removeViewAt(index)
        if (media.isEmpty()) image.setImageDrawable(null) else currentItem = minOf(index, media.size - 1)
    }

    private fun addMedia(items: List<MediaInfo>) {
        val size = settings?.thumbnailSize ?: DEFAULT_THUMBNAIL
        items.forEach { info ->
            media += info
            val thumbnail = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setOnClickListener { currentItem = thumbnails.indexOfChild(this) }
            }
            thumbnails.addView(thumbnail, LinearLayout.LayoutParams(size, size))
            info.loader.loadMedia(context, thumbnail, object : MediaLoader.SuccessCallback {
                override fun onSuccess() {}
            })
        }
        if (media.size == items.size) currentItem = 0
    }

    private fun pageSelected(index: Int) {
        val listener = pageListener ?: return
        listener.onPageSelectedMethod()?.invoke(listener, index)
    }

    private fun Any.onPageSelectedMethod(): Method? {
        val types = generateSequence<Class<*>>(javaClass) { it.superclass }.flatMap { allInterfaces(it) }
        return types.mapNotNull { type ->
            runCatching { type.getMethod("onPageSelected", Int::class.javaPrimitiveType) }.getOrNull()
        }.firstOrNull()
    }

    private fun allInterfaces(type: Class<*>): Sequence<Class<*>> =
        type.interfaces.asSequence().flatMap { sequenceOf(it) + allInterfaces(it) }

    /** Builds the gallery on an existing view: settings, listener and media, in any order. */
    class Builder internal constructor(private val view: ScrollGalleryView) {
        private var settings: GallerySettings? = null
        private var listener: Any? = null
        private val items = mutableListOf<MediaInfo>()

        fun settings(settings: GallerySettings) = apply { this.settings = settings }

        fun onPageChangeListener(listener: Any) = apply { this.listener = listener }

        fun add(media: List<MediaInfo>) = apply { items += media }

        fun build(): ScrollGalleryView = view.apply {
            this.settings = this@Builder.settings
            pageListener = listener
            addMedia(items)
        }
    }

    companion object {
        private const val ZOOM = 2f
        private const val DEFAULT_THUMBNAIL = 100

        @JvmStatic
        fun from(view: ScrollGalleryView): Builder = Builder(view)
    }
}
