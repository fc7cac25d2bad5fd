/*
 * Shows a centred info overlay on the hockey graphic: a title taken from the type, the home or
 * away team name, a shadow, and an icon that shrinks from three times its size to normal over one
 * second. playEventAnimation makes these views visible, centres them on ivGraphicBackground and
 * stores the centre and title position in protected fields. It then hands over to setAnimation,
 * which subclasses may override and which reads those fields, so it must run after them. When the
 * scale animation ends, the event waits another second on ivBall, hides everything through
 * stopEventAnimation and calls the end callback, or does so at once without ivBall.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.HockeyGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

open class SimpleInfoGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: HockeyGraphicHolder,
    val type: SimpleInfoGraphicEventType
) :
    IGraphicEvent() {

    override var isRunning: Boolean = false

    protected var set: AnimatorSet? = null
    protected var centerX = 0f
    protected var centerY = 0f
    protected var titlePadding = 0f
    protected var titleX = 0f


    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true

        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.ivGraphicShadow?.visibility = View.VISIBLE

        holder.tvInfoTitle?.text =
            holder.tvInfoTitle?.context?.resources?.getString(type.titleId)

        // Example: a background at x=100 with width 400 gives centerX = 300, and a title 120 wide
        // then gets titlePadding 60 and titleX 240.
        centerX = holder.ivGraphicBackground?.x.float() + holder.ivGraphicBackground?.width.float() / 2
        centerY = holder.ivGraphicBackground?.y.float() + holder.ivGraphicBackground?.height.float() / 2

        holder.ivGraphicShadow?.x = centerX - holder.ivGraphicShadow?.width.float() / 2
        holder.ivGraphicShadow?.y = centerY - holder.ivGraphicShadow?.height.float() / 2

        titlePadding = holder.tvInfoTitle?.width.float() / 2
        titleX = centerX - titlePadding

        holder.tvInfoTitle?.x = titleX
        // The content takes the title's x, so both share a left edge rather than each being
        // centred on its own width.
        holder.tvInfoContent?.x = titleX

        // A team of 1 picks the home name and any other value picks the away name; a null item or
        // a null name shows "?".
        holder.tvInfoContent?.text =
            if (team == 1) item()?.homeTeamName ?: "?" else item()?.awayTeamName ?: "?"


        setAnimation(queue, endAnimationEventCallback)
    }

    open fun setAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        holder.ivSimpleImage?.visibility = View.VISIBLE
        holder.ivSimpleImage?.setImageResource(type.imageId)

        holder.ivSimpleImage?.x = centerX - holder.ivSimpleImage?.width.float() / 2
        holder.ivSimpleImage?.y = centerY - holder.ivSimpleImage?.height.float() / 2

        set = AnimatorSet()
        set?.duration = 1000
        // The scale is set to 3 before the animators start, and single-value ObjectAnimators read
        // their start from the view, so each runs from 3 down to 1.
        holder.ivSimpleImage?.scaleX = 3f
        holder.ivSimpleImage?.scaleY = 3f
        set?.playTogether(
            ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleX", 1f),
            ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleY", 1f)
        )
        set?.addListener(object : Animator.AnimatorListener {
            private var cancelled = false

            override fun onAnimationEnd(p0: Animator?) {
                if (cancelled) return
                val runnable = Runnable {
                    this@SimpleInfoGraphicEvent.stopEventAnimation()
                    endAnimationEventCallback()
                }
                if (holder.ivBall != null) {
                    // This holds the icon on screen one more second, so the callback comes about
                    // two seconds after the start.
                    holder.ivBall?.postDelayed(runnable, 1000)

                } else {
                    runnable.run()
                }
            }
            // A cancel marks the run, so the onAnimationEnd that AnimatorSet also calls after it
            // does not end the event again.
            override fun onAnimationCancel(animation: Animator?) { cancelled = true }
            override fun onAnimationRepeat(p0: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {}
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
