/*
 * Shows a centered info card for a handball match event: a title taken from the event type, the
 * home or away team name, a shadow, and an image that shrinks from three times its size to normal
 * over one second. playEventAnimation lays the views out around the middle of the graphic
 * background and then calls setAnimation, which subclasses can override. centerX and centerY are
 * shared with setAnimation through protected fields, so they must be set before it runs. When the
 * animation ends without being cancelled, the views are hidden and the end callback runs, one
 * second later when there is a ball view to post on.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.HandballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

open class SimpleInfoGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: HandballGraphicHolder,
    val type: SimpleInfoGraphicEventType
) : IGraphicEvent() {

    /**
     * True from the start of playEventAnimation until stopEventAnimation clears it.
     */
    override var isRunning: Boolean = false

    /**
     * Kept so that stopEventAnimation can cancel it; each setAnimation call replaces it.
     */
    protected var set: AnimatorSet? = null
    protected var centerX: Float = 0f
    protected var centerY: Float = 0f
    protected var titleX: Float = 0f
    protected var titlePadding: Float = 0f

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true

        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.ivGraphicShadow?.visibility = View.VISIBLE
        holder.tvInfoTitle?.text = holder.tvInfoTitle?.context?.resources?.getString(type.titleId)
        // Middle of the background in parent coordinates. For example, x 100 and width 400 give
        // centerX 300.
        centerX = float_(holder.ivGraphicBackground?.x) + float_(holder.ivGraphicBackground?.width) / 2
        centerY = float_(holder.ivGraphicBackground?.y) + float_(holder.ivGraphicBackground?.height) / 2
        holder.ivGraphicShadow?.x = centerX - float_(holder.ivGraphicShadow?.width) / 2
        holder.ivGraphicShadow?.y = centerY - float_(holder.ivGraphicShadow?.height) / 2
        // Half the title width. With width 200 and centerX 300, titleX is 200, which centers the
        // title; the content text uses the same left edge rather than centering on its own width.
        titlePadding = float_(holder.tvInfoTitle?.width) / 2
        titleX = centerX - titlePadding
        holder.tvInfoTitle?.x = titleX
        holder.tvInfoContent?.x = titleX
        // team 1 selects the home name and any other value selects the away name. item is called
        // here so it reads the current data; a null item or name shows "?".
        holder.tvInfoContent?.text = if (team == 1) {
            item()?.homeTeamName ?: "?"
        } else {
            item()?.awayTeamName ?: "?"
        }
        setAnimation(queue, endAnimationEventCallback)
    }

    open fun setAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        holder.ivSimpleImage?.visibility = View.VISIBLE
        holder.ivSimpleImage?.setImageResource(type.imageId)
        holder.ivSimpleImage?.x = centerX - float_(holder.ivSimpleImage?.width) / 2
        holder.ivSimpleImage?.y = centerY - float_(holder.ivSimpleImage?.height) / 2
        set = AnimatorSet()
        set?.duration = 1000
        // Starts at 3x so the animators, which target 1f, shrink the image into place over the
        // 1000 ms duration.
        holder.ivSimpleImage?.scaleX = 3f
        holder.ivSimpleImage?.scaleY = 3f
        set?.playTogether(
            ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleX", 1f),
            ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleY", 1f),
        )
        set?.addListener(object : Animator.AnimatorListener {
            // Animator calls onAnimationEnd after onAnimationCancel too, so this flag stops a
            // cancel, including the one in stopEventAnimation, from running the end path.
            private var cancelled = false

            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                if (cancelled) return
                val runnable = Runnable {
                    stopEventAnimation()
                    endAnimationEventCallback()
                }
                // ivBall is used only as a view to post on: with it the card stays visible one
                // more second; without it the card finishes at once.
                if(holder.ivBall != null) {
                    holder.ivBall?.postDelayed(runnable, 1000)
                } else {
                    runnable.run()
                }

            }

            override fun onAnimationCancel(animation: Animator?) {
                cancelled = true
            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })
        set?.start()
    }

    override fun stopEventAnimation() {
        // Cancelling sets the listener's cancelled flag, so stopping early does not also invoke
        // endAnimationEventCallback.
        set?.cancel()
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivSimpleImage?.visibility = View.INVISIBLE
        holder.ivGraphicShadow?.visibility = View.INVISIBLE

        isRunning = false
    }

}
