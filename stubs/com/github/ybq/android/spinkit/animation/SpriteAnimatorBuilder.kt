// Stand-in for Android-SpinKit (not served on Maven Central): builds an endless animator that moves
// a sprite's scale through keyframes (value i at fraction i), eased in and out between them.
package com.github.ybq.android.spinkit.animation

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.github.ybq.android.spinkit.sprite.Sprite

class SpriteAnimatorBuilder(private val sprite: Sprite) {

    private var scaleFractions = FloatArray(0)
    private var scaleValues = FloatArray(0)
    private var easedFractions = FloatArray(0)
    private var durationMs = 2000L

    fun scale(fractions: FloatArray, vararg scale: Float): SpriteAnimatorBuilder {
        require(fractions.size == scale.size) { "one scale per fraction" }
        scaleFractions = fractions
        scaleValues = scale
        return this
    }

    fun duration(duration: Long): SpriteAnimatorBuilder {
        durationMs = duration
        return this
    }

    fun easeInOut(vararg fractions: Float): SpriteAnimatorBuilder {
        easedFractions = fractions
        return this
    }

    fun build(): ValueAnimator {
        val keyframes = scaleFractions.indices.map { i ->
            Keyframe.ofFloat(scaleFractions[i], scaleValues[i]).apply {
                if (easedFractions.any { it == scaleFractions[i] }) interpolator = AccelerateDecelerateInterpolator()
            }
        }
        val holder = PropertyValuesHolder.ofKeyframe("scale", *keyframes.toTypedArray())
        return ObjectAnimator.ofPropertyValuesHolder(sprite, holder).apply {
            duration = durationMs
            repeatCount = ValueAnimator.INFINITE
        }
    }
}
