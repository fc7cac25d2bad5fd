/*
 * Draws an overscroll glow as the lower cap of a large blurred circle, driven by a small state
 * machine. The list calls onPull, onRelease and onAbsorb, which set start and finish values, a
 * start time, a duration and a state. Each draw calls update, which interpolates the vertical
 * scale between those values and moves the state on once an animation ends. setSize must run
 * before drawing, because it fixes the radius, the bounds, the base scale and the blur. draw
 * returns true while another frame is needed.
 */
package com.norlenor.android.norlenor.base.utils.recyclerViewUtils

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.EdgeEffect
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * A custom EdgeEffect that draws a blurred glow circle at the edge of a scrolled list.
 */
class GlowingEdgeEffect(context: Context?) : EdgeEffect(context) {
    /**
     * Area the glow may fill; setSize keeps its left and top and sets its right and bottom.
     */
    private val mBounds = Rect()
    private val mPaint = Paint()
    /**
     * Vertical factor, at most 1, set in setSize so the cap's depth matches one sized from the
     * height instead of the width.
     */
    private var mBaseGlowScale = 0f
    private var mRadius = 0f
    /**
     * Horizontal touch position from 0 to 1, where 0.5 keeps the glow centred; update eases it
     * toward mTargetDisplacement.
     */
    private var mDisplacement = 0.5f
    private var mTargetDisplacement = 0.5f

    // Time in milliseconds
    private var mStartTime: Long = 0
    /**
     * Milliseconds, stored as a Float so update can divide elapsed time by it without integer
     * truncation.
     */
    private var mDuration = 0f
    private val mInterpolator: Interpolator

    // Current values
    private var mGlowAlpha = 0f
    private var mGlowScaleY = 0f

    // Initial values of parameters to interpolate from
    private var mGlowAlphaStart = 0f
    private var mGlowScaleYStart = 0f

    // Final values to interpolate to
    private var mGlowAlphaFinish = 0f
    private var mGlowScaleYFinish = 0f
    private var mState = STATE_IDLE
    /**
     * Sum of pull deltas since the last release; onRelease resets it to 0.
     */
    private var mPullDistance = 0f

    /**
     * Declared before the init block because Kotlin runs initializers in source order, so the
     * value is ready when init reads it; a null context gives 0.
     */
    private val DEFAULT_COLOR = if (context == null) 0 else ContextCompat.getColor(context, R.color.rv_filter_color)

