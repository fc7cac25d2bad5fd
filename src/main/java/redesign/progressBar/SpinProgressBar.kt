/*
 * Draws a horizontal row of pulsing dots as a custom View. Construction reads styled attributes
 * into one shared CircleParams and one shared AnimParams, then builds one Circle per count. Each
 * circle's frame callback invalidates this view and calls invalidateCallback. onMeasure sizes the
 * row from the maximum diameter, the count and the gap, and onDraw centers the row in the measured
 * area. Callers start and stop the pulsing, and detaching from the window stops it.
 */
package redesign.progressBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.pelrora.new_ui_core_base_atom.R
import com.norlenor.android.norlenor.base.utils.DimensionUtil

class SpinProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Called on every circle frame and after stopAnimation, so an outside owner can redraw as
     * well.
     */
    var invalidateCallback: (() -> Unit)? = null

    private var viewWidth = 0
    private var viewHeight = 0

    private val animParams = AnimParams()
    private val circleParams = CircleParams()

    var circleCount: Int = 5
        set(value) {
            // This setter only requests a redraw. The circle list is built once at construction,
            // so a later, larger count adds no circles.
            field = value
            invalidate()
        }

    var circleColor: Int = Color.BLACK
        set(value) {
            field = value
            circleParams.color = value
            // Each circle gets the same shared object again, so every circle picks up the new
            // color on its next draw.
            circleArray.forEach { it.circleParams = circleParams }
            invalidate()
        }

    private val circleArray = mutableListOf<Circle>()

    init {
        onCreateView(context, attrs)
    }

    private fun onCreateView(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SpinProgressBar, 0, 0)
        circleCount = a.getInteger(R.styleable.SpinProgressBar_circleCount, 5)
        circleColor = a.getColor(R.styleable.SpinProgressBar_circleColor, Color.BLACK)
        circleParams.minDiameter = a.getDimension(
            R.styleable.SpinProgressBar_circleMinSize, DimensionUtil.dpToPx(2).toFloat()).toInt()
        circleParams.maxDiameter = a.getDimension(
            R.styleable.SpinProgressBar_circleMaxSize, DimensionUtil.dpToPx(8).toFloat()).toInt()
        circleParams.circleDistance = a.getDimension(
            R.styleable.SpinProgressBar_circleDistance, DimensionUtil.dpToPx(8).toFloat()).toInt()
        animParams.animDelay = a.getInteger(R.styleable.SpinProgressBar_animDelay, 160).toLong()
        animParams.animDuration = a.getInteger(R.styleable.SpinProgressBar_animDuration, 1200).toLong()
        a.recycle()

        // Positions start at 1, so the first circle has no start delay.
        for (i in 1..circleCount) {
            circleArray.add(Circle(i, circleParams, animParams) {
                invalidate()
                invalidateCallback?.invoke()
            })
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // With 5 circles, a maximum diameter of 8 and a gap of 8 px, the row is 5*8 + 4*8 = 72
        // wide and 8 high.
        viewWidth =
            (circleParams.maxDiameter * circleCount) + ((circleCount - 1) * circleParams.circleDistance)
        viewHeight = circleParams.maxDiameter

        // Only EXACTLY takes the parent's size. AT_MOST and UNSPECIFIED both take the content
        // size, even when it is larger than an AT_MOST limit.
        val width: Int = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            else -> viewWidth
        }

        val height: Int = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            else -> viewHeight
        }

        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (visibility == View.VISIBLE) {
            val centerX: Int = measuredWidth / 2
            val centerY: Int = measuredHeight / 2
            val radius: Int = (circleParams.maxDiameter / 2)

            // The loop starts at the content's left edge, so the row stays centered when the exact
            // width exceeds viewWidth. For example, width 100 and viewWidth 72 give a start of 14,
            // a first center of 18 and a second center of 34.
            var startX = centerX - (viewWidth / 2)
            for (pos in 0 until minOf(circleCount, circleArray.size)) {
                startX += if (pos == 0) radius else {
                    circleParams.circleDistance + circleParams.maxDiameter
                }
                // Draws no more circles than were built, even if circleCount is larger.
                circleArray[pos].onDraw(canvas, startX.toFloat(), centerY.toFloat())
            }
        }
    }

    fun startAnimation() {
        circleArray.forEach { it.startAnimation() }
    }

    fun stopAnimation() {
        circleArray.forEach { it.stopAnimation() }
        // Lets the outside owner redraw once the radii are reset to zero.
        invalidateCallback?.invoke()
    }

    override fun onDetachedFromWindow() {
        // Stopping first keeps the infinite animators from invalidating the view after it leaves
        // the window.
        stopAnimation()
        super.onDetachedFromWindow()
    }


}
