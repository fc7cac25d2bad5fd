/*
 * Animates one dot of the progress row. A repeating ValueAnimator moves the dot's radius between
 * half the minimum and half the maximum diameter. It stores each frame's value and calls the
 * owner's callback so the owner redraws. onDraw then paints the dot at the center the owner passes
 * in.
 */
package com.tortavan.mylibrary.customView.buttons.redesign.progressBar

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.animation.CycleInterpolator

class Circle(
    private val pos: Int,
    var circleParams: CircleParams,
    private val animParams: AnimParams,
    private val canvasInvalidateCallback: () -> Unit
) {

    private val paint: Paint = Paint()

    /**
     * Null means the dot is not animating; startAnimation and stopAnimation rely on this.
     */
    private var valueAnimator: ValueAnimator? = null

    /**
     * Stays 0 until the first animation frame and again after stopAnimation, so the dot draws with
     * no size.
     */
    private var radius: Float = 0F

    init {
        paint.apply {
            this.flags = Paint.ANTI_ALIAS_FLAG
            this.color = Color.BLACK
            this.color = circleParams.color
        }
    }

    /**
     * The color is read again on every draw, so a change to circleParams shows on the next frame.
     */
    fun onDraw(canvas: Canvas, x: Float, y: Float) {
        paint.color = circleParams.color
        canvas.drawCircle(x, y, radius, paint)
    }

    /**
     * The guard keeps a running dot from getting a second animator.
     */
    fun startAnimation() {
        if (valueAnimator == null) {
            valueAnimator = createValueAnimator()
            valueAnimator?.start()
        }
    }

    fun stopAnimation() {
        radius = 0F
        valueAnimator?.cancel()
        // Dropping the animator lets a later startAnimation build a fresh one with the current
        // parameters.
        valueAnimator = null
    }

    private fun createValueAnimator(): ValueAnimator =
        ValueAnimator.ofFloat(
            circleParams.minDiameter.toFloat() / 2F,
            circleParams.maxDiameter.toFloat() / 2F
        ).apply {
            // The fraction follows a sine over 0.7 of a cycle. It rises to 1 at about a third of
            // the duration, then falls below 0 before each repeat.
            interpolator = CycleInterpolator((0.7F))
            // Staggers the dots by position. With the defaults, pos 1 starts at once and pos 3
            // starts after 2 × 160 = 320 ms. The delay applies only to the first start, not to
            // repeats.
            startDelay = (animParams.animDelay * (pos-1))
            duration = animParams.animDuration
            repeatCount = ValueAnimator.INFINITE

            addUpdateListener {
                radius = (it.animatedValue as Float)
                canvasInvalidateCallback()
            }
        }
}
