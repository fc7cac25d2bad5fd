/*
 * Animates a view's layout width linearly from its width at construction time to endWidth,
 * requesting a new layout on every frame.
 */
package com.norlenor.android.norlenor.extention.animate

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeWidthAnimation(private val view: View, private val endWidth: Int) : Animation() {
    /**
     * Read once, when the animation is created; a view that has not been laid out yet reports 0.
     */
    private val startWidth: Int = view.width

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val newWidth = startWidth + ((endWidth - startWidth) * interpolatedTime).toInt()
        val lp = view.layoutParams
        lp.width = newWidth
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
