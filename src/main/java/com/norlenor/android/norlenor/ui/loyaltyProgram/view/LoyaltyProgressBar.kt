/*
 * Draws a fixed-height rounded track with an optional gradient-filled progress segment on top of
 * it. onMeasure builds the track rectangle and calls calculateProgress, which derives the progress
 * rectangle and its shader from percent and the current palette. onDraw then paints the track and,
 * if enabled, the segment, using one shared Paint. setProgressValues recomputes only when progress
 * is shown, and setColor only invalidates, so new colors reach the shader on the next
 * calculateProgress.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.loyaltyProgram.view.loyaltyProgramsColors.BronzeColor
import com.norlenor.android.norlenor.ui.loyaltyProgram.view.loyaltyProgramsColors.ILoyaltyProgramColor

class LoyaltyProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val viewHeight = DimensionUtil.pxFromDp(12.0f).toInt()
    private val radius = DimensionUtil.pxFromDp(10.0f)
    /**
     * These stay null until the first onMeasure, and onDraw skips whatever is still null.
     */
    private var progressRectF: RectF? = null
    private var backgroundRectF: RectF? = null
    private var progressShader: Shader? = null

    private val backgroundColor: Int

    private var percent: Float = 0f
    private var isShowProgress: Boolean = false

    /**
     * This palette is used until setColor is called.
     */
    private var color: ILoyaltyProgramColor = BronzeColor()

    private val paint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
    }

    init {
        backgroundColor =
            ContextCompat.getColor(context, R.color.loyalty_progress_bar_background_color)
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val measureWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val measureHeight = viewHeight + paddingTop + paddingBottom

        // The right edge is the measured width minus both paddings, and the height is always
        // viewHeight whatever the height spec says.
        backgroundRectF = RectF(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            measureWidth.toFloat(),
            paddingTop + viewHeight.toFloat()
        )
        // Recomputed here because the progress width is derived from the track rectangle just
        // built.
        calculateProgress()
        setMeasuredDimension(measureWidth, measureHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The Paint is shared, so the shader left from the progress pass must be cleared or it
        // would override the solid background color.
        paint.shader = null
        paint.color = backgroundColor
        backgroundRectF?.let { rect ->
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
        if (isShowProgress) {
            paint.shader = progressShader
            progressRectF?.let { rect -> canvas.drawRoundRect(rect, radius, radius, paint) }
        }
    }

    fun setColor(color: ILoyaltyProgramColor) {
        this.color = color
        invalidate()
    }

    fun setProgressValues(percent: Int, isShowProgress: Boolean) {
        this.isShowProgress = isShowProgress
        this.percent = percent.toFloat()
        // When progress is hidden, the old rectangle and shader are kept until it is shown again
        // or the view is remeasured.
        if (isShowProgress) {
            calculateProgress()
        }
        invalidate()
    }

    private fun calculateProgress() {
        backgroundRectF?.let { background ->
            val progressEndX: Float
            val xStart = background.left
            val yStart = background.top
            // The progress is never narrower than the bar height
            val xEnd: Float = viewHeight.toFloat()
            val yEnd = background.bottom
            // For example, percent 50 with right 300 gives 150, and percent 150 gives 450, which
            // is clamped to 300. Percent 2 gives 6, which is raised to viewHeight, and negative
            // values also end at viewHeight.
            val percentWidth = percent / PERCENT_MAX_VALUE * background.right
            progressEndX = if (percentWidth > background.right) {
                background.right
            } else {
                if (percentWidth > xEnd) percentWidth.toFloat() else xEnd
            }
            val progressRect = RectF(xStart, yStart, progressEndX, yEnd)
            progressRectF = progressRect
            progressShader = createGradient(
                progressEndX,
                LoginController.colorTheme == ApplicationColorTheme.DARK
            )
        }
    }

    private fun createGradient(endX: Float, darkMode: Boolean): LinearGradient? {
        val colorStart = color.getStartColor(context)
        val colorEnd = color.getEndColor(context)
        // In dark mode the gradient runs right to left, with the start color at endX.
        val gradient: LinearGradient? = if (darkMode) {

            LinearGradient(endX, 0f, 0f, 0f, colorStart, colorEnd, Shader.TileMode.CLAMP)
        } else {
            LinearGradient(0f, 0f, endX, 0f, colorStart, colorEnd, Shader.TileMode.CLAMP)
        }
        return gradient
    }

    companion object {
        private const val PERCENT_MAX_VALUE = 100.0
    }
}
