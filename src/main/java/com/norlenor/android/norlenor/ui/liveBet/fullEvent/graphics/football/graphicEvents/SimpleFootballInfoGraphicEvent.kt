/*
 * Shows a one-off football incident card. playEventAnimation reveals the title, team-name and
 * shadow views, centres them on the graphic background and hands off to setAnimation, which
 * shrinks the incident icon from three times its size to normal over one second. If that animation
 * ends without being cancelled, a runnable posted on the ball view one second later hides
 * everything through stopEventAnimation and then invokes the end callback. Overrides of
 * setAnimation read centerX and centerY, so they rely on playEventAnimation setting them first.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.FootballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

open class SimpleFootballInfoGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: FootballGraphicHolder,
    val type: SimpleFootballInfoGraphicEventType,
) : IGraphicEvent() {
    override var isRunning: Boolean = false

    /**
     * Centre of ivGraphicBackground in parent coordinates, e.g. x 100 and width 200 give centerX
     * 200.
     */
    protected var centerX = 0f
    protected var centerY = 0f
    /**
     * Half the title's current width; titleX = centerX - titlePadding centres the title, and the
     * content gets the same left edge.
     */
    protected var titlePadding = 0f
    protected var titleX = 0f
    override fun playEventAnimation(
        queue: GraphicsEventQueue,
        endAnimationEventCallback: () -> Unit
    ) {
        isRunning = true
        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.ivGraphicShadow?.visibility = View.VISIBLE
        holder.tvInfoTitle?.text = holder.tvInfoTitle?.context?.resources?.getString(type.titleId)
        centerX = holder.ivGraphicBackground?.x.float() + holder.ivGraphicBackground?.width.float() / 2
        centerY = holder.ivGraphicBackground?.y.float() + holder.ivGraphicBackground?.height.float() / 2

        // Centres the shadow on the background, e.g. centerX 200 and shadow width 80 give x 160.
        holder.ivGraphicShadow?.x = (centerX - holder.ivGraphicShadow?.width.float() / 2)
        holder.ivGraphicShadow?.y = (centerY - holder.ivGraphicShadow?.height.float() / 2)

        titlePadding = holder.tvInfoTitle?.width.float() / 2
        titleX = centerX - titlePadding
        holder.tvInfoTitle?.x = titleX
        holder.tvInfoContent?.x = titleX
        holder.tvInfoContent?.text = if (team == 1) {
            item()?.homeTeamName ?: "?"
        } else {
            item()?.awayTeamName ?: "?"
        }
        setAnimation(queue, endAnimationEventCallback)
    }

    /**
     * Kept so stopEventAnimation can cancel the running pop.
     */
    protected var set: AnimatorSet? = null
    open fun setAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        holder.ivSimpleImage?.visibility = View.VISIBLE
        holder.ivSimpleImage?.setImageResource(type.imageId)
        holder.ivSimpleImage?.x = centerX - holder.ivSimpleImage?.width.float() / 2
        holder.ivSimpleImage?.y = centerY - holder.ivSimpleImage?.height.float() / 2
        set = AnimatorSet()
        set?.duration = 1000
        // Set before start because single-value ofFloat animators run from the property's current
        // value, so this makes the icon go from 3 to 1.
        holder.ivSimpleImage?.scaleX = 3f
        holder.ivSimpleImage?.scaleY = 3f
        set?.playTogether(
            ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleX", 1f),
            ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleY", 1f)
        )
        set?.addListener(object : Animator.AnimatorListener {
            // AnimatorSet.cancel calls onAnimationCancel before onAnimationEnd, so this flag stops
            // a stopped event from scheduling cleanup and the end callback.
            private var cancelled = false

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (cancelled) return
                Runnable {
                    stopEventAnimation()
                    endAnimationEventCallback.invoke()
                }.let {
                    // The ball view is used only to post the delayed cleanup; without it cleanup
                    // and the callback run immediately.
                    if (holder.ivBall != null) {
                        holder.ivBall?.postDelayed(it, 1000)
                    } else {
                        it.run()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        set?.start()
    }

    override fun stopEventAnimation() {
        set?.cancel()
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivSimpleImage?.visibility = View.INVISIBLE
        holder.ivGraphicShadow?.visibility = View.INVISIBLE
        isRunning = false
    }

}
