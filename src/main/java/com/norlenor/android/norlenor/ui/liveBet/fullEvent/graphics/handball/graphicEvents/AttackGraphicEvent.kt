/*
 * Shows which team is attacking in the handball graphic by placing the title and team name over
 * that team's half and showing the matching attack arrow. The display stays up until another event
 * is queued. A Handler re-checks every 3000 ms, and once queue.size exceeds 1 it calls
 * stopEventAnimation and then the end callback.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents

import android.os.Handler
import android.view.View

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.HandballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

class AttackGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: HandballGraphicHolder
): IGraphicEvent() {

    override var isRunning: Boolean = false

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the event, and the
     * delayed checks run on that thread.
     */
    private val handler = Handler()
    private var runnable: Runnable? = null

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {

        isRunning = true

        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE

        holder.tvInfoTitle?.setText(holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_football_attack))

        //Отображаем информацию
        val startX = holder.ivGraphicBackground?.x.float_()
        val middleScreen =
            holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_() / 2

        // Half the background width minus the title width, halved, centres the title within one
        // half. With x 0, width 1000 and title width 200, middleScreen is 500 and center is 150,
        // giving x 150 for team 1 and 650 otherwise.
        val center = (middleScreen - holder.tvInfoTitle?.width.float_() - startX) / 2

        // Only team 1 takes the left half, left arrow and home name; any other value is treated as
        // away.
        if (team == 1) {
            holder.tvInfoTitle?.x = startX + center
            holder.tvInfoContent?.x = startX + center

            holder.ivAttackLeft?.visibility = View.VISIBLE
            holder.ivAttackRight?.visibility = View.INVISIBLE

            holder.tvInfoContent?.text = item()?.homeTeamName ?: "?"
        } else {
            holder.tvInfoTitle?.x = middleScreen + center
            holder.tvInfoContent?.x = middleScreen + center

            holder.ivAttackLeft?.visibility = View.INVISIBLE
            holder.ivAttackRight?.visibility = View.VISIBLE

            holder.tvInfoContent?.text = item()?.awayTeamName ?: "?"
        }
        runnable = Runnable {
            // Clears this handler's pending posts before deciding, so at most one check stays
            // scheduled.
            handler.removeCallbacksAndMessages(null)
            if (queue.size > 1) {
                holder.tvInfoTitle?.post {
                    stopEventAnimation()
                    endAnimationEventCallback()
                }
            } else {
                runnable?.let { handler.postDelayed(it, ANIMATE_TIME) }
            }
        }
        handler.postDelayed(runnable!!, ANIMATE_TIME)
    }

    override fun stopEventAnimation() {
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE

        holder.ivBall?.visibility = View.INVISIBLE
        holder.ivBall?.alpha = 1f

        holder.ivAttackLeft?.visibility = View.INVISIBLE
        holder.ivAttackRight?.visibility = View.INVISIBLE

        isRunning = false
    }

    companion object {
        private const val ANIMATE_TIME = 3000L
    }

}
