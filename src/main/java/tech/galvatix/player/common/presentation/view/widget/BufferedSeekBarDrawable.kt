package tech.galvatix.player.common.presentation.view.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import kotlin.properties.Delegates

/**
 * A Drawable for buffered progress of [ProgressSeekBarDrawable]
 * inheriting the tinting height property to show the buffered fragment on the same progress bar as [ProgressSeekBarDrawable]
 */
class BufferedSeekBarDrawable(
    color: Int,
    private val tintHeight: Int
) : ProgressSeekBarDrawable(color, tintHeight) {

    /**
     * Redraws only when the value actually changes, so repeated equal updates cost no
     * invalidation.
     */
    override var percentage: Int by Delegates.observable(0) { _, oldValue, newValue ->
        if (newValue != oldValue) {
            invalidateSelf()
        }
    }

    private val paintBackground = Paint().apply { this.color = color }

    override fun draw(canvas: Canvas) {
        // The background track is drawn across the full width first, and the buffered portion is
        // painted over it by the parent.
        canvas.drawNarrowRect(bounds.height(), bounds.width(), paintBackground)
        super.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        super.setAlpha(alpha)
        // The background is kept at half the requested alpha, for example 255 gives 127, so it
        // stays fainter than the buffered part.
        paintBackground.alpha = alpha / 2
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        super.setColorFilter(colorFilter)
        paintBackground.colorFilter = colorFilter
    }

}
