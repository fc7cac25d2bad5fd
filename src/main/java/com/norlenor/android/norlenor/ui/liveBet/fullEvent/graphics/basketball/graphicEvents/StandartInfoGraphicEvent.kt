/*
 * Shows a text-only basketball info graphic: a title from the event type and the acting team's
 * name, placed horizontally against the centre of the background image. playEventAnimation sets
 * the text and positions, then posts a runnable on the ball view that hides the views through
 * stopEventAnimation after three seconds and invokes the end callback. The runnable is kept so
 * that an early stopEventAnimation can remove it, and the callback then does not fire.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents

import android.animation.AnimatorSet
import android.view.View

import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.BasketballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

open class StandartInfoGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: BasketballGraphicHolder,
    val type: StandartInfoGraphicEventType
) : IGraphicEvent() {
    override var isRunning: Boolean = false
    protected var set: AnimatorSet? = null
    protected var centerX: Float = 0f
    protected var centerY: Float = 0f
    protected var titlePadding: Float = 0f
    protected var titleX: Float = 0f
    /**
     * Holds the pending end runnable only while the three-second wait is scheduled.
     */
    private var endRunnable: Runnable? = null

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true
        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE

        centerX = holder.ivGraphicBackground?.x.float() + holder.ivGraphicBackground?.width.float() / 2
        holder.tvInfoTitle?.text = holder.tvInfoTitle?.context?.resources?.getString(type.titleId)
        titlePadding = holder.tvInfoTitle?.width.float() / 2
        titleX = centerX - titlePadding
        holder.tvInfoTitle?.x = titleX
        holder.tvInfoContent?.x = titleX
        // As in the simple event, team 1 selects the home name and any other value selects the
        // away name.
        holder.tvInfoContent?.text = if (team == 1) item()?.homeTeamName ?: "?" else item()?.awayTeamName ?: "?"
        val runnable = Runnable {
            stopEventAnimation()
            endAnimationEventCallback.invoke()
        }
        if (holder.ivBall != null) {
            endRunnable = runnable
            holder.ivBall?.postDelayed(runnable, 3000)
        } else {
            // With no ball view, the graphic is hidden and the callback runs synchronously before
            // playEventAnimation returns.
            runnable.run()
        }
    }

    override fun stopEventAnimation() {
        set?.cancel()
        endRunnable?.let { holder.ivBall?.removeCallbacks(it) }
        endRunnable = null
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        isRunning = false
    }
}
