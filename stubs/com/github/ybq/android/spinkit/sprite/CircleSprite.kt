// Stand-in for Android-SpinKit (not served on Maven Central): a filled circle in the sprite's
// colour, centred in its draw bounds and sized by its scale.
package com.github.ybq.android.spinkit.sprite

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint

open class CircleSprite : Sprite() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onCreateAnimation(): ValueAnimator? = null

    override fun drawSelf(canvas: Canvas) {
        if (drawBounds.isEmpty) return
        // The sprite's alpha is not applied here, unlike in the library.
        paint.color = color
        val radius = minOf(drawBounds.width(), drawBounds.height()) / 2f * scale
        canvas.drawCircle(drawBounds.exactCenterX(), drawBounds.exactCenterY(), radius, paint)
    }
}
