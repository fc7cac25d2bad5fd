/*
 * Shows a hockey shot on the graphic. It fills the info title with the shot text and the content
 * with the home or away team name, puts the ball near that team's end of the background, and
 * animates its x toward the far quarter while fading it in. The animation repeats forever. On each
 * repeat, if the queue holds more than one event, it stops itself and calls the end callback.
 * stopEventAnimation cancels the set, hides the views, resets the ball's alpha and clears
 * isRunning.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.HockeyGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import kotlin.math.abs

/**
 * item is read when the animation starts, not when the event is built. team 1 selects the home
 * side, and any other value selects the away side.
 */
class ShotGraphicEvent(override val md: Long?, val item: () -> LineResultsEventsDataObject?, val team: Int, val holder: HockeyGraphicHolder) : IGraphicEvent() {
    override var isRunning = false

    /**
     * Kept so stopEventAnimation can cancel the running animation; before the first play it is
     * null and cancel does nothing.
     */
    private var set: AnimatorSet? = null

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true
        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.ivBall?.visibility = View.VISIBLE

        holder.tvInfoTitle?.text = holder.tvInfoTitle?.context?.resources?.getString(
                R.string.live_graphic_hockey_shot
        )
        if (team == 1) {
            holder.tvInfoContent?.text = item()?.homeTeamName ?: ""
        } else {
            holder.tvInfoContent?.text = item()?.awayTeamName ?: ""
        }

        val summaryPadding = holder.standardTranslate / 2

        val centerX =
                holder.ivGraphicBackground?.x.float_() +
                        holder.ivGraphicBackground?.width.float_() / 2
        val targetY =
                holder.ivGraphicBackground?.y.float_() +
                        holder.ivGraphicBackground?.height.float_() / 2 -
                        holder.ivBall?.height.float_() / 2

        // The ball starts one tenth of the width inside the team's own edge. With x 0 and width
        // 1000, team 1 runs from 100 to 750 and team 2 from 900 to 250.
        val distanceToBorderX = holder.ivGraphicBackground?.width.float_() / 10

        val fromX =
                if (team == 1) {
                    holder.ivGraphicBackground?.x.float_() + distanceToBorderX
                } else {
                    holder.ivGraphicBackground?.x.float_() +
                            holder.ivGraphicBackground?.width.float_() -
                            distanceToBorderX
                }

        val toX: Float
        val tvInfoX: Float
        // Team 1 puts the text left of center, others right of it, with a gap of standardTranslate
        // / 10.
        if (team == 1) {
            toX =
                    holder.ivGraphicBackground?.x.float_() +
                            3 * holder.ivGraphicBackground?.width.float_() / 4
            tvInfoX = centerX - holder.tvInfoTitle?.width.float_() - summaryPadding / 5
        } else {
            toX =
                    holder.ivGraphicBackground?.x.float_() +
                            1 * holder.ivGraphicBackground?.width.float_() / 4
            tvInfoX = centerX + summaryPadding / 5
        }

        holder.ivBall?.visibility = View.VISIBLE

        holder.ivBall?.x = fromX
        holder.ivBall?.y = targetY

        holder.tvInfoTitle?.x = tvInfoX
        // The title sits four line heights below the home team line, and the content sits directly
        // under the title.
        holder.tvInfoTitle?.y =
                holder.viewHomeTeamLine?.y.float_() + holder.viewHomeTeamLine?.height.float_() * 4
        holder.tvInfoContent?.x = tvInfoX
        holder.tvInfoContent?.y =
                holder.tvInfoTitle?.y.float_() + holder.tvInfoTitle?.height.float_()

        val animDistance = abs(toX - fromX)
        // ofInt works in whole pixels, so the float positions are truncated.
        val animator = ValueAnimator.ofInt(fromX.toInt(), toX.toInt())
        animator.addUpdateListener { valAnimator ->
            if (valAnimator.animatedFraction == 1f) {
                holder.ivBall?.visibility = View.INVISIBLE
                return@addUpdateListener
            }

            val currentValue = (valAnimator.animatedValue as Int).toFloat()
            // Equal consecutive integer values skip the position and alpha update.
            if (holder.ivBall?.x != currentValue) {
                holder.ivBall?.x = currentValue
                // the ball fades in as it moves away from its start point
                holder.ivBall?.alpha = abs(currentValue - fromX) / animDistance
            }
        }

        animator.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                        // another event is waiting, so hand over to it
                        if (queue.size > 1) {
                            // Stopping and handing over run in a later pass of the view's message
                            // queue, not inside the repeat callback itself.
                            holder.ivBall?.post {
                                stopEventAnimation()
                                endAnimationEventCallback()
                            }
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}
                }
        )
        // Each cycle restarts from fromX. The set's duration applies to its child, so every cycle
        // lasts 1500 ms.
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = ValueAnimator.INFINITE

        set = AnimatorSet()
        // The child starts after a 1 ms delay once the set is started.
        set?.play(animator)?.after(1)
        set?.duration = 1500
        set?.start()
    }

    override fun stopEventAnimation() {
        set?.cancel()
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivBall?.visibility = View.INVISIBLE
        // Alpha goes back to 1 because a stop mid-cycle leaves the ball partly faded.
        holder.ivBall?.alpha = 1f
        isRunning = false
    }
}
