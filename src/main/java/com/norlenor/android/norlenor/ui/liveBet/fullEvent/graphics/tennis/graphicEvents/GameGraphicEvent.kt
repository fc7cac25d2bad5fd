/*
 * Shows a centred game caption over the tennis graphic for three seconds, then hides it and
 * reports completion through the callback. playEventAnimation marks the event running, places and
 * reveals the title, and schedules a runnable on the ball view. That runnable calls
 * stopEventAnimation and then the callback. stopEventAnimation can also be called on its own,
 * which removes the pending runnable, so the callback is not invoked.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.graphicEvents

import android.animation.AnimatorSet
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.TennisGraphicHolder

open class GameGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val holder: TennisGraphicHolder
) : IGraphicEvent() {


    override var isRunning: Boolean = false

    protected var titlePadding: Float = 0f
    protected var titleX: Float = 0f
    protected var centerX: Float = 0f
    protected var centerY: Float = 0f
    protected var set: AnimatorSet? = null
    /**
     * Kept so stopEventAnimation can remove the pending end runnable from the ball view's queue;
     * it is cleared afterwards, so a second stop finds nothing to remove.
     */
    private var endRunnable: Runnable? = null

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true
        holder.tvSimpleInfoTitle?.visibility = View.VISIBLE

        // Horizontal midpoint of the background: for example, x 100 and width 400 give 300, and a
        // title 120 wide then gets padding 60 and x 240.
        centerX = holder.ivGraphicBackground?.x.float() + holder.ivGraphicBackground?.width.float() / 2
        holder.tvSimpleInfoTitle?.text = holder.tvSimpleInfoTitle?.context?.resources?.getString(R.string.live_graphic_tennis_game)
        titlePadding = holder.tvSimpleInfoTitle?.width.float() / 2
        titleX = centerX - titlePadding
        holder.tvSimpleInfoTitle?.x = titleX

        val endAnimation = Runnable {
            stopEventAnimation()
            endAnimationEventCallback()
        }

        // Keep the title on screen for 3 seconds, or finish at once without a ball view
        if (holder.ivBall != null) {
            endRunnable = endAnimation
            holder.ivBall?.postDelayed(endAnimation, 3000)
        } else {
            endAnimation.run()
        }

    }

    override fun stopEventAnimation() {
        set?.cancel()
        endRunnable?.let { holder.ivBall?.removeCallbacks(it) }
        endRunnable = null
        holder.tvSimpleInfoTitle?.visibility = View.INVISIBLE
        isRunning = false
    }
}
