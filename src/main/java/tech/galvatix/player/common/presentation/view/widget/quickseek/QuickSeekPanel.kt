/*
 * Shows a double-tap seek overlay with a backward (left) side and a forward (right) side, each
 * with a text counter and three arrow icons that light up in sequence. processTap maps a tap's x
 * to a side, and seek adds seconds to leftSeekTimeSec or rightSeekTimeSec, updates the text,
 * queues an icon animation and reports a signed offset in milliseconds to quickSeekCallback. Each
 * side's animation sets run one at a time: a set's end listener polls the next one from that
 * side's queue. When that queue is empty, the text fades out, the side's counter resets, and
 * onHide is called once both counters are zero. Tapping the other side, switching layout mode or
 * detaching the view clears pending work.
 */
package tech.galvatix.player.common.presentation.view.widget.quickseek

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import tech.galvatix.player.R
import tech.galvatix.player.common.presentation.receiver.VolumeChangeReceiver.LimitedQueue
import tech.galvatix.player.common.presentation.view.Tintable
import tech.galvatix.player.common.utils.AnimatorListener
import tech.galvatix.player.common.utils.extension.tint
import tech.galvatix.player.databinding.UmaWidgetQuickSeekBinding
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * View component that provides quick seek functionality.
 * Needs double tap event as a feed to show up and react to a single tap.
 */
internal class QuickSeekPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Tintable {
    /**
     * onSeek receives a signed offset in milliseconds, negative for backward. The edge checks
     * block any seek toward an edge the player has already reached.
     */
    interface QuickSeekListener {
        fun onSeek(time: Long)

        fun isPlayerOnStart(): Boolean

        fun isPlayerOnEnd(): Boolean

        fun onHide()
    }

    /**
     * The icons are ordered 3, 2, 1, so runSeekAnimation lights icon 3 first. The array is lazy
     * because binder is declared further down and is not yet set during property initialization;
     * the first access happens in init, after binder exists.
     */
    private val leftSeekViews: Array<View> by lazy {
        arrayOf(binder.umaSeekLeftIcon3, binder.umaSeekLeftIcon2, binder.umaSeekLeftIcon1)
    }
    private val rightSeekViews: Array<View> by lazy {
        arrayOf(binder.umaSeekRightIcon3, binder.umaSeekRightIcon2, binder.umaSeekRightIcon1)
    }

