/*
 * Draws five circles in one row that grow and shrink in turn. The container creates the children,
 * staggers their start times, then re-places each circle whenever the drawable's bounds change.
 */
package com.norlenor.android.norlenor.extention.customView.customSpinKitView

import android.animation.ValueAnimator
import android.graphics.Rect

import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.github.ybq.android.spinkit.animation.SpriteAnimatorBuilder
import com.github.ybq.android.spinkit.sprite.CircleSprite
import com.github.ybq.android.spinkit.sprite.Sprite
import com.github.ybq.android.spinkit.sprite.SpriteContainer

class FiveBounce: SpriteContainer() {

    override fun onCreateChild(): Array<Sprite> {
        return arrayOf<Sprite>(
            Bounce(), Bounce(), Bounce(),
            Bounce(), Bounce()
        )
    }

    override fun onChildCreated(vararg sprites: Sprite) {
        super.onChildCreated(*sprites)

        // Each child starts 160 ms after the one before it, so the fifth starts 640 ms after the
        // first.
        sprites[1].setAnimationDelay(160)
        sprites[2].setAnimationDelay(160 * 2)
        sprites[3].setAnimationDelay(160 * 3)
        sprites[4].setAnimationDelay(160 * 4)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val circleSize = DimensionUtil.pxFromDp(8F).toInt()
        // here we draw circles in a straight line, spread evenly over the full width
        val spacing = (bounds.width() - circleSize * childCount) / (childCount - 1)
        val top = bounds.centerY() - circleSize
        val bottom = bounds.centerY() + circleSize

        for (i in 0 until childCount) {
            // In that example the left edges fall at 0, 44, 88, 132 and 176 past bounds.left, so
            // the last circle ends at 200.
            val left = bounds.left + i * spacing + circleSize * i
            val right = left + circleSize
            getChildAt(i).setDrawBounds(left, top, right, bottom)
        }
    }

    private class Bounce() : CircleSprite() {
        init {
            // Starting at scale zero keeps each circle hidden until its delayed animation begins.
            scale = 0f
        }

        override fun onCreateAnimation(): ValueAnimator {
            // Over 1400 ms a circle grows from 0 to full size by 40%, shrinks back to 0 by 80%,
            // and stays at 0 for the last 280 ms.
            val fractions = floatArrayOf(0f, 0.4f, 0.8f, 1f)
            return SpriteAnimatorBuilder(this).scale(fractions, 0f, 1f, 0f, 0f).duration(1400)
                .easeInOut(*fractions).build()
        }
    }
}
