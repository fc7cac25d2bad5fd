/*
 * Shows a goal-kick notice on a football graphic. It fills the holder's title and content texts
 * with a goal-kick label and the kicking team's name, then flies the ball from near that team's
 * end of the background image toward its centre along a repeating arc. The ball's path is one
 * ValueAnimator held in an AnimatorSet stored in set. At each repeat the animation checks the
 * queue, and once another event is waiting it stops itself and calls the end callback.
 * stopEventAnimation hides the views and resets alpha and isRunning.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.FootballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class GoalKickGraphicEvent(override val md: Long?, val item: () -> LineResultsEventsDataObject?, val team: Int, val holder: FootballGraphicHolder) : IGraphicEvent() {
    override var isRunning: Boolean = false
    private var set: AnimatorSet? = null
    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true
        with(holder) {
            tvInfoTitle?.visibility = View.VISIBLE
            tvInfoContent?.visibility = View.VISIBLE
            ivBall?.visibility = View.VISIBLE
            tvInfoTitle?.text = tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_football_goal_kick)
            if (team == 1) tvInfoContent?.text = item()?.homeTeamName ?: ""
            else tvInfoContent?.text = item()?.awayTeamName ?: ""
            // Half of standardTranslate sets the arc height; a fifth of that is the gap between
            // the text and the centre.
            val middleGraphicsY = standardTranslate.div(2)
            val middleIvX = ivGraphicBackground?.x.float() + ivGraphicBackground?.width.float().div(2)
            val ivY = ivGraphicBackground?.y.float() + ivGraphicBackground?.height.float().div(2)
            // A tenth of the background width. For x = 0 and width = 1000, the ball starts at 100
            // for team 1 and at 900 for the other team.
            val delta = ivGraphicBackground?.width.float().div(10)
            val startDelta = if (team == 1)
                (ivGraphicBackground?.x.float() + delta)
            else
                (ivGraphicBackground?.x.float() + ivGraphicBackground?.width.float() - delta)

            // Team 1's text ends one gap left of centre, offset by the title width; the other
            // team's text starts one gap right of centre.
            val endDelta = if (team == 1)
                (middleIvX - tvInfoTitle?.width.float() - middleGraphicsY.div(5))
            else
                (middleIvX + middleGraphicsY.div(5))


            fun centerFun(x: Float, y: Float): Float {
                return if (team == 1) min(x, y) else max(x, y)
            }

            val middleAnimationX = centerFun(startDelta, middleIvX)
            ivBall?.visibility = View.VISIBLE

            ivBall?.x = startDelta
            ivBall?.y = ivY
            tvInfoTitle?.x = endDelta
            // The text sits four line-heights below the home team line.
            tvInfoTitle?.y = viewHomeTeamLine?.y.float() + viewHomeTeamLine?.height.float().times(4)
            tvInfoContent?.x = endDelta
            tvInfoContent?.y = tvInfoTitle?.y.float() + tvInfoTitle?.height.float()

            // Total flight distance, the denominator for both alpha and the arc. For example, |500
            // - 100| = 400.
            val abs = abs(middleIvX - startDelta)
            val animator = ValueAnimator.ofInt(startDelta.toInt(), middleIvX.toInt())
            animator.addUpdateListener {
                // On the last frame the ball is hidden instead of drawn, so every cycle ends with
                // it vanishing at the centre.
                if (it.animatedFraction == 1.0f) {
                    ivBall?.visibility = View.INVISIBLE
                    return@addUpdateListener
                }
                val value = (it.animatedValue as Int).toFloat()
                // An int animator repeats values across frames, so the ball moves only when the
                // value changes.
                val isLomana = ivBall?.x != value
                if (isLomana) {
                    ivBall?.x = value
                    val delta = abs(value - startDelta)
                    // the ball fades in while flying along a half-sine arc above its start height
                    ivBall?.alpha = abs(value - startDelta).div(abs)
                    // With start 100 and abs 400, the value 300 gives sin(π/2) = 1, so the ball
                    // peaks middleGraphicsY above ivY. At either end the sine is 0.
                    ivBall?.y =
                        ivY - middleGraphicsY.times(sin(Math.PI.float() * (delta) / abs))
                }
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                    // The queue is checked only between cycles, so a flight already under way is
                    // never cut short. Posting runs the stop on the ball's thread outside this
                    // callback.
                    if (queue.size > 1) {
                        ivBall?.post {
                            stopEventAnimation()
                            endAnimationEventCallback()
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator?) = Unit

                override fun onAnimationEnd(animation: Animator?) = Unit

                override fun onAnimationStart(animation: Animator?) = Unit

            })
            animator.repeatMode = ValueAnimator.RESTART
            // The repeats never end on their own; only stopEventAnimation cancels the set.
            animator.repeatCount = ValueAnimator.INFINITE
            set = AnimatorSet()
            set?.play(animator)?.after(1)
            // The set's duration applies to the ball animator: 1500 ms per flight.
            set?.duration = 1500L
            set?.start()
        }
    }

    override fun stopEventAnimation() {
        set?.cancel()
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivBall?.visibility = View.INVISIBLE
        // Restores full opacity, because cancelling leaves the ball partly faded.
        holder.ivBall?.alpha = 1f
        isRunning = false
    }
}
