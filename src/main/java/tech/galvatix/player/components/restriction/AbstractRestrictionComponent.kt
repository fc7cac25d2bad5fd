/*
 * Provides a base overlay view that shows a restriction message and can hide it after a delay.
 * Subclasses supply the layout id, a parser for the event data and show(). The protected flags,
 * such as hasRestriction and restrictionShowTime, decide when the base class calls show(). A
 * first-play flag limits automatic showing to the first start after a reset. Fullscreen changes
 * re-render the message, and picture-in-picture changes toggle its visibility. A main-looper
 * Handler holds the pending hide task.
 */
package tech.galvatix.player.components.restriction

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * Abstract class for restriction component.
 */
abstract class AbstractRestrictionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    PlayerEventListener,
    VisualComponent,
    InternalPlayerEventListener {
    protected abstract fun getLayout(): Int

    /**
     * The fade-out runs on the UI thread, and clearing this handler cancels any pending hide.
     */
    private val hideTimerExecutor = Handler(context.mainLooper)

    protected var restrictionShowTime: Long = 0L
    protected var hasRestriction = false
    protected var isFullscreenMode: Boolean = false
    protected var isPipMode: Boolean = false
    protected var isRestrictionShown: Boolean = false
    /**
     * Events 4, 13 and 10041 set this to true. The first event 11 afterwards clears it, so event
     * 11 shows the message at most once per reset.
     */
    private var isFirstPlay = true
    protected var isTimeEnded = false

    protected var restrictionText = ""

    /**
     * List of player events to observe.
     */
    override val playerEvents: IntArray = intArrayOf(4, 11, 13, 27, 28)

    /**
     * List of ComponentEvents required.
     */
    override val componentEvents: IntArray = intArrayOf(10041, 10042, 10044, 10004, 10007)

    /**
     * Handles event from player.
     */
    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            4 -> {
                isFirstPlay = true
                // Views from the previous content are cleared before the new data is parsed.
                removeAllViews()
                parseRestrictionData(data)
            }
            11 -> {
                when {
                    // With a restriction but not on the first play, nothing changes.
                    hasRestriction && isFirstPlay -> {
                        showWithHiding()
                    }
                    !hasRestriction -> {
                        removeAllViews()
                    }
                }
                isFirstPlay = false
            }
            13 -> {
                isFirstPlay = true
                isTimeEnded = false
                // A show time of zero means there is no timer, so the views are removed now.
                if (restrictionShowTime == 0L) {
                    removeAllViews()
                }
            }
            10042,
            10044 -> {
                // These events leave isFirstPlay set, so they can show the message again before
                // the first event 11.
                if (hasRestriction && isFirstPlay) {
                    showWithHiding()
                }
            }
            10007 -> {
                // Anything except a Boolean true, including a missing bundle, counts as leaving
                // picture-in-picture.
                val isPipMode = data?.get(4) == true
                onPipModeChanged(isPipMode)
            }
            10004 -> {
                stopHiding()
            }
            10041 -> {
                removeAllViews()
                isFirstPlay = true
                stopHiding()
            }
            27 -> onFullscreenModeChanged(true)
            28 -> onFullscreenModeChanged(false)
        }
    }

    /**
     * Initializes [LayoutParams] for specific view.
     */
    override val frameLayoutParams: LayoutParams get() {
        return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Parse data from bundle to particular type.
     */
    protected abstract fun parseRestrictionData(data: EventBundle?)

    /**
     * Show message on view.
     */
    protected abstract fun show()

    private fun showWithHiding() {
        show()
        // A show time of zero or less leaves the message up with no timer.
        if (restrictionShowTime > 0L) {
            scheduleHiding()
        }
    }

    private fun scheduleHiding() {
        // Any earlier timer is cancelled first, so only one hide is pending. For example, a show
        // time of 5000 hides the message 5 s after the latest show.
        stopHiding()
        hideTimerExecutor.postDelayed({ hideWithAnimation() }, restrictionShowTime)
    }

    private fun stopHiding() {
        // Null removes every callback of this handler. Resetting isTimeEnded lets
        // shouldShowRestriction become true again.
        hideTimerExecutor.removeCallbacksAndMessages(null)
        isTimeEnded = false
    }

    private fun hideWithAnimation() {
        // The view fades to alpha 0, then becomes GONE and is marked as timed out.
        animate()?.alpha(0.0f)?.withEndAction { visibility = GONE; isTimeEnded = true }
    }

    private fun onPipModeChanged(isPipMode: Boolean) {
        this.isPipMode = isPipMode
        // Leaving picture-in-picture after the timer has ended keeps the view GONE.
        visibility = if (shouldShowRestriction) VISIBLE else GONE
    }

    private fun onFullscreenModeChanged(isFullscreenMode: Boolean) {
        // Repeated events for the same mode are ignored, so show() is not run again.
        if (this.isFullscreenMode == isFullscreenMode) return
        this.isFullscreenMode = isFullscreenMode
        changeLayoutForCurrentMode()
    }

    private val shouldShowRestriction: Boolean
        get() = hasRestriction && !isTimeEnded && !isPipMode

    private fun changeLayoutForCurrentMode() {
        // The message is re-rendered only while a restriction exists, has not timed out and is not
        // in picture-in-picture.
        if (shouldShowRestriction) {
            show()
        }
    }
}
