// Stand-in for CarouselView (com.synnapps:carouselview), which no registry serves: a swipeable
// row of images filled by an ImageListener, one page at a time. Only the members the app calls.
// The real view takes a ViewPager.OnPageChangeListener, which this module can't see; the stand-in's
// CarouselView.OnPageChangeListener has the same three methods.
package com.synnapps.carouselview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.abs

/** Fills the ImageView of a page when that page is shown. */
fun interface ImageListener {
    fun setImageForPosition(position: Int, imageView: ImageView)
}

/** Told the position of the page tapped. */
fun interface ImageClickListener {
    fun onClick(position: Int)
}

/** Shows pageCount images one at a time; a horizontal fling moves to the next or previous page. */
class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Told when the shown page changes, as ViewPager's listener is. */
    interface OnPageChangeListener {
        fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        fun onPageSelected(position: Int) {}
        fun onPageScrollStateChanged(state: Int) {}
    }

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var imageListener: ImageListener? = null
    private var imageClickListener: ImageClickListener? = null
    private val pageChangeListeners = mutableListOf<OnPageChangeListener>()

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (pageCount == 0) return false
            imageClickListener?.onClick(currentItem)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (abs(velocityX) <= abs(velocityY)) return false
            currentItem += if (velocityX < 0) 1 else -1
            return true
        }
    })

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private var page = 0

    var pageCount: Int = 0
        set(value) {
            field = maxOf(value, 0)
            showPage(page.coerceIn(0, maxOf(field - 1, 0)), force = true)
        }

    /** The page shown; setting it moves to that page (kept within the pages). */
    var currentItem: Int
        get() = page
        set(value) = showPage(value, force = false)

    fun setImageListener(listener: ImageListener?) {
        imageListener = listener
        showPage(page, force = true)
    }

    fun setImageClickListener(listener: ImageClickListener?) {
        imageClickListener = listener
    }

    fun addOnPageChangeListener(listener: OnPageChangeListener) {
        pageChangeListeners.add(listener)
    }

    fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        pageChangeListeners.remove(listener)
    }

    private fun showPage(position: Int, force: Boolean) {
        if (pageCount == 0) {
            page = 0
            imageView.setImageDrawable(null)
            return
        }
        val target = position.coerceIn(0, pageCount - 1)
        val changed = target != page
        if (!changed && !force) return
        page = target
        imageListener?.setImageForPosition(target, imageView)
        if (changed) pageChangeListeners.toList().forEach { it.onPageSelected(target) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event) || super.onTouchEvent(event)
}
