package tech.galvatix.player.common.presentation.view.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * Drawable that is responsible for the color setting of [android.widget.SeekBar]
 * @param tintHeight shows the height of the tint in [android.widget.SeekBar]
 * @param thumbHeight works in case you need to show the drawable at a different height
 */
open class ProgressSeekBarDrawable(
    color: Int,
    private val tintHeight: Int,
    private val thumbHeight: Int? = null
) : Drawable() {

    open var percentage: Int = 0

    private val paint = Paint().apply { this.color = color }

    override fun draw(canvas: Canvas) {
        // Nothing is drawn at zero progress.
        if (percentage == 0) return

        // Percentage is taken as 0..100 of the bounds width; for example 400 px at 25 gives 100
        // px. Integer math truncates.
        val width = bounds.width() * percentage / 100
        // thumbHeight, when given, replaces the bounds height used to center the strip vertically.
        val height = thumbHeight ?: bounds.height()
        canvas.drawNarrowRect(height, width, paint)
    }


    /**
     * Draws a horizontal strip tintHeight tall, centered on height / 2; for height 40 and
     * tintHeight 6 it spans 17 to 23. An odd tintHeight loses one pixel to integer division.
     */
    protected fun Canvas.drawNarrowRect(height: Int, width: Int, paint: Paint) {
        drawRect(
            Rect(
                0,
                height / 2 - tintHeight / 2,
                width,
                height / 2 + tintHeight / 2
            ), paint,
        )
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

}
