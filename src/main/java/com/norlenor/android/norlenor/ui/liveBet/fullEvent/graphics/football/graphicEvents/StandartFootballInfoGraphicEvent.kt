/*
 * Shows a text-only football incident. playEventAnimation reveals the title and team-name views,
 * centres them horizontally on the graphic background and posts a runnable on the ball view that
 * hides them via stopEventAnimation after three seconds and then invokes the end callback. The
 * runnable is kept in endRunnable so an early stopEventAnimation removes it and the callback does
 * not fire for an event already stopped. With no ball view the runnable runs at once, so the event
 * ends inside the call.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents

import android.animation.AnimatorSet
import android.view.View

import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.FootballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

open class StandartFootballInfoGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: FootballGraphicHolder,
    val type: StandartFootballInfoGraphicEventType
) : IGraphicEvent() {
    override var isRunning: Boolean = false

    protected var centerX = 0f
    protected var centerY = 0f
    protected var titlePadding = 0f
    protected var titleX = 0f
    protected var set: AnimatorSet? = null
    private var endRunnable: Runnable? = null
    override fun playEventAnimation(
        queue: GraphicsEventQueue,
        endAnimationEventCallback: () -> Unit
    ) {
        isRunning = true
        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        // Only x is recomputed here; vertical positions stay as laid out.
        centerX = holder.ivGraphicBackground?.x.float() + holder.ivGraphicBackground?.width.float() / 2
        holder.tvInfoTitle?.text = holder.tvInfoTitle?.context?.resources?.getString(type.titleId)
        titlePadding = holder.tvInfoTitle?.width.float() / 2
        titleX = centerX - titlePadding
        holder.tvInfoTitle?.x = titleX
        holder.tvInfoContent?.x = titleX
        holder.tvInfoContent?.text = if (team == 1) {
            item()?.homeTeamName ?: "?"
        } else {
            item()?.awayTeamName ?: "?"
        }
        Runnable {
            stopEventAnimation()
            endAnimationEventCallback.invoke()
        }.let {
            endRunnable = it
            if (holder.ivBall != null) {
                holder.ivBall?.postDelayed(it, 3000)
            } else {
                it.run()
            }
        }
    }

    override fun stopEventAnimation() {
        set?.cancel()
        // Removes the pending end runnable so an early stop does not hide the views again or
        // invoke the callback later.
        endRunnable?.let { holder.ivBall?.removeCallbacks(it) }
        endRunnable = null
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        isRunning = false
    }

}
