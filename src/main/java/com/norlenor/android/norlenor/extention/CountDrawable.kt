/*
 * Draws a count badge: a filled circle in the favorite-background color with centered white text,
 * placed near the top-right of the drawable's bounds. setCount stores the text and hides the badge
 * for "0". It then invalidates so that draw runs again. Text longer than two characters is shown
 * as "99+" on a slightly larger circle. Alpha and color filters are ignored.
 */
package com.norlenor.android.norlenor.extention

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.norlenor.android.norlenor.R

@Suppress("DEPRECATION")
class CountDrawable(context: Context) : Drawable() {

    private var mWillDraw = false
    private var mTxtRect = Rect()
    private lateinit var mTextPaint: Paint
    private lateinit var mBadgePaint: Paint
    private var mCount = ""


    init {

        val textSize = context.resources.getDimension(R.dimen.badge_count_text_size)
        mBadgePaint = Paint()
        mBadgePaint.color = ContextCompat.getColor(context.applicationContext, R.color.app_theme_favorite_background)
        mBadgePaint.isAntiAlias = true
        mBadgePaint.style = Paint.Style.FILL

        mTextPaint = Paint()
        mTextPaint.color = Color.WHITE
        mTextPaint.typeface = Typeface.DEFAULT
        mTextPaint.textSize = textSize
        mTextPaint.isAntiAlias = true
        mTextPaint.textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        if (!mWillDraw) {
            return
        }
        val bounds = bounds
        val width = bounds.right - bounds.left
        val height = bounds.bottom - bounds.top

        // Example: 48x48 bounds give radius 24, edges 13 and 12, and a circle centered at (35, 12)
        // with radius 14, or 15 for three or more characters.
        val radius = (Math.max(width,height) / 2).toFloat()
        val horizontalEdgeForCanvas = radius / 2f + 1
        val verticalEdgeForCanvas = radius/2f

        val xPositionForCircle = width - horizontalEdgeForCanvas
        val yPositionForCircle = verticalEdgeForCanvas

        if(mCount.length>2){
            canvas.drawCircle(xPositionForCircle, yPositionForCircle, radius / 2f + 3, mBadgePaint)
        }else{
            canvas.drawCircle(xPositionForCircle, yPositionForCircle, radius / 2f + 2, mBadgePaint)
        }
        mTextPaint.getTextBounds(mCount, 0, mCount.length, mTxtRect)
        val textHeight = mTxtRect.bottom - mTxtRect.top
        // The baseline moves down by half the text height so the glyphs center vertically on the
        // circle; CENTER alignment centers them horizontally.
        val textY = yPositionForCircle + textHeight / 2f
        if (mCount.length > 2){
            canvas.drawText("99+", xPositionForCircle, textY, mTextPaint)
        } else {
            canvas.drawText(mCount, xPositionForCircle, textY, mTextPaint)
        }
    }

    /*
    Говорим, что прозрачность, не используется, так как
    we are using a custom Canvas operation
    */
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }

    override fun setAlpha(alpha: Int) {
        // Not Implemented
    }

    override fun setColorFilter(cf: ColorFilter?) {
        // Not Implemented
    }


    fun setCount(count: String) {
        mCount = count
        // Only the exact string "0" hides the badge; an empty string still draws an empty circle.
        mWillDraw = count != "0"
        invalidateSelf()
    }
}
