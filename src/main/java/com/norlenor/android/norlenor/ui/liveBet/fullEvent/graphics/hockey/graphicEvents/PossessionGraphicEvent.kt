/*
 * Shows which team has possession. The title and team name sit in the left half with the left
 * marker for team 1, and in the right half with the right marker for any other team value. After
 * ANIMATE_TIME the runnable checks the queue. If more than one event is queued, it posts the end,
 * which hides the views and calls the callback. Otherwise it re-posts itself, so the banner stays
 * up and rechecks every 3000 ms until another event arrives.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents

import android.os.Handler
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.HockeyGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

class PossessionGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: HockeyGraphicHolder
) : IGraphicEvent() {

    override var isRunning: Boolean = false

    private val handler = Handler()
    private var runnable : Runnable? = null

    override fun playEventAnimation(
        queue: GraphicsEventQueue,
        endAnimationEventCallback: () -> Unit
    ) {
        isRunning = true

        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.tvInfoTitle?.text = holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_possession)

        val halfWidth = 2
        val startX = float_(holder.ivGraphicBackground?.x)
        val centerX = float_(holder.ivGraphicBackground?.x) + float_(holder.ivGraphicBackground?.width)/halfWidth
        // This centers the title within one half, e.g. startX 0 and width 800 give centerX 400. A
        // title 200 wide gives padding 100, so x is 100 for team 1 or 500 otherwise.
        val viewTitlePadding = (centerX - float_(holder.tvInfoTitle?.width) - startX)/halfWidth

        // Чья владение
        if(team == 1){
            val leftX = startX + viewTitlePadding
            holder.tvInfoTitle?.x = leftX
            holder.tvInfoContent?.x = leftX
            holder.ivPossessionLeft?.visibility = View.VISIBLE
            holder.ivPossessionRight?.visibility = View.INVISIBLE
            // "?" is shown when item returns null or the name is null.
            holder.tvInfoContent?.text = item()?.homeTeamName ?: "?"
        }
        else{
            val rightX = centerX + viewTitlePadding
            holder.tvInfoTitle?.x = rightX
            holder.tvInfoContent?.x = rightX
            holder.ivPossessionLeft?.visibility = View.INVISIBLE
            holder.ivPossessionRight?.visibility = View.VISIBLE
            holder.tvInfoContent?.text = item()?.awayTeamName ?: "?"
        }

        runnable = kotlinx.coroutines.Runnable {
            handler.removeCallbacksAndMessages(null)
            val animateEnd = kotlinx.coroutines.Runnable {
                // This guard stops the callback from firing if stopEventAnimation has already
                // ended this event by another route.
                if (this@PossessionGraphicEvent.isRunning) {
                    this@PossessionGraphicEvent.stopEventAnimation()
                    endAnimationEventCallback()
                }
            }

            // With only one event queued, the runnable re-arms itself instead of ending, so the
            // hold has no upper limit.
            if(queue.size>1) holder.tvInfoTitle?.post(animateEnd) else runnable?.let {
                handler.postDelayed(it, ANIMATE_TIME)
            }
        }
        handler.postDelayed(runnable!!,
            ANIMATE_TIME
        )
    }

    /**
     * Removes the handler callbacks, so a pending runnable does not run after this.
     */
    override fun stopEventAnimation() {
        handler.removeCallbacksAndMessages(null)
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivPossessionLeft?.visibility = View.INVISIBLE
        holder.ivPossessionRight?.visibility = View.INVISIBLE
        isRunning = false
    }

    companion object {
        /**
         * This is both the first hold and the recheck interval, in milliseconds.
         */
        private const val ANIMATE_TIME = 3000L
    }
}
