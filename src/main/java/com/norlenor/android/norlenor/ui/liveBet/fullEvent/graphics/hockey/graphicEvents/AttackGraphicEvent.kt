/*
 * Shows a hockey attack event: a title and the attacking team's name placed over one half of the
 * background, with that side's attack indicator visible. playEventAnimation sets up the views and
 * schedules a check every ANIMATE_TIME. When the check finds another event waiting in the queue,
 * it hides this event's views through stopEventAnimation and invokes the end callback. isRunning
 * is true from playEventAnimation until stopEventAnimation.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents

import android.os.Handler
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.HockeyGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

class AttackGraphicEvent(
    override val md: Long?,
    val item:() -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: HockeyGraphicHolder
) : IGraphicEvent() {

    override var isRunning = false
    private var runnable : Runnable? = null
    private val handler = Handler()

    companion object{
        private const val ANIMATE_TIME = 3000L
    }

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true

        // INFO TITLE
        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.tvInfoTitle?.text = holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_football_attack)

        val backgroundX = holder.ivGraphicBackground?.x.float()
        val center = (holder.ivGraphicBackground?.x.float() + holder.ivGraphicBackground?.width.float() / 2f)
        // The translate centres the title within one half of the background. With x 0, width 800
        // and a title 200 wide: center is 400 and translate is (400 - 200 - 0) / 2 = 100. Team 1
        // is then placed at x 100 and the other team at 500.
        val translate = (center - holder.tvInfoTitle?.width.float() - backgroundX) / 2f

        // Any team value other than 1 is shown as the away side.
        if (team == 1) {
            holder.tvInfoTitle?.x = backgroundX + translate
            holder.tvInfoContent?.x = backgroundX + translate
            holder.ivAttackLeft?.visibility = View.VISIBLE
            holder.ivAttackRight?.visibility = View.INVISIBLE

            // item is called at display time, and a null item or a null name shows "?".
            holder.tvInfoContent?.text = item()?.homeTeamName ?: "?"
        }
        else {
            holder.tvInfoTitle?.x = center + translate
            holder.tvInfoContent?.x = center + translate
            holder.ivAttackLeft?.visibility = View.INVISIBLE
            holder.ivAttackRight?.visibility = View.VISIBLE

            holder.tvInfoContent?.text = item()?.awayTeamName ?: "?"
        }

        // Keeps showing the event until another one is waiting in the queue
        runnable = Runnable {

            // Clears everything pending on this handler, so only the reschedule below can be
            // pending.
            handler.removeCallbacksAndMessages(null)

            // A size above 1 means at least one other event is waiting. Otherwise the runnable
            // reposts itself, so with a queue of size 1 the event stays visible and is checked
            // again every 3000 ms.
            if (queue.size > 1){
                // Stopping and the callback run together through the title view's message queue.
                holder.tvInfoTitle?.post {
                    stopEventAnimation()
                    endAnimationEventCallback.invoke()
                }
            } else {
                runnable?.let { handler.postDelayed(it, ANIMATE_TIME) }
            }

        }

        handler.postDelayed(runnable!!, ANIMATE_TIME)
    }

    /**
     * Also hides the ball and resets its alpha to 1, so the ball is left in a known state for the
     * next event.
     */
    override fun stopEventAnimation() {

        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivBall?.visibility = View.INVISIBLE
        holder.ivBall?.alpha = 1f
        holder.ivAttackLeft?.visibility = View.INVISIBLE
        holder.ivAttackRight?.visibility = View.INVISIBLE

        isRunning = false
    }
}
