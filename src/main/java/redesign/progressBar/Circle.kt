/*
 * Draws one dot whose radius is driven by a repeating ValueAnimator that runs between half the
 * minimum and half the maximum diameter. startAnimation builds and starts the animator. On each
 * frame the animator stores the new radius and calls the owner's callback, and the owner then
 * calls onDraw with the dot's center. stopAnimation cancels the animator, sets the radius to zero
 * and drops the animator, so a later start builds a fresh one.
 */
package redesign.progressBar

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

    private var radius = 0F
    private var valueAnimator: ValueAnimator? = null
    private val paint: Paint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        color = Color.BLACK
    }

    init {
        paint.color = circleParams.color
    }

    fun onDraw(canvas: Canvas, x: Float, y: Float) {
        // The color is re-read on every draw because the owner can replace circleParams at any
        // time.
        paint.color = circleParams.color
        canvas.drawCircle(x, y, radius, paint)
    }

    fun startAnimation() {
        // The null check stops repeated start calls from stacking a second animator on the same
        // circle.
        if (valueAnimator == null) {
            valueAnimator = createValueAnimator()
            valueAnimator!!.start()
        }
    }

    fun stopAnimation() {
        radius = 0.0F
        valueAnimator?.cancel()
        valueAnimator = null
    }

    private fun createValueAnimator(): ValueAnimator {
        return ValueAnimator.ofFloat(
            circleParams.minDiameter.toFloat() / 2,
            circleParams.maxDiameter.toFloat() / 2
        ).apply {
            // With the default 160 ms delay, circle 1 starts at once and circle 3 starts after 320
            // ms.
            interpolator = CycleInterpolator(0.7F)
            // Stagger each circle's pulse by its position
            startDelay = animParams.animDelay * (pos - 1)
            duration = animParams.animDuration
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                radius = animation.animatedValue as Float
                canvasInvalidateCallback()
            }
        }
    }
}
