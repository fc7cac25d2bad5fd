/*
 * Shows a match-status graphic. playEventAnimation picks an icon and a title from the status, then
 * centres the shadow and the title on the background view. setAnimation then centres the image and
 * shrinks it from three times its size to normal size over one second. When that ends, the views
 * are hidden after a two-second delay, or at once if there is no ball view, and the end callback
 * is called. setAnimation relies on centerX and centerY, which playEventAnimation sets first, and
 * stopEventAnimation cancels the animator that setAnimation stores in set.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.live.MatchStatusPResponse
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.FootballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

open class MatchStatusFootballGraphicEvent(override val md: Long?,
                                           val item: () -> LineResultsEventsDataObject?,
                                           val p: MatchStatusPResponse?,
                                           val holder: FootballGraphicHolder) : IGraphicEvent() {

    /**
     * Set true when playback starts and false only in stopEventAnimation.
     */
    override var isRunning: Boolean = false

    /**
     * Kept as a field so stopEventAnimation can strip its listeners and cancel it.
     */
    protected var set: AnimatorSet? = null

    /**
     * Written by playEventAnimation before it calls setAnimation, so an override of setAnimation
     * can read them already filled in.
     */
    protected var centerX: Float = 0f
    protected var centerY: Float = 0f

    protected var titlePadding: Float = 0f
    protected var titleX: Float = 0f

    override fun playEventAnimation(
        queue: GraphicsEventQueue,
        endAnimationEventCallback: () -> Unit)
    {
        isRunning = true
        holder.tvSimpleInfoTitle?.visibility = View.VISIBLE
        holder.ivGraphicShadow?.visibility = View.VISIBLE
        holder.ivSimpleImage?.visibility = View.VISIBLE

        // The status is lowercased before matching, so "SUSPENDED" also matches. A null or unknown
        // status gives an empty title with the clock icon. A null p shows the match-started text
        // instead.
        holder.tvSimpleInfoTitle?.text = p?.let {
            when (it.status?.lowercase()) {
                "set_started" -> {
                    holder.ivSimpleImage?.setImageResource(R.drawable.ic_graphic_time_clock_icon)
                    holder.tvSimpleInfoTitle?.context?.resources?.getString(R.string.live_graphic_football_set_started)
                }
                "suspended" -> {
                    holder.ivSimpleImage?.setImageResource(R.drawable.ic_graphic_basketball_timeout_start)
                    holder.tvSimpleInfoTitle?.context?.resources?.getString(R.string.live_graphic_match_status_suspended)
                }
                else -> {
                    holder.ivSimpleImage?.setImageResource(R.drawable.ic_graphic_time_clock_icon)
                    ""
                }
            }
        } ?: kotlin.run {
            holder.ivSimpleImage?.setImageResource(R.drawable.ic_graphic_time_clock_icon)
            holder.tvSimpleInfoTitle?.context?.resources?.getString(R.string.live_graphic_match_started)
        }


        // Midpoint of the background view, e.g. x 100 and width 200 give a centre of 200.
        val backgroundXCenter = holder.ivGraphicBackground?.x.float() + holder.ivGraphicBackground?.width.float() / 2
        val backgroundYCenter = holder.ivGraphicBackground?.y.float() + holder.ivGraphicBackground?.height.float() / 2

        centerX = backgroundXCenter
        centerY = backgroundYCenter

        holder.ivGraphicShadow?.apply {
            x = centerX - width.float() / 2
            y = centerY - height.float() / 2
        }

        // Half the title's width is taken off the centre so the title's midpoint sits on centerX,
        // e.g. width 80 and centreX 200 give x 160.
        titlePadding = holder.tvSimpleInfoTitle?.width.float() / 2
        titleX = centerX - titlePadding
        holder.tvSimpleInfoTitle?.x = titleX

        setAnimation(queue, endAnimationEventCallback)
    }

    open fun setAnimation(
        queue: GraphicsEventQueue,
        endAnimationEventCallback: () -> Unit
    ){
        holder.ivSimpleImage?.apply {
            x = centerX - width.float() / 2
            y = centerY - height.float() / 2
        }

        // A duration set on the AnimatorSet applies to each child animator, so both scale
        // animators run for one second.
        set = AnimatorSet().apply {
            duration = 1000
        }

        // The image starts at 3x so the animators below shrink it back to its normal size of 1x.
        holder.ivSimpleImage?.apply {
            scaleX = 3f
            scaleY = 3f
        }

        set?.playTogether(
            ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleX", 1f),
            ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleY", 1f)
        )

        set?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator?) {

            }

            // The end work is wrapped in a Runnable so it can either be posted with a delay or run
            // at once.
            override fun onAnimationEnd(animation: Animator?) {
                val endRunnable: () -> Unit = {
                    stopEventAnimation()
                    endAnimationEventCallback()
                }
                val runnable = Runnable {
                    endRunnable()
                }

                // keep the status on screen a little longer while the ball view exists
                if (holder.ivBall != null) {
                    // The delayed runnable is posted through the ball view, so it runs two seconds
                    // after the shrink finishes.
                    holder.ivBall?.postDelayed(runnable, 2000L)
                } else {
                    runnable.run()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })

        // The set starts only after the listener is added, so the end path is in place before the
        // animation runs.
        set?.start()
    }

    /**
     * Listeners are removed before the set is cancelled, so onAnimationEnd does not call this
     * method again or endAnimationEventCallback.
     */
    override fun stopEventAnimation() {
        set?.removeAllListeners()
        set?.cancel()
        // The views are hidden rather than gone, so their space in the layout is kept for the next
        // event.
        holder.tvSimpleInfoTitle?.visibility = View.INVISIBLE
        holder.ivGraphicShadow?.visibility = View.INVISIBLE
        holder.ivSimpleImage?.visibility = View.INVISIBLE
        isRunning = false
    }
}