    /**
     * Chains queued sets: the next left set, or null, becomes currentAnimation, and the size of
     * the remaining queue decides whether the text fade-out is scheduled.
     */
    private val leftAnimationEndListener: AnimatorListener = object : AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            currentAnimation = leftAnimationQueue.poll()
            startCurrentAnimation(true, leftAnimationQueue.size)
        }
    }
    private val rightAnimationEndListener: AnimatorListener = object : AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            currentAnimation = rightAnimationQueue.poll()
            startCurrentAnimation(false, rightAnimationQueue.size)
        }
    }

    var quickSeekCallback: QuickSeekListener? = null

    // seconds shown in quick seek's messages for each side
    private var leftSeekTimeSec: Int = 0
    private var rightSeekTimeSec: Int = 0
    /**
     * Tells which side currentAnimation belongs to, and is null when nothing is running;
     * clearOppositeAnimation reads it to detect a change of side.
     */
    private var isLeftAnimationNow: Boolean? = null
    private var currentAnimation: AnimatorSet? = null
    /**
     * A buffer reused by getLocationInWindow, so onMeasure doesn't allocate.
     */
    private val location = IntArray(2)

    private val leftAnimationQueue: LimitedQueue<AnimatorSet> by lazy { LimitedQueue<AnimatorSet>() }
    private val rightAnimationQueue: LimitedQueue<AnimatorSet> by lazy { LimitedQueue<AnimatorSet>() }

    private var textViewHideAnimation: ViewPropertyAnimator? = null
    private var leftViewStart: Float = 0f
    private val leftViewEnd
        @Px
        get() = leftViewStart + binder.umaSeekLeftView.width
    /**
     * Mirrors the left hit area from the right edge: with width 1000, leftViewStart 0 and a left
     * view 300 wide, the left area is 0..300 and the right area is 700..1000.
     */
    private val rightViewStart
        @Px
        get() = width - leftViewEnd
    private val rightViewEnd @Px get() = width.toFloat()

    private val binder = tech.galvatix.player.databinding.UmaWidgetQuickSeekBinding.inflate(LayoutInflater.from(context), this)

    init {
        initViewsBackground(context)
    }

    override fun tint(@ColorInt color: Int) {
        binder.umaSeekLeftText.setTextColor(color)
        binder.umaSeekRightText.setTextColor(color)
        leftSeekViews.forEach { it.tint(color) }
        rightSeekViews.forEach { it.tint(color) }
    }

    override fun onDetachedFromWindow() {
        cancelAnimations()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Stores the left view's window x before measuring, because isLeftViewTouched builds both
        // hit areas from it.
        binder.umaSeekLeftView.getLocationInWindow(location)
        leftViewStart = location[0].toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Double taps seek on the touched side.
     * Single taps only continue a seek already shown on the touched side.
     */
    fun processTap(tapCount: Int, data: EventBundle?): Boolean {
        // tap x coordinate
        val x = data?.get(14) as? Float ?: return false
        // A tap between the hit areas, such as x = 500 in the example above, is not consumed.
        val isLeftSeekingNow = isLeftViewTouched(x) ?: return false

        return when (tapCount) {
            1 -> {
                // Skip single tap if the touched side isn't seeking now
                if (isLeftSeekingNow && leftSeekTimeSec == 0 || !isLeftSeekingNow && rightSeekTimeSec == 0) return false
                seek(isLeftSeekingNow, tapCount)
                true
            }
            2 -> {
                // A double tap always seeks, which starts a new seek when the side is idle.
                seek(isLeftSeekingNow, tapCount)
                true
            }
            else -> false
        }
    }

    fun updateForUsualScreen() {
        // Cancelling stops a running sequence from carrying on at the old sizes; the setters then
        // hide the icons and texts by setting alpha to 0.
        cancelAnimations()
        val imageWidth = resources.getDimensionPixelSize(R.dimen.uma_quick_seek_image_width)
        val imageHeight = resources.getDimensionPixelSize(R.dimen.uma_quick_seek_image_height)
        val textSize = resources.getDimension(R.dimen.uma_quick_seek_text_size)
        setTextSize(textSize)
        setSeekImageSize(imageWidth, imageHeight)
    }

    fun updateForFullscreen() {
        cancelAnimations()
        val imageWidth = resources.getDimensionPixelSize(R.dimen.uma_quick_seek_image_width_fullscreen)
        val imageHeight = resources.getDimensionPixelSize(R.dimen.uma_quick_seek_image_height_fullscreen)
        val textSize = resources.getDimension(R.dimen.uma_quick_seek_text_size_fullscreen)
        setTextSize(textSize)
        setSeekImageSize(imageWidth, imageHeight)
    }

    private fun cancelAnimations() {
        currentAnimation?.cancel()
        textViewHideAnimation?.cancel()
        textViewHideAnimation = null
        leftAnimationQueue.clear()
        rightAnimationQueue.clear()
        // onHide is sent only if a counter was active, so repeated cancels don't report it again.
        if (leftSeekTimeSec != 0 || rightSeekTimeSec != 0) {
            leftSeekTimeSec = 0
            rightSeekTimeSec = 0
            notifyHide()
        }
    }

    private fun setSeekImageSize(width: Int, height: Int) {
        (leftSeekViews + rightSeekViews).forEach { view ->
            view.layoutParams.width = width
            view.layoutParams.height = height
            view.alpha = 0f
        }
    }

    private fun setTextSize(textSize: Float) {
        binder.umaSeekLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binder.umaSeekRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binder.umaSeekLeftText.alpha = 0f
        binder.umaSeekRightText.alpha = 0f
    }

    /**
     * Checks which view was touched, left or right.
     * Returns null, if neither seems to be touched.
     */
    private fun isLeftViewTouched(@Px x: Float): Boolean? {
        val leftXRange = leftViewStart..leftViewEnd
        val rightXRange = rightViewStart..rightViewEnd
        // The left range is checked first, so if the two ranges overlap on a narrow panel, the
        // left side wins.
        return when {
            x in leftXRange -> true
            x in rightXRange -> false
            else -> null
        }
    }

    private fun initViewsBackground(context: Context) {
        val leftDrawable = AppCompatResources.getDrawable(context, R.drawable.uma_ic_quick_seek_left)
        val rightDrawable = AppCompatResources.getDrawable(context, R.drawable.uma_ic_quick_seek_right)
        leftSeekViews.forEach { it.background = leftDrawable }
        rightSeekViews.forEach { it.background = rightDrawable }
    }

    private fun seek(isLeft: Boolean, tapCount: Int) {
        val deltaSec = STEP_SEC * tapCount
        // With no callback this is false and the seek goes ahead.
        val isPlayerOnEdge = quickSeekCallback?.let { if (isLeft) it.isPlayerOnStart() else it.isPlayerOnEnd() } == true
        if (isPlayerOnEdge) return

        val newTime: Int
        val signedDelta: Int
        val textView: TextView
        if (isLeft) {
            // An idle side subtracts one step, so the opening double tap moves 10 s rather than 20
            // s. With tapCount 2 and a counter of 0, seekSec is 10; a following single tap adds 10
            // for a total of 20, and another double tap adds 20.
            val seekSec = if (leftSeekTimeSec == 0) deltaSec - STEP_SEC else deltaSec
            newTime = leftSeekTimeSec + seekSec
            leftSeekTimeSec = newTime
            signedDelta = -seekSec
            textView = binder.umaSeekLeftText
        } else {
            val seekSec = if (rightSeekTimeSec == 0) deltaSec - STEP_SEC else deltaSec
            newTime = rightSeekTimeSec + seekSec
            rightSeekTimeSec = newTime
            signedDelta = seekSec
            textView = binder.umaSeekRightText
        }

        updateWith(textView, newTime, isLeft)
        runSeekAnimation(isLeft)
        // Converts seconds to milliseconds: a left seek of 10 s is sent as -10000.
        quickSeekCallback?.onSeek(signedDelta * 1000L)
    }

    private fun hide(textView: TextView, isLeft: Boolean, seekViewsAnimDuration: Long) {
        // Only one fade may be pending, so only one end action resets a counter.
        textViewHideAnimation?.cancel()
        textViewHideAnimation = textView.animate()
            ?.alpha(0f)
            ?.withEndAction {
                textViewHideAnimation = null
                if (isLeft) {
                    leftSeekTimeSec = 0
                } else {
                    rightSeekTimeSec = 0
                }
                notifyHide()
            }
            ?.setStartDelay(seekViewsAnimDuration)
            ?.setDuration(SHOW_ANIMATION)

        textViewHideAnimation?.start()
    }

    private fun notifyHide() {
        if (leftSeekTimeSec == 0 && rightSeekTimeSec == 0) {
            quickSeekCallback?.onHide()
        }
    }

    private fun updateWith(textView: TextView, newTime: Int, isLeft: Boolean) {
        // A new seek cancels the pending fade, which keeps the text visible and the counter alive.
        textViewHideAnimation?.cancel()
        val stringId = (if (isLeft) R.string.uma_quick_seek_left else R.string.uma_quick_seek_right)
        // The string is formatted with the accumulated seconds, not with the last step.
        val stringText = textView.context.getString(stringId, newTime)
        textView.text = stringText
        textView.alpha = 1f
    }

    private fun runSeekAnimation(isLeft: Boolean) {
        clearOppositeAnimation(isLeft)
        val animatorList = mutableListOf<Animator>()
        val seekViews = if (isLeft) leftSeekViews else rightSeekViews
        val animEndListener = if (isLeft) leftAnimationEndListener else rightAnimationEndListener
        val animationQueue = if (isLeft) leftAnimationQueue else rightAnimationQueue
        var startDelay = 0L
        // Each icon fades in over 200 ms and out over 400 ms, staggered. Icon n (from 0) shows
        // from n*200 to (n+1)*200 and hides from (n+1)*200 to (n+1)*200+400, so the whole set
        // lasts 1000 ms.
        seekViews.forEach { thumb ->
            val anim = ObjectAnimator.ofFloat(thumb, View.ALPHA, 0f, 1f)
            val hideAlphaAnim = ObjectAnimator.ofFloat(thumb, View.ALPHA, 1f, 0f)
            anim.duration = SHOW_ANIMATION
            anim.startDelay = startDelay
            startDelay += SHOW_ANIMATION
            hideAlphaAnim.startDelay = startDelay
            hideAlphaAnim.duration = HIDE_ANIMATION
            animatorList.add(anim)
            animatorList.add(hideAlphaAnim)
        }
        val set = AnimatorSet()
        set.addListener(animEndListener)
        set.playTogether(animatorList)
        // With nothing running, the set starts at once with a queue size of 0, which schedules the
        // text fade. Otherwise it waits in the queue until the end listener starts it.
        if (currentAnimation == null) {
            currentAnimation = set
            startCurrentAnimation(isLeft, 0) // kickstart animations on the first seek
            isLeftAnimationNow = isLeft
        } else {
            animationQueue.add(set)
        }
    }

    private fun clearOppositeAnimation(isLeft: Boolean) {
        val isLeftOffset = isLeftAnimationNow ?: return
        // Switching sides wipes the other side's queue, icons, text and counter. Cancelling a
        // started AnimatorSet also delivers onAnimationEnd, so the old side's listener polls its
        // emptied queue and sets currentAnimation and isLeftAnimationNow to null. runSeekAnimation
        // then sees null and starts the new set immediately.
        if (isLeftOffset && !isLeft) {
            leftAnimationQueue.clear()
            leftSeekViews.forEach { it.alpha = 0f }
            binder.umaSeekLeftText.alpha = 0f
            leftSeekTimeSec = 0
            currentAnimation?.cancel()
        } else if (!isLeftOffset && isLeft) {
            rightAnimationQueue.clear()
            rightSeekViews.forEach { it.alpha = 0f }
            binder.umaSeekRightText.alpha = 0f
            rightSeekTimeSec = 0
            currentAnimation?.cancel()
        }
    }

    private fun startCurrentAnimation(isLeft: Boolean, animQueueSize: Int) {
        // Null means the queue ran dry; clearing the side marker lets the next seek on either side
        // start fresh.
        if (currentAnimation == null) {
            isLeftAnimationNow = null
            return
        }
        currentAnimation?.start()
        // Only the last set schedules the text fade; while more sets are queued, another set
        // follows and the text stays.
        if (animQueueSize == 0) {
            // Both arrays hold three icons, so the delay is 3 * 200 = 600 ms, which is when the
            // last icon begins fading out.
            val seekViewsAnimDuration = leftSeekViews.size * SHOW_ANIMATION
            val textView = if (isLeft) binder.umaSeekLeftText else binder.umaSeekRightText
            hide(textView, isLeft, seekViewsAnimDuration)
        }
    }

    private companion object {
        // in seconds
        private const val STEP_SEC = 10
        /**
         * Both values are milliseconds: SHOW_ANIMATION is each icon's fade-in and the text
         * fade-out, and HIDE_ANIMATION is each icon's fade-out.
         */
        private const val SHOW_ANIMATION = 200L
        private const val HIDE_ANIMATION = 400L
    }
}