    init {
        mInterpolator = DecelerateInterpolator()
        mPaint.setAntiAlias(true)
        mPaint.setColor(DEFAULT_COLOR)
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mPaint.setBlendMode(DEFAULT_BLEND_MODE)
        }
    }

    /**
     * Example: width 1000 gives r = 1000*0.6/0.866 ≈ 692.8 and cap depth y = r/2 ≈ 346.4; height
     * 500 gives h ≈ 346.4, so the base scale is min(173.2/346.4, 1) = 0.5.
     */
    override fun setSize(width: Int, height: Int) {
        val r = width * RADIUS_FACTOR / SIN
        val y = r - COS * r
        val h = height * RADIUS_FACTOR / SIN

        // Compute the scale needed for the On-Axis size of the glow to be the same as h.
        mBaseGlowScale = if (y > 0) min((h - COS * h) / y, 1f) else 1f
        mRadius = r
        // Right becomes the width and bottom the cap depth clamped to the height; in the example,
        // min(500, 346.4) gives 346.
        mBounds[mBounds.left, mBounds.top, width] = min(height.toFloat(), y).toInt()
        // Blur radius is half the bounds' bottom, for example 346 * 0.5 = 173.
        mPaint.maskFilter = BlurMaskFilter(
            mBounds.bottom * BlUR_RADIUS_FACTOR,
            BlurMaskFilter.Blur.NORMAL
        )
    }

    override fun isFinished(): Boolean {
        return mState == STATE_IDLE
    }

    override fun finish() {
        mState = STATE_IDLE
    }

    override fun onPull(deltaDistance: Float) {
        onPull(deltaDistance, 0.5f)
    }

    /**
     * Accumulates the pull and sets alpha and scale at once; start and finish are set equal, so
     * the glow holds for PULL_TIME until update moves it to PULL_DECAY.
     */
    override fun onPull(deltaDistance: Float, displacement: Float) {
        val now = AnimationUtils.currentAnimationTimeMillis()
        mTargetDisplacement = displacement
        // Pulls are ignored while a decay is still running, so a decaying glow is not restarted
        // until its 2000 ms have passed.
        if (mState == STATE_PULL_DECAY && now - mStartTime < mDuration) {
            return
        }
        if (mState != STATE_PULL) {
            // PULL_GLOW_BEGIN is 0, so this only lifts a negative scale to 0 when a new pull
            // starts.
            mGlowScaleY = max(PULL_GLOW_BEGIN, mGlowScaleY)
        }
        mState = STATE_PULL
        mStartTime = now
        mDuration = PULL_TIME.toFloat()
        mPullDistance += deltaDistance

        // The glow grows linearly with the amount of input
        val glow = mGlowAlpha + abs(deltaDistance) * PULL_DISTANCE_ALPHA_GLOW_FACTOR
        mGlowAlphaStart = min(MAX_ALPHA, glow)
        mGlowAlpha = mGlowAlphaStart
        if (mPullDistance == 0f) {
            mGlowScaleYStart = 0f
            mGlowScaleY = mGlowScaleYStart
        } else {
            // Example: total pull 0.1 with bounds height 346 gives sqrt(34.6) ≈ 5.88, then (1 -
            // 0.17 - 0.3)/0.7 ≈ 0.76; small pulls clamp to 0.
            val pullDistance = abs(mPullDistance).toDouble()
            val sca = sqrt(pullDistance * mBounds.height())
            val scale = (max(0.0, 1.0 - 1 / sca - 0.3) / 0.7).toFloat()
            mGlowScaleYStart = scale
            mGlowScaleY = mGlowScaleYStart
        }
        mGlowAlphaFinish = mGlowAlpha
        mGlowScaleYFinish = mGlowScaleY
    }

    override fun onRelease() {
        // Reset on every release, even when no pull is active; only the two pull states start a
        // recede.
        mPullDistance = 0f
        if (mState != STATE_PULL && mState != STATE_PULL_DECAY) {
            return
        }
        mState = STATE_RECEDE
        mGlowAlphaStart = mGlowAlpha
        mGlowScaleYStart = mGlowScaleY
        mGlowAlphaFinish = 0f
        mGlowScaleYFinish = 0f
        mStartTime = AnimationUtils.currentAnimationTimeMillis()
        mDuration = RECEDE_TIME.toFloat()
    }

    /**
     * Clamps the velocity to 100..10000 and animates from a faint glow toward a size and alpha
     * that grow with the velocity.
     */
    override fun onAbsorb(velocity: Int) {
        mState = STATE_ABSORB
        val clampedVelocity = min(
            max(MIN_VELOCITY, abs(velocity)),
            MAX_VELOCITY
        )
        mStartTime = AnimationUtils.currentAnimationTimeMillis()
        // Example: velocity 1000 gives 0.15 + 1000 * 0.02 = 20.15 ms.
        mDuration = 0.15f + clampedVelocity * 0.02f

        // The glow depends more on the velocity, and therefore starts out
        // nearly invisible.
        mGlowAlphaStart = GLOW_ALPHA_START
        mGlowScaleYStart = max(mGlowScaleY, 0f)

        // Growth for the size of the glow should be quadratic to properly
        // respond
        // to a user's scrolling speed. The faster the scrolling speed, the more
        // intense the effect should be for both the size and the saturation.
        mGlowScaleYFinish = min(
            clampedVelocity / 100 * clampedVelocity * 0.00015f / 2 + 0.025f,
            1f
        )
        // Alpha should change for the glow as well as size.
        mGlowAlphaFinish = max(
            mGlowAlphaStart,
            min(clampedVelocity * VELOCITY_GLOW_FACTOR * .00001f, MAX_ALPHA)
        )
        mTargetDisplacement = 0.5f
    }

    override fun setColor(color: Int) {
        mPaint.setColor(color)
    }

    override fun setBlendMode(blendMode: BlendMode?) {
        // Blend modes exist on the Paint only from Android Q, so earlier versions keep the
        // default; getBlendMode then returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mPaint.setBlendMode(blendMode)
        }
    }

    override fun getColor(): Int {
        return mPaint.getColor()
    }

    override fun getBlendMode(): BlendMode? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) mPaint.getBlendMode() else null
    }

    /**
     * Advances the animation, then draws the circle scaled and shifted on a saved canvas that is
     * restored before the state check.
     */
    override fun draw(canvas: Canvas): Boolean {
        update()
        val count = canvas.save()
        val centerX = mBounds.centerX().toFloat()
        // The centre sits one radius above the bounds' bottom, so only the circle's lowest cap
        // falls inside the bounds.
        val centerY = mBounds.height() - mRadius
        // Scales vertically about the top edge, so the glow grows downward from y = 0.
        canvas.scale(1f, min(mGlowScaleY, 1f) * mBaseGlowScale, centerX, 0f)
        val displacement =
            (max(0f, min(mDisplacement, 1f)) - 0.5f)
        // Example: displacement 1 and width 1000 shift the glow by 0.5 * 1000 / 2 = 250 px to the
        // right.
        var translateX = mBounds.width() * displacement / 2
        // The clip reaches below the bounds by the blur radius, so the blurred rim of the cap
        // stays visible.
        canvas.clipRect(
            mBounds.left.toFloat(),
            mBounds.top.toFloat(),
            mBounds.right.toFloat(),
            mBounds.bottom + mBounds.bottom * BlUR_RADIUS_FACTOR
        )
        canvas.translate(translateX, 0f)
        canvas.drawCircle(centerX, centerY, mRadius, mPaint)
        canvas.restoreToCount(count)
        var oneLastFrame = false
        // A recede whose scale has reached exactly 0 becomes idle here but still returns true
        // once, so one more frame is drawn.
        if (mState == STATE_RECEDE && mGlowScaleY == 0f) {
            mState = STATE_IDLE
            oneLastFrame = true
        }
        return mState != STATE_IDLE || oneLastFrame
    }

    override fun getMaxHeight(): Int {
        // Twice the bounds height, rounded to nearest; for example, 346 gives 692.
        return (mBounds.height() * MAX_GLOW_SCALE + 0.5f).toInt()
    }

    private fun update() {
        val now = AnimationUtils.currentAnimationTimeMillis()
        // Fraction of the duration elapsed, capped at 1 so values never pass their finish.
        val t = min((now - mStartTime) / mDuration, 1f)
        val interp = mInterpolator.getInterpolation(t)
        mGlowAlpha = mGlowAlphaStart + (mGlowAlphaFinish - mGlowAlphaStart) * interp
        mGlowScaleY = mGlowScaleYStart + (mGlowScaleYFinish - mGlowScaleYStart) * interp
        // Moves halfway to the target each frame; for example, 0.5 toward 1 gives 0.75, then
        // 0.875.
        mDisplacement = (mDisplacement + mTargetDisplacement) / 2
        // When the animation ends, ABSORB and PULL start a fade to 0, PULL_DECAY becomes RECEDE
        // and RECEDE becomes IDLE.
        if (t >= 1f - EPSILON) {
            when (mState) {
                STATE_ABSORB -> {
                    mState = STATE_RECEDE
                    mStartTime = AnimationUtils.currentAnimationTimeMillis()
                    mDuration = RECEDE_TIME.toFloat()
                    mGlowAlphaStart = mGlowAlpha
                    mGlowScaleYStart = mGlowScaleY

                    // After absorb, the glow should fade to nothing.
                    mGlowAlphaFinish = 0f
                    mGlowScaleYFinish = 0f
                }
                STATE_PULL -> {
                    mState = STATE_PULL_DECAY
                    mStartTime = AnimationUtils.currentAnimationTimeMillis()
                    mDuration = PULL_DECAY_TIME.toFloat()
                    mGlowAlphaStart = mGlowAlpha
                    mGlowScaleYStart = mGlowScaleY

                    // After pull, the glow should fade to nothing.
                    mGlowAlphaFinish = 0f
                    mGlowScaleYFinish = 0f
                }
                // The timer is not restarted, so t stays at 1 and the values remain at their
                // finish of 0.
                STATE_PULL_DECAY ->                     // When receding, we want zero front and end sizes.
                    mState = STATE_RECEDE
                STATE_RECEDE ->                     // Finish quietly without showing the last frame.
                    mState = STATE_IDLE
            }
        }
    }

    companion object {
        private const val ANGLE = Math.PI / 3 // 60 degrees
        private const val RADIUS_FACTOR = 0.6f
        private val SIN = sin(ANGLE).toFloat()
        private val COS = cos(ANGLE).toFloat()
        private const val BlUR_RADIUS_FACTOR = 0.5f
        /**
         * PULL_TIME, PULL_DECAY_TIME and RECEDE_TIME are in milliseconds, matching the animation
         * clock.
         */
        private const val PULL_TIME = 167
        private const val PULL_DECAY_TIME = 2000
        private const val MAX_ALPHA = 0.7f
        private const val MAX_GLOW_SCALE =
            2f
        private const val PULL_GLOW_BEGIN = 0f
        private const val PULL_DISTANCE_ALPHA_GLOW_FACTOR = 0.8f
        private const val VELOCITY_GLOW_FACTOR = 6
        private const val GLOW_ALPHA_START = .09f
        private const val MIN_VELOCITY = 100
        private const val MAX_VELOCITY = 10000

        private const val EPSILON = 0.001f

        private const val STATE_IDLE = 0
        private const val STATE_PULL = 1 // Decelerate from deltas
        private const val STATE_ABSORB = 2 // Accelerate
        private const val STATE_RECEDE = 3 // Linear to 0
        private const val STATE_PULL_DECAY = 4 // Linear to 0

        private const val RECEDE_TIME = 600

        private const val TAG = "GlowingEdgeEffect"
    }
}
