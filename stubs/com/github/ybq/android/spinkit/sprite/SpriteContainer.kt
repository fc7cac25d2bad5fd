// Stand-in for Android-SpinKit (not served on Maven Central): a sprite made of child sprites that
// it draws, colours and animates together.
package com.github.ybq.android.spinkit.sprite

import android.animation.ValueAnimator
import android.graphics.Canvas

abstract class SpriteContainer : Sprite() {

    private val children: Array<Sprite> = onCreateChild()

    val childCount: Int
        get() = children.size

    init {
        onChildCreated(*children)
    }

    abstract fun onCreateChild(): Array<Sprite>

    open fun onChildCreated(vararg sprites: Sprite) {
        sprites.forEach { it.callback = ChildCallback() }
    }

    fun getChildAt(index: Int): Sprite = children[index]

    override var color: Int
        get() = super.color
        set(value) {
            super.color = value
            children.forEach { it.color = value }
        }

    override fun onCreateAnimation(): ValueAnimator? = null

    override fun drawSelf(canvas: Canvas) {
        children.forEach { it.draw(canvas) }
    }

    override fun start() {
        super.start()
        children.forEach { it.start() }
    }

    override fun stop() {
        super.stop()
        children.forEach { it.stop() }
    }

    override fun isRunning(): Boolean = children.any { it.isRunning } || super.isRunning()

    /**
     * A child's frame redraws the whole container.
     */
    private inner class ChildCallback : Callback {
        override fun invalidateDrawable(who: android.graphics.drawable.Drawable) = invalidateSelf()
        override fun scheduleDrawable(who: android.graphics.drawable.Drawable, what: Runnable, `when`: Long) = Unit
        override fun unscheduleDrawable(who: android.graphics.drawable.Drawable, what: Runnable) = Unit
    }
}
