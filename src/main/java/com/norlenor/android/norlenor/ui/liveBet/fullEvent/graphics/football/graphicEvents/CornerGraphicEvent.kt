/*
 * Plays a looping corner-kick animation on a football graphic. It shows a "corner" caption with
 * the attacking team's name and moves a ball image along a sine arc from a side edge of the
 * background toward a point inside the field. playEventAnimation positions the views from the
 * background's current bounds and runs an infinitely repeating animator inside an AnimatorSet.
 * After each pass it checks the queue and hands over only when another event is waiting.
 * stopEventAnimation cancels that set and hides the views, and the two calls share set and
 * isRunning.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.FootballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * item is called at play time rather than stored, so the caption uses the latest team names. team
 * 1 selects the home team and the right-hand corner, and any other value selects the away team and
 * the left-hand corner.
 */
class CornerGraphicEvent(override val md: Long?,
                         val item: () -> LineResultsEventsDataObject?,
                         val team: Int,
                         val holder: FootballGraphicHolder
) : IGraphicEvent() {

    /**
     * Kept so stopEventAnimation can cancel the running animation; it stays null until the first
     * play.
     */
    private var set: AnimatorSet? = null
    override var isRunning: Boolean = false


    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true
        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.ivBall?.visibility = View.VISIBLE
        holder.tvInfoTitle?.text = holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_football_corner)
        if (team== 1){
            holder.tvInfoContent?.text = item()?.homeTeamName?:""
        } else {
            holder.tvInfoContent?.text = item()?.awayTeamName?:""
        }

        // Half the holder's standard translate is both the arc's peak height and the basis of the
        // caption's gap from the centre.
        val delta = holder.standardTranslate / 2
        val stopX = float_(holder.ivGraphicBackground?.x) + float_(holder.ivGraphicBackground?.width) / 2
        val stopY = float_(holder.ivGraphicBackground?.y) + float_(holder.ivGraphicBackground?.height) / 2
        val startX: Float
        val endX: Float
        val startY = float_(holder.ivGraphicBackground?.y)
        val endY = float_(holder.ivGraphicBackground?.y) + float_(holder.ivGraphicBackground?.height) / 2
        val deltaGoalie: Float
        // For team 1 the ball starts at the right edge and aims three quarters across, with the
        // caption a fifth of delta right of centre. Otherwise it starts at the left edge and aims
        // a quarter across, with the caption ending that gap left of centre.
        if (team == 1) {
            startX = float_(holder.ivGraphicBackground?.x) + float_(holder.ivGraphicBackground?.width)
            endX = float_(holder.ivGraphicBackground?.x)  + float_(holder.ivGraphicBackground?.width) * 3 / 4
            deltaGoalie = stopX + delta / 5
        } else {
            startX = float_(holder.ivGraphicBackground?.x)
            endX = float_(holder.ivGraphicBackground?.x)  + float_(holder.ivGraphicBackground?.width) / 4
            deltaGoalie = stopX - float_(holder.tvInfoTitle?.width) - delta / 5
        }
        holder.ivBall?.visibility = View.VISIBLE
        holder.ivBall?.x = startX
        holder.ivBall?.y = stopY
        holder.tvInfoTitle?.x = deltaGoalie
        holder.tvInfoTitle?.y =  float_(holder.viewHomeTeamLine?.y) + float_(holder.viewHomeTeamLine?.height)  * 4
        holder.tvInfoContent?.x = deltaGoalie
        holder.tvInfoContent?.y = float_(holder.tvInfoTitle?.y) + float_(holder.tvInfoTitle?.height)


        // The straight-line length from start to end. For a 400x200 background at (0,0) and team
        // 1, start is (400,0) and end is (300,100), so distance is about 141 and the animator
        // counts 0..141.
        val distance = sqrt(
                abs(endX- startX).toDouble().pow(2.toDouble()).toFloat()
                        +
                        abs(endY- startY).toDouble().pow(2).toFloat()
        ).toDouble().toFloat()
        // Ratios of horizontal and vertical offset to length, used to rotate the arc onto the
        // start-end line; if the background has no size, distance is 0 and these are NaN.
        val cosA = (abs(endX-startX) / distance)
        val cosB = (abs(endY-startY) / distance)
        val delX = if (team == 1) -1 else 1
        val animator = ValueAnimator.ofInt(0, distance.toInt()).apply {
            addUpdateListener {
                if (it.animatedFraction == 1f) {
                    holder.ivBall?.visibility = View.INVISIBLE
                } else {
                    val d = it.animatedValue as Int
                    // The ball fades in as it travels, from alpha 0 at the start to nearly 1 near
                    // the end of each pass.
                    holder.ivBall?.alpha = d.toFloat() / distance
                    // ball moves along a sine arc, rotated onto the start-end direction
                    val xMnoj = delX * d
                    // sin runs 0, then 1, then 0 as d goes from 0 to distance, so the offset
                    // across the line peaks at delta halfway, for example at d≈70 of 141.
                    val yMnoj = -delX * delta * sin(d * Math.PI.toFloat() / distance)
                    val x = xMnoj * cosA - yMnoj * cosB + startX
                    // With delX at -1 for team 1, x moves left from startX while xMnoj*delX stays
                    // positive, so y still moves down for both teams.
                    val y = xMnoj * delX * cosB + delX * yMnoj * cosA + startY
                    holder.ivBall?.x = x
                    holder.ivBall?.y = y
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    // This fires after each 1.5 s pass. Only when another event is queued does the
                    // corner stop, posted to the ball view so it runs after the current animator
                    // callback.
                    if (queue.size > 1) {
                        holder.ivBall?.post {
                            stopEventAnimation()
                            endAnimationEventCallback()
                        }
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
            repeatMode = ValueAnimator.RESTART
            // The arc loops until stopEventAnimation cancels it, so onAnimationEnd never runs
            // during normal play.
            repeatCount = ValueAnimator.INFINITE
        }
        set = AnimatorSet().apply {
            // The set's 1500 ms duration overrides the child animator's, so each pass of the arc
            // lasts 1.5 s.
            this.play(animator)?.after(1)
            this.duration = 1500
        }
        set?.start()
    }

    override fun stopEventAnimation() {
        set?.cancel()
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivBall?.visibility = View.INVISIBLE
        // Reset because the update listener changes alpha on every frame.
        holder.ivBall?.alpha = 1f
        isRunning = false
    }
}
