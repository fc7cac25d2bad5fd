/*
 * Erases a shape out of whatever is already drawn beneath it, leaving a transparent hole: either a
 * centered circle or a full-size rectangle with rounded corners. Each constructor runs init, which
 * reads the shape from the styled attributes. onDraw then calls the matching draw method with a
 * clearing paint.
 */
package com.norlenor.android.norlenor.extention.customView.transparentMaskView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.util.AttributeSet
import android.view.View

import com.norlenor.android.norlenor.R

class TransparentMaskView : View {

    /**
     * CLEAR mode sets every covered pixel to transparent instead of painting a color, so the drawn
     * shape becomes a hole.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    /**
     * Stays CIRCLE when the attribute is absent.
     */
    private var shapeType = ShapeType.CIRCLE

    constructor(context: Context) : super(context) {
        init(context, null, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int?) {
        setWillNotDraw(false)
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TransparentMaskView,
            0,
            0
        )
        // index 0 holds the shape type attribute
        if (array.hasValue(0)) {
            shapeType = getShapeTypeFromValue(array.getInt(0,
                0
            ))
        }
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Restoring to this count afterwards returns the canvas to the save depth it had on entry.
        val save = canvas.saveCount
        super.onDraw(canvas)
        when (shapeType) {
            ShapeType.CIRCLE -> drawCircle(canvas)
            ShapeType.ROUNDED_RECT -> drawRect(canvas)
            else -> { // do nothing
            }
        }
        canvas.restoreToCount(save)

    }

    private fun drawCircle(canvas: Canvas) {
        // The radius is half the larger side: a 200x100 view gives center (100, 50) and radius
        // 100, which spans the full width and overshoots the top and bottom.
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            Math.max(width, height).toFloat() / 2,
            paint
        )
    }

    private fun drawRect(canvas: Canvas) {
        val right = width.toFloat() // right
        val bottom = height.toFloat() // bottom
        // The float-coordinate drawRoundRect overload exists only from API 21, so older devices
        // clear a square-cornered rectangle; the 8f radii are in pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(0f, 0f, right, bottom, 8f, 8f, paint)
        } else {
            canvas.drawRect(0f, 0f, right, bottom, paint)
        }
    }

    /**
     * Maps the attribute integer; any value other than 0 or 1 falls back to CIRCLE.
     */
    private fun getShapeTypeFromValue(value: Int): ShapeType {
        return when (value) {
            0 -> ShapeType.CIRCLE
            1 -> ShapeType.ROUNDED_RECT
            else -> ShapeType.CIRCLE
        }

    }

    private enum class ShapeType(private val shapeTypeValue: Int) {
        CIRCLE(0), ROUNDED_RECT(1)
    }
}
