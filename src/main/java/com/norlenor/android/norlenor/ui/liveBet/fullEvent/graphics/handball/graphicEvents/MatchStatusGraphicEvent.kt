/*
 * Shows a period-start card for a handball match. The clock image, the shadow and the title become
 * visible and are centred on the graphic background. The image then shrinks from triple size to
 * normal over one second. playEventAnimation fills the title and stores the centre and title
 * position in the protected fields, then calls the overridable setAnimation, which reads centerX
 * and centerY, so they must be set first. When the animation ends, stopEventAnimation and the
 * queue callback run two seconds later if ivBall exists, otherwise immediately.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.live.MatchStatusPResponse
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.HandballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

open class MatchStatusGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val p: MatchStatusPResponse?,
    val holder: HandballGraphicHolder
) : IGraphicEvent() {

    /**
     * Set true at the start of playEventAnimation and false only in stopEventAnimation.
     */
    override var isRunning = false
    /**
     * Layout values computed in playEventAnimation and kept for setAnimation and subclasses;
     * titlePadding is half the title width, so titleX puts the title's middle on centerX.
     */
    protected var titlePadding = 0f
    protected var centerX = 0f
    protected var centerY = 0f
    protected var titleX = 0f
    /**
     * Kept so stopEventAnimation can cancel the running scale animation; null until setAnimation
     * first runs.
     */
    protected var set: AnimatorSet? = null


    override fun playEventAnimation(
        queue: GraphicsEventQueue,
        endAnimationEventCallback: () -> Unit
    ) {
        isRunning = true

        holder.tvSimpleInfoTitle?.visibility = View.VISIBLE
        holder.ivGraphicShadow?.visibility = View.VISIBLE
        holder.ivSimpleImage?.visibility = View.VISIBLE
        holder.ivSimpleImage?.setImageResource(R.drawable.ic_graphic_time_clock_icon)

        // Without an explicit period, derive it from the status; anything unknown counts as the first period
        var period: String? = p?.period ?: when (p?.status?.lowercase()) {
            "fourth_period" -> "4"
            "third_period" -> "3"
            "second_period" -> "2"
            else -> "1"
        }

        // period is never null here, because a missing p or status falls to "1", so the let always
        // runs and formats the period into the string.
        holder.tvSimpleInfoTitle?.text = period?.let {
            holder.tvSimpleInfoTitle?.context?.resources?.getString(
                    R.string.live_graphic_hockey_match_status_period_start,
                it
            )
        }

        // Centre of the background in parent coordinates: x 100 and width 400 give centerX 300.
        centerX = holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_()/2
        centerY = holder.ivGraphicBackground?.y.float_() + holder.ivGraphicBackground?.height.float_()/2

        holder.ivGraphicShadow?.x = centerX - holder.ivGraphicShadow?.width.float_()/2
        holder.ivGraphicShadow?.y = centerY - holder.ivGraphicShadow?.height.float_()/2

        titlePadding = holder.tvSimpleInfoTitle?.width.float_()/2
        titleX = centerX - titlePadding
        holder.tvSimpleInfoTitle?.x = titleX

        setAnimation(queue, endAnimationEventCallback)
    }

    open fun setAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        // The image is centred at normal size; scaling uses the view's default centre pivot, so it
        // stays centred while it shrinks.
        holder.ivSimpleImage?.x = centerX - holder.ivSimpleImage?.width.float_()/2
        holder.ivSimpleImage?.y = centerY - holder.ivSimpleImage?.height.float_()/2

        set = AnimatorSet()
        set?.duration = 1000L
        // The animators get only an end value, so they start from the current scale: setting 3
        // here makes them run 3 → 1.
        holder.ivSimpleImage?.scaleX = 3.0F
        holder.ivSimpleImage?.scaleY = 3.0F
        set?.playTogether(
            ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleX", 1f),
            ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleY", 1f)
        )
        set?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // ivBall only supplies a view to post on for a 2-second hold that keeps the card
            // visible; without it, the card hides and the queue advances at once.
            override fun onAnimationEnd(animation: Animator?) {
                (Runnable {
                    stopEventAnimation()
                    endAnimationEventCallback.invoke()
                }).also {
                    if (holder.ivBall != null) {
                        holder.ivBall?.postDelayed(it, 2000L)
                    } else {
                        it.run()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        set?.start()
    }

    /**
     * Listeners are removed before the set is cancelled, so onAnimationEnd's body does not run
     * here; a delayed finish already scheduled still runs.
     */
    override fun stopEventAnimation() {
        set?.removeAllListeners()
        set?.cancel()
        holder.tvSimpleInfoTitle?.visibility = View.INVISIBLE
        holder.ivGraphicShadow?.visibility = View.INVISIBLE
        holder.ivSimpleImage?.visibility = View.INVISIBLE
        isRunning = false
    }
}
