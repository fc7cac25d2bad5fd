/*
 * Shows a title chosen by the event type above the home or away team name, stacked and centred on
 * the tennis graphic. After three seconds both views are hidden and the completion callback is
 * invoked. playEventAnimation does the layout and schedules an end runnable on the ball view; that
 * runnable calls stopEventAnimation and then the callback. A direct call to stopEventAnimation
 * removes the runnable, so the callback is skipped.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.graphicEvents

import android.animation.AnimatorSet
import android.view.View
import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.TennisGraphicHolder

open class StandartTennisInfoGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: TennisGraphicHolder,
    val type: StandartTennisInfoGraphicEventType,
    ) : IGraphicEvent() {


    override var isRunning: Boolean = false

    protected var titlePadding: Float = 0f
    protected var titleX: Float = 0f
    protected var centerX: Float = 0f
    protected var centerY: Float = 0f
    protected var set: AnimatorSet? = null
    /**
     * Holds the scheduled end runnable so stopEventAnimation can remove it from the ball view; it
     * is null before playback and after each stop.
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
        val centerY = holder.ivGraphicBackground?.y.float() + holder.ivGraphicBackground?.height.float() / 2
        // Title and content are stacked and centred vertically on the background
        val titleY = centerY - holder.tvInfoTitle?.height.float() / 2 - holder.tvInfoContent?.height.float() / 2
        // For example, background y 50 and height 200 give a centre of 150; with title height 40
        // and content height 60 the title sits at 100 and the content at 140, so the block spans
        // 100 to 200.
        holder.tvInfoTitle?.y = titleY
        holder.tvInfoContent?.y = titleY + holder.tvInfoTitle?.height.float()
        holder.tvInfoTitle?.x = titleX
        holder.tvInfoContent?.x = titleX
        // Team 1 selects the home name and any other value selects the away name; a missing item
        // or name shows "?".
        holder.tvInfoContent?.text = if (team == 1) item()?.homeTeamName ?: "?" else item()?.awayTeamName ?: "?"

        val endAnimation = Runnable {
            stopEventAnimation()
            endAnimationEventCallback()
        }

        // Keep the info on screen for 3 seconds, or finish at once without a ball view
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
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        isRunning = false
    }
}
