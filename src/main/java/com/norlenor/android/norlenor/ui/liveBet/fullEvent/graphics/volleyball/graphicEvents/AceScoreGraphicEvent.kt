/*
 * Plays a volleyball "ace" overlay: it shows a title from string resources and the scoring team's
 * name, places the labels and the ball on the side of the background image that belongs to that
 * team, then moves the ball along two sine-shaped arcs one after the other. The positions are
 * computed once, from the current view bounds, before the animators are built. When the animation
 * finishes on its own, the stop routine and the caller's callback run. If it is cancelled, the
 * callback is skipped.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.VolleyballGraphicHolder
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * The item lambda is read when the animation plays, so the names shown come from the data at that
 * moment; team 1 selects the home side and any other value selects the away side.
 */
class AceScoreGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: VolleyballGraphicHolder
): IGraphicEvent() {

    override var isRunning: Boolean = false
    /**
     * Kept so that stopEventAnimation can cancel the sequence that is running; each call to
     * playEventAnimation replaces it.
     */
    private var set: AnimatorSet? = null

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true

        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.ivBall?.visibility = View.VISIBLE
        holder.ivBall?.alpha = 1f

        holder.tvInfoTitle?.text = holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_tennis_ace)
        if (team == 1) {
            holder.tvInfoContent?.text = item()?.homeTeamName ?: ""
        } else {
            holder.tvInfoContent?.text = item()?.awayTeamName ?: ""
        }

        val ballFunTranslate = holder.standardTranslate/4

        // Background geometry that the positions below derive from; the offset is a tenth of the
        // width, for example 60 px for a 600 px background.
        val graphicBackgroundCenterX = holder.ivGraphicBackground?.x.float_ + holder.ivGraphicBackground?.width.float_ / 2
        val graphicBackgroundCenterY = holder.ivGraphicBackground?.y.float_ + holder.ivGraphicBackground?.height.float_ / 2
        val graphicBackgroundFunTranslate = holder.ivGraphicBackground?.width.float_ / 10
        // Team 1 starts at the left edge of the background, and the other team starts flush with
        // the right edge, with the ball width subtracted.
        val ballStartX = if (team == 1) {
            holder.ivGraphicBackground?.x.float_
        } else {
            holder.ivGraphicBackground?.x.float_ +
                    holder.ivGraphicBackground?.width.float_ -
                    holder.ivBall?.width.float_
        }
        // The ball ends past the centre, on the far side from where it started.
        val ballEndX = if (team == 1) {
            graphicBackgroundCenterX + graphicBackgroundFunTranslate
        } else {
            graphicBackgroundCenterX - graphicBackgroundFunTranslate - holder.ivBall?.width.float_
        }
        // The title is inset from the side edge by one fiftieth of the background height, for
        // example 6 px for a 300 px height.
        val tvTitleStartX =
            if (team == 1) {
                holder.ivGraphicBackground?.x.float_ + holder.ivGraphicBackground?.height.float_ / 50
            } else {
                holder.ivGraphicBackground?.x.float_ +
                        holder.ivGraphicBackground?.width.float_ -
                        holder.ivGraphicBackground?.height.float_ / 50 -
                        holder.tvInfoTitle?.width.float_
            }

        val ballMiddleX = if (team == 1) {
            min(ballStartX, ballEndX)
        } else {
            max(ballStartX, ballEndX)
        }

        // Team 1 starts three ball heights above the bottom of the background, and the other team
        // starts at its top edge.
        val ballStartY = if (team == 1) {
            holder.ivGraphicBackground?.y.float_ +
                    holder.ivGraphicBackground?.height.float_ -
                    holder.ivBall?.height.float_ * 3

        } else {
            holder.ivGraphicBackground?.y.float_
        }

        holder.ivBall?.x = ballStartX
        holder.ivBall?.y = ballStartY

        // For the other team the title and content block is mirrored, so that it ends one sixth of
        // the height above the bottom.
        val tvTitleStartY =
            if (team == 1) {
                holder.ivGraphicBackground?.y.float_ + holder.ivGraphicBackground?.height.float_/6
            } else {
                holder.ivGraphicBackground?.y.float_ +
                        holder.ivGraphicBackground?.height.float_ -
                        holder.ivGraphicBackground?.height.float_/6 -
                        holder.tvInfoTitle?.height.float_ -
                        holder.tvInfoContent?.height.float_
            }

        holder.tvInfoTitle?.y = tvTitleStartY
        holder.tvInfoContent?.y = tvTitleStartY + holder.tvInfoTitle?.height.float_
        holder.tvInfoTitle?.x = tvTitleStartX
        holder.tvInfoContent?.x = tvTitleStartX





        // The ball flies along a sine arc, then bounces once more before disappearing
        val firstHalfDeltaX = abs(ballEndX - ballStartX)
        val firstAnimator = ValueAnimator.ofInt(ballStartX.toInt(), ballEndX.toInt())
        firstAnimator.addUpdateListener { animation ->
            val newX = (animation.animatedValue as Int).toFloat()
            // An integer animator reports the same value on several frames, so the ball is only
            // moved when its x actually changes.
            if (holder.ivBall?.x != newX) {
                holder.ivBall?.x = newX
                // funCoef runs from 0 to 3π/4 over the flight, so |sin| peaks at two thirds of the
                // way. With standardTranslate 400, the offset peaks at 200 px and ends near 141
                // px. For team 1 the sign is negative, so the ball rises on screen.
                val funCoef = abs(newX - ballStartX) * 3f * 0.25f * PI.float_/firstHalfDeltaX
                holder.ivBall?.y = 2 * ballFunTranslate * (if (team == 1) -1 else 1) * abs(sin(funCoef)) + ballStartY

            }
        }
        firstAnimator.duration = 1500

        // This is the same formula evaluated at 3π/4, so the second arc starts exactly where the
        // first one left the ball.
        val ballSecondMiddleYStart = 2 * ballFunTranslate * (if (team == 1) -1 else 1) * abs(sin(3f * 0.25f * PI.float_ )) + ballStartY
        val ballSecondMiddleXStart = ballEndX
        val ballSecondMiddleXEnd = if (team == 1) {
            ballEndX + holder.ivGraphicBackground?.width.float_ / 6
        } else {
            ballEndX - holder.ivGraphicBackground?.width.float_ / 6
        }

        val secondHalfDeltaX = abs(ballSecondMiddleXEnd - ballSecondMiddleXStart)
        val secondAnimator = ValueAnimator.ofInt(ballSecondMiddleXStart.toInt(), ballSecondMiddleXEnd.toInt())
        secondAnimator.addUpdateListener { animation ->
            if (animation.animatedFraction == 1f) {
                holder.ivBall?.visibility = View.INVISIBLE
            } else {
                val newX = (animation.animatedValue as Int).toFloat()
                if (holder.ivBall?.x != newX) {
                    holder.ivBall?.x = newX
                    // Here funCoef spans 0 to π/2, so over the last sixth of the width the ball
                    // climbs a further ballFunTranslate.
                    val funCoef = abs(newX - ballSecondMiddleXStart) * 2f * 0.25f * PI.float_ / secondHalfDeltaX
                    holder.ivBall?.y = ballFunTranslate * (if (team == 1) -1 else 1) * abs(sin(funCoef)) + ballSecondMiddleYStart
                }
            }
        }
        secondAnimator.duration = 500



        set = AnimatorSet()
        set?.playSequentially(
            firstAnimator,
            secondAnimator
        )

        set?.addListener(object : Animator.AnimatorListener {
            private var cancelled = false
            override fun onAnimationRepeat(p0: Animator?) {
            }
            // An AnimatorSet also reports an end after a cancel, so the flag keeps a cancelled run
            // from triggering the callback. The work is posted through the ball view, so if ivBall
            // is null, neither stop nor the callback runs.
            override fun onAnimationEnd(p0: Animator?) {
                if (cancelled) return
                holder.ivBall?.post {
                    stopEventAnimation()
                    endAnimationEventCallback.invoke()
                }
            }
            override fun onAnimationCancel(p0: Animator?) {
                cancelled = true
            }
            override fun onAnimationStart(p0: Animator?) {
            }
        })
        set?.start()
    }

    override fun stopEventAnimation() {
        // Cancelling sets the listener's cancelled flag, so stopping from outside does not invoke
        // endAnimationEventCallback.
        set?.cancel()
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivBall?.visibility = View.INVISIBLE
        holder.ivBall?.alpha = 1f
        isRunning = false
    }
}
