/*
 * Adds a full-size drawing view to the window's decor view and drives it with a ValueAnimator from
 * 0 to 1 over DURATION milliseconds. Each frame sets the view's progress and invalidates it, and
 * onDraw places every piece from that progress. The view is removed when the animation ends. If
 * the decor view is not a ViewGroup, nothing is shown.
 */
package com.norbevia.app.presentation.front.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.Window
import kotlin.random.Random

/**
 * Confetti falling over a window for a moment, then gone.
 */
class ConfettiAnimation(private val context: Context, private val window: Window) {

    private val colors = intArrayOf(
        Color.parseColor("#F2994A"), Color.parseColor("#2E9E5B"), Color.parseColor("#1E5AA8"),
        Color.parseColor("#E53950"), Color.parseColor("#8E44AD")
    )

    fun show() {
        val root = window.decorView as? ViewGroup ?: return
        val confetti = ConfettiView(context)
        root.addView(confetti, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION
            addUpdateListener {
                confetti.progress = it.animatedValue as Float
                confetti.invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    root.removeView(confetti)
                }
            })
            start()
        }
    }

    private inner class ConfettiView(context: Context) : View(context) {

        var progress = 0f

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // Each piece: start across the width (0-1), start height above the top, speed, colour.
        private val pieces = List(PIECES) {
            // Positions and speeds are drawn once, when the view is created, so every frame moves
            // the same pieces. The colour slot stores the piece's index as a float.
            floatArrayOf(Random.nextFloat(), -Random.nextFloat() * 0.5f, 0.8f + Random.nextFloat(), it.toFloat())
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // Each piece is 8 dp wide and 12.8 dp tall, converted to pixels by the screen density.
            val size = 8 * resources.displayMetrics.density
            pieces.forEach { (x, start, speed, index) ->
                paint.color = colors[index.toInt() % colors.size]
                val left = x * width
                // Start and speed are fractions of the view height. A piece starting at -0.3 with
                // speed 1.5 is at 0.45 heights when progress is 0.5.
                val top = (start + progress * speed) * height
                canvas.drawRect(left, top, left + size, top + size * 1.6f, paint)
            }
        }
    }

    private companion object {
        const val DURATION = 2500L
        const val PIECES = 80
    }
}
