package com.norbevia.app.presentation.front.animation

import android.view.View

/**
 * Moves the options of a floating action button in and out, and turns the button itself.
 */
object FabAnimation {

    private const val DURATION = 200L

    /** Starts an option hidden, below its place. */
    fun init(view: View) {
        view.visibility = View.GONE
        view.alpha = 0f
        view.translationY = view.height.toFloat()
    }

    fun showIn(view: View) {
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.translationY = view.height.toFloat()
        view.animate().setDuration(DURATION).translationY(0f).alpha(1f).start()
    }

    fun showOut(view: View) {
        view.animate().setDuration(DURATION).translationY(view.height.toFloat()).alpha(0f)
            .withEndAction { view.visibility = View.GONE }.start()
    }

    /** Turns the button open (a cross) or back; gives the state it turned to. */
    fun rotate(view: View, rotate: Boolean): Boolean {
        view.animate().setDuration(DURATION).rotation(if (rotate) 135f else 0f).start()
        return rotate
    }
}
