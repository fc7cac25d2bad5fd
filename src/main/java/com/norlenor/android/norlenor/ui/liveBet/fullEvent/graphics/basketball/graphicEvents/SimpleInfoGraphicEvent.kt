/*
 * Shows a short basketball info graphic: a title taken from the event type, the acting team's
 * name, a shadow and an icon, all placed around the centre of the background image.
 * playEventAnimation makes the views visible and positions them, then hands off to setAnimation,
 * which shrinks the icon from three times to normal size over one second. When that animation ends
 * normally, a runnable posted on the ball view hides everything a second later through
 * stopEventAnimation and then invokes the end callback.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.BasketballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

open class SimpleInfoGraphicEvent(override val md: Long?,
                             val item: () -> LineResultsEventsDataObject?,
                             val team: Int,
                             val holder: BasketballGraphicHolder,
                             val type: SimpleInfoGraphicEventType
) : IGraphicEvent() {
    override var isRunning: Boolean = false
    /**
     * A new set is created on each setAnimation call and kept here so stopEventAnimation can
     * cancel it.
     */
    protected var set: AnimatorSet? = null
    /**
     * Centre of the background image, computed in playEventAnimation and read by setAnimation, so
     * an override of setAnimation must run after playEventAnimation has set these.
     */
    protected var centerX: Float = 0f
    protected var centerY: Float = 0f
    protected var titlePadding: Float = 0f
    protected var titleX: Float = 0f

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true
        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.ivGraphicShadow?.visibility = View.VISIBLE
        holder.tvInfoTitle?.text = holder.tvInfoTitle?.context?.resources?.getString(type.titleId)
        centerX = holder.ivGraphicBackground?.x.float() + holder.ivGraphicBackground?.width.float() / 2
        centerY = holder.ivGraphicBackground?.y.float() + holder.ivGraphicBackground?.height.float() / 2
        holder.ivGraphicShadow?.x = centerX - holder.ivGraphicShadow?.width.float() / 2
        holder.ivGraphicShadow?.y = centerY - holder.ivGraphicShadow?.height.float() / 2

        // Example: a background at x 100 with width 400 gives centerX 300, and a title 120 wide
        // then gets titlePadding 60 and titleX 240.
        titlePadding = holder.tvInfoTitle?.width.float() / 2
        titleX = centerX - titlePadding
        holder.tvInfoTitle?.x = titleX
        // The content is aligned to the title's left edge, not centred on its own width.
        holder.tvInfoContent?.x = titleX
        // Team 1 selects the home name and any other value selects the away name; "?" is shown
        // when item() returns null or the name is null.
        holder.tvInfoContent?.text = if (team == 1) item()?.homeTeamName ?: "?" else item()?.awayTeamName ?: "?"
        setAnimation(queue, endAnimationEventCallback)
    }

    open fun setAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        holder.ivSimpleImage?.visibility = View.VISIBLE
        holder.ivSimpleImage?.setImageResource(type.imageId)
        holder.ivSimpleImage?.x = centerX - holder.ivSimpleImage?.width.float() / 2
        holder.ivSimpleImage?.y = centerY - holder.ivSimpleImage?.height.float() / 2
        set = AnimatorSet()
        set?.setDuration(1000)
        // Starting at scale 3 and animating back to 1 makes the icon shrink into place over the
        // one-second duration.
        holder.ivSimpleImage?.scaleX = 3f
        holder.ivSimpleImage?.scaleY = 3f
        set?.playTogether(
            ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleX", 1f),
            ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleY", 1f)
        )
        set?.addListener(object : Animator.AnimatorListener {
            // The flag belongs to this listener, so it only tracks the set created in this call.
            private var cancelled = false

            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                if (cancelled) return
                val runnable = Runnable {
                    stopEventAnimation()
                    endAnimationEventCallback.invoke()
                }
                // The ball view serves only to delay the hide by one second; without it the views
                // are hidden and the callback runs at once.
                if (holder.ivBall != null) {
                    holder.ivBall?.postDelayed(runnable, 1000)
                } else {
                    runnable.run()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
                cancelled = true
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        set?.start()
    }

    override fun stopEventAnimation() {
        isRunning = false
        // Cancelling an AnimatorSet also calls onAnimationEnd, which the cancel flag skips, so
        // stopping early does not schedule the end callback.
        set?.cancel()
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivSimpleImage?.visibility = View.INVISIBLE
        holder.ivGraphicShadow?.visibility = View.INVISIBLE
    }
}
