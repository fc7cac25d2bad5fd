// Stand-in for Android-SpinKit (not served on Maven Central): a drawable shape that animates itself
// with the animator onCreateAnimation builds, started after its animation delay.
package com.github.ybq.android.spinkit.sprite

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

abstract class Sprite : Drawable(), Animatable, ValueAnimator.AnimatorUpdateListener {

    open var scale: Float = 1f
        set(value) {
            field = value
            invalidateSelf()
        }

    open var color: Int = 0xFFFFFFFF.toInt()
        set(value) {
            field = value
            invalidateSelf()
        }

    protected val drawBounds = Rect()
    private var animationDelay = 0
    private var animator: ValueAnimator? = null
    private var alphaValue = 255

    abstract fun onCreateAnimation(): ValueAnimator?

    protected abstract fun drawSelf(canvas: Canvas)

    fun setAnimationDelay(delay: Int) {
        animationDelay = delay
    }

    fun setDrawBounds(left: Int, top: Int, right: Int, bottom: Int) {
        drawBounds.set(left, top, right, bottom)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        setDrawBounds(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * The canvas is not transformed here, unlike in the library, which scales, rotates and moves
     * the canvas before drawSelf, so subclasses here must read scale themselves.
     */
    override fun draw(canvas: Canvas) = drawSelf(canvas)

    override fun start() {
        if (animator == null) animator = onCreateAnimation()
        animator?.run {
            addUpdateListener(this@Sprite)
            startDelay = animationDelay.toLong()
            start()
        }
    }

    override fun stop() {
        animator?.run {
            removeAllUpdateListeners()
            end()
        }
        animator = null
    }

    override fun isRunning(): Boolean = animator?.isRunning == true

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val callback = callback
        if (callback != null) callback.invalidateDrawable(this) else invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        alphaValue = alpha
    }

    override fun getAlpha(): Int = alphaValue

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
