/*
 * Shows which team has possession: a title, the team name and the left or right possession marker.
 * team 1 puts the text in the left half with the home name; any other value uses the right half
 * and the away name. The card has no fixed end. Every 3 seconds a runnable checks the queue, and
 * only when more than one entry is queued does it hide the card and call the callback on the
 * view's thread; otherwise it posts itself again. stopEventAnimation clears the handler, which
 * ends that loop.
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

class PossessionGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: HandballGraphicHolder
) : IGraphicEvent() {

    companion object {
        /**
         * Interval between queue checks, not a total display time.
         */
        private const val ANIMATE_TIME = 3000L
    }

    override var isRunning = false
    /**
     * The no-argument Handler binds to the constructing thread's looper, so the event must be
     * created on a thread that has one.
     */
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
        var bgX = holder.ivGraphicBackground?.x.float_()
        var bgCentreX = holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_()/2
        // Margin that centres the title within one half: background x 0 and width 400 give centre
        // 200, and a title width of 100 gives x 50. That places the title at 50–150 on the left,
        // or 250–350 when the margin is added to the centre.
        var x = (bgCentreX - holder.tvInfoTitle?.width.float_() - bgX)/2


        if(team == 1) {
            holder.tvInfoTitle?.x = bgX + x
            holder.tvInfoContent?.x = bgX + x
            holder.ivPossessionLeft?.visibility = View.VISIBLE
            holder.ivPossessionRight?.visibility = View.INVISIBLE
            // Falls back to "?" when the item or its team name is null.
            holder.tvInfoContent?.text = item.invoke()?.homeTeamName ?: "?"
        } else {
            holder.tvInfoTitle?.x = bgCentreX + x
            holder.tvInfoContent?.x = bgCentreX + x
            holder.ivPossessionLeft?.visibility = View.INVISIBLE
            holder.ivPossessionRight?.visibility = View.VISIBLE
            holder.tvInfoContent?.text = item.invoke()?.awayTeamName ?: "?"
        }

        // Stays on screen until another event is waiting in the queue
        runnable = Runnable {
            // Drops any other pending copy before deciding, so only one check is ever queued.
            handler.removeCallbacksAndMessages(null)
            if (queue.size > 1) {
                holder.tvInfoTitle?.post {
                    // The post can run after an outside stop; this check keeps it from hiding the
                    // views and calling the callback a second time.
                    if (!isRunning) return@post
                    stopEventAnimation()
                    endAnimationEventCallback.invoke()
                }
            } else {
                // Nothing else is waiting, so the check runs again after another 3 seconds.
                runnable?.let { handler.postDelayed(it, ANIMATE_TIME) }
            }
        }
        handler.postDelayed(runnable!!, ANIMATE_TIME)
    }

    /**
     * Removes the pending check, so a stop from outside ends the re-posting runnable.
     */
    override fun stopEventAnimation() {
        handler.removeCallbacksAndMessages(null)
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivPossessionLeft?.visibility = View.INVISIBLE
        holder.ivPossessionRight?.visibility = View.INVISIBLE
        isRunning = false
    }
}
