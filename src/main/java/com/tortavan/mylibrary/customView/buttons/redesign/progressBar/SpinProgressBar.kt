/*
 * Indeterminate progress view that draws a horizontal row of pulsing dots. Construction reads
 * count, color, sizes and timing from XML into one CircleParams and one AnimParams, which every
 * Circle shares. It then builds circleCount circles numbered from 1. Each animator frame
 * invalidates this view and calls invalidateCallback. onMeasure sizes the row to fit the largest
 * dots and onDraw centers it. startAnimation and stopAnimation forward to every circle, and
 * detaching from the window stops them.
 */
package com.tortavan.mylibrary.customView.buttons.redesign.progressBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.tortavan.mylibrary.R
import com.norlenor.android.norlenor.base.utils.DimensionUtil

class SpinProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Changing this after construction changes the measured width but not the number of Circle
     * objects, which are built once in onCreateView.
     */
    var circleCount: Int = 5
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Writes into the CircleParams instance that every Circle reads on each draw. During
     * construction circleArray is still empty, so the loop does nothing.
     */
    var circleColor = Color.BLACK
        set(value) {
            field = value
            circleParams.color = value
            for (circle in circleArray) {
                circle.circleParams = circleParams
            }
            invalidate()
        }

    /**
     * Called on every animation frame of every dot and once after stopAnimation.
     */
    var invalidateCallback: (() -> Unit)? = null

    private val animParams: AnimParams = AnimParams()
    private val circleParams = CircleParams()
    private val circleArray: MutableList<Circle> = ArrayList<Circle>()

    private var viewWidth = 0

    private var viewHeight = 0


    init {
        onCreateView(context, attrs)
    }

    private fun onCreateView(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.SpinProgressBar, 0, 0).apply {
            circleCount =
                getInteger(R.styleable.SpinProgressBar_circleCount, 5)

            circleColor = getColor(R.styleable.SpinProgressBar_circleColor, Color.BLACK)

            circleParams.minDiameter =
                getDimension(R.styleable.SpinProgressBar_circleMinSize, DimensionUtil.dpToPx(2).toFloat()).toInt()

            circleParams.maxDiameter =
                getDimension(R.styleable.SpinProgressBar_circleMaxSize, DimensionUtil.dpToPx(8).toFloat()).toInt()

            circleParams.circleDistance =
                getDimension(R.styleable.SpinProgressBar_circleDistance, DimensionUtil.dpToPx(8).toFloat()).toInt()

            animParams.animDelay =
                getInteger(R.styleable.SpinProgressBar_animDelay, 160).toLong()

            animParams.animDuration =
                getInteger(R.styleable.SpinProgressBar_animDuration, 1200).toLong()

            recycle()
        }
        // Positions start at 1, so the first dot has no start delay.
        for (i in 1..circleCount) {
            val circle = Circle(i, circleParams, animParams) {
                invalidate()
                invalidateCallback?.invoke()
            }.also {
                circleArray.add(it)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With the defaults of 5 dots, 8dp maximum diameter and 8dp spacing, the row is 5 × 8 + 4
        // × 8 = 72dp wide and 8dp high.
        viewWidth = (circleParams.maxDiameter * circleCount) + ((circleCount - 1) * circleParams.circleDistance)
        viewHeight = circleParams.maxDiameter

        // wrap_content and unspecified take the content size. An exact spec takes the given size
        // even if the row does not fit.
        val width = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> viewWidth
            else -> {
                MeasureSpec.getSize(widthMeasureSpec)
            }
        }
        val heigth = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> viewHeight
            else -> {
                MeasureSpec.getSize(heightMeasureSpec)
            }
        }
        setMeasuredDimension(width, heigth)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (visibility == VISIBLE) {
            val x = measuredWidth / 2
            val y = measuredHeight / 2

            val circlePrevRadius = (circleParams.maxDiameter) / 2

            // Left edge of the content row when it is centered in the view.
            var nextCircleXEdge = (x - (viewWidth / 2))

            // Draws no more circles than were built, even if circleCount is larger.
            for (i in 0 until minOf(circleCount, circleArray.size)) {
                // The first step moves half a diameter to reach the first center; each later step
                // moves spacing plus one diameter. Example: in an exact 72dp view with defaults,
                // the centers fall at 4, 20, 36, 52 and 68dp.
                nextCircleXEdge += if (i == 0) circlePrevRadius else circleParams.circleDistance + (circleParams.maxDiameter)
                circleArray[i].onDraw(
                    canvas,
                    nextCircleXEdge.toFloat(),
                    y.toFloat()
                )
            }
        }
    }

    /**
     * Calling this again does nothing for dots that are already running.
     */
    fun startAnimation() {
        for (circle in circleArray) {
            circle.startAnimation()
        }
    }

    /**
     * Resets every radius to zero before notifying the external callback.
     */
    fun stopAnimation() {
        for (circle in circleArray) {
            circle.stopAnimation()
        }
        invalidateCallback?.invoke()
    }

    override fun onDetachedFromWindow() {
        // Stops the animators so they do not keep invalidating a detached view.
        stopAnimation()
        super.onDetachedFromWindow()
    }
}
