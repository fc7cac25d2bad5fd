/*
 * Shows a basketball match-status notice: it picks an icon and a title from the status response,
 * centres the title, shadow and icon on the graphic background, and then plays a shrink-in
 * animation on the icon. playEventAnimation must run first, because it fills centerX and centerY,
 * which setAnimation, or a subclass override of it, reads to place the icon. When the animation
 * ends, the notice stays up for 2000 ms if ivBall exists, and is then hidden before
 * endAnimationEventCallback runs. isRunning tracks whether the views still need hiding.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.live.MatchStatusPResponse
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.BasketballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import java.util.Locale

open class MatchStatusGraphicEvent(override val md: Long?, val item: () -> LineResultsEventsDataObject?,
                                   val p: MatchStatusPResponse?, val holder: BasketballGraphicHolder)
    : IGraphicEvent() {
    override var isRunning: Boolean = false
    protected var set: AnimatorSet? = null
    /**
     * Centre of ivGraphicBackground, stored for setAnimation, which runs later.
     */
    protected var centerX: Float = 0f
    protected var centerY: Float = 0f
    protected var titleX: Float = 0f
    protected var titlePadding: Float = 0f
    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true
        holder.tvSimpleInfoTitle?.run { visibility = View.VISIBLE }
        holder.ivGraphicShadow?.run { visibility = View.VISIBLE }

        holder.ivSimpleImage?.run { visibility = View.VISIBLE }
        holder.tvSimpleInfoTitle?.run {
            // A null p means the match has just started; otherwise the status picks the icon and
            // text, and each branch also sets the icon as a side effect.
            text = when(p) {
                null -> {
                    holder.ivSimpleImage?.setImageResource(R.drawable.ic_graphic_time_clock_icon)
                    holder.tvSimpleInfoTitle?.context?.resources?.getString(R.string.live_graphic_match_started)
                }
                else -> {
                    // Lowercasing with Locale.ROOT makes "SET_STARTED" match "set_started" on any
                    // device locale.
                    when(p.status?.lowercase(Locale.ROOT)){
                        "set_started" -> {
                            holder.ivSimpleImage?.setImageResource(R.drawable.ic_graphic_time_clock_icon)
                            // p.period fills the argument of the format string, so the text shows
                            // which set has started.
                            holder.tvSimpleInfoTitle?.context?.resources?.getString(R.string.live_graphic_match_status_set_started, p.period)
                        }
                        "suspended" -> {
                            holder.ivSimpleImage?.setImageResource(R.drawable.ic_graphic_basketball_timeout_start)
                            holder.tvSimpleInfoTitle?.context?.resources?.getString(R.string.live_graphic_match_status_suspended)
                        }
                        else -> {
                            // A null or unknown status keeps the clock icon but leaves the title
                            // empty.
                            holder.ivSimpleImage?.setImageResource(R.drawable.ic_graphic_time_clock_icon)
                            ""
                        }
                    }
                }
            }
        }
        // For example, a background at x=100 and width=400 gives centerX=300, and a 200-wide
        // shadow is then placed at x=200.
        centerX = holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_() / 2
        centerY = holder.ivGraphicBackground?.y.float_() + holder.ivGraphicBackground?.height.float_() / 2

        holder.ivGraphicShadow?.x = centerX - holder.ivGraphicShadow?.width.float_() / 2
        holder.ivGraphicShadow?.y = centerY - holder.ivGraphicShadow?.height.float_() / 2

        // Half the title width; subtracting it from centerX centres the title horizontally, while
        // its y is left as it was.
        titlePadding = holder.tvSimpleInfoTitle?.width.float_() / 2

        titleX = centerX - titlePadding
        holder.tvSimpleInfoTitle?.x = titleX

        setAnimation(queue, endAnimationEventCallback)
    }
    /**
     * Centres the icon, then scales it from 3x down to 1x over 1000 ms.
     */
    open fun setAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit){
        holder.ivSimpleImage?.x = centerX - holder.ivSimpleImage?.width.float_() / 2
        holder.ivSimpleImage?.y = centerY - holder.ivSimpleImage?.height.float_() / 2

        set = AnimatorSet()
        set?.apply {
            duration = 1000L
            // The scale is set to 3 before the animators start, so each one runs from 3 to the
            // target of 1 given in playTogether.
            holder.ivSimpleImage?.scaleX = 3f
            holder.ivSimpleImage?.scaleY = 3f
            playTogether(
                ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleX", 1f   ),
                ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleY", 1f)
            )
            addListener(object: Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                // Not reached after stopEventAnimation, which removes this listener before it
                // cancels the set.
                override fun onAnimationEnd(animation: Animator) {
                    val runnable = Runnable {
                        // The check stops the views from being hidden twice if stopEventAnimation
                        // already ran during the delay. The callback is still reported afterwards.
                        if(this@MatchStatusGraphicEvent.isRunning)
                            stopEventAnimation()
                        endAnimationEventCallback()
                    }
                    // Keep the status visible for a while before finishing, if there is a view to post on
                    if(holder.ivBall != null)
                        holder.ivBall?.postDelayed(runnable, 2000)
                    else
                        runnable.run()
                }
                override fun onAnimationCancel(animation: Animator) {}
            })
            start()
        }
    }
    /**
     * Listeners are removed before the set is cancelled, so its end listener does not call
     * endAnimationEventCallback here.
     */
    override fun stopEventAnimation() {
        set?.removeAllListeners()
        set?.cancel()
        holder.tvSimpleInfoTitle?.run { visibility = View.INVISIBLE }
        holder.ivGraphicShadow?.run { visibility = View.INVISIBLE }
        holder.ivSimpleImage?.run { visibility = View.INVISIBLE }
        // Cleared last, so a pending delayed runnable sees the event as already stopped.
        isRunning = false
    }
}
