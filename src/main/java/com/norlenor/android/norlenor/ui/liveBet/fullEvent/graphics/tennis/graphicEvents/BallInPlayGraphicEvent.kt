/*
 * Shows a tennis "ball in play" graphic. It fills the info labels with a title and a team name,
 * puts the ball and its shadow on one edge of the background, and moves the ball across it while
 * the ball fades in and curves up or down. Team 1 starts at the left edge and any other team at
 * the right edge. The parity of the point score picks which half holds the ball's path and the
 * labels. After each pass the AnimatorSet starts again while queue.size is at most 1; otherwise it
 * stops itself and calls the end callback, and isRunning keeps a stopped event from starting
 * again.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.TennisGraphicHolder

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

class BallInPlayGraphicEvent(
    override val md:Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: TennisGraphicHolder,
): IGraphicEvent() {
    override var isRunning: Boolean = false

    /**
     * Kept so stopEventAnimation can cancel the current run and the end listener can restart it;
     * each call to playEventAnimation replaces it.
     */
    var set: AnimatorSet? = null

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        // Must be true before the set starts, or the end listener returns early and the animation
        // neither loops nor hands off.
        isRunning = true
        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.ivBall?.visibility = View.VISIBLE
        holder.ivBall?.alpha = 1f
        holder.ivGraphicShadow?.visibility = View.VISIBLE

        holder.tvInfoTitle?.text = holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_tennis_ball_in_play)

        // Team 1 shows the home name and any other value the away name; a null item gives an empty
        // label.
        run {
            if (team == 1) {
                holder.tvInfoContent?.text = item()?.homeTeamName
                    ?: ""
            } else {
                holder.tvInfoContent?.text = item()?.awayTeamName
                    ?: ""
            }
        }
        // Multiplied by increaser (3) this gives the curve height: a standardTranslate of 80 gives
        // step 20 and an offset of up to 60 px.
        val step = (holder.standardTranslate / 4)
        val firstX = holder.ivGraphicBackground?.x.float_()
        val backgroundWidth = holder.ivGraphicBackground?.width.float_()
        // Despite its name this is the vertical centre of the background (its y plus half its
        // height), used as the line that ball, shadow and curve are measured from.
        val backgroundHeight = holder.ivGraphicBackground?.y.float_() +
                (holder.ivGraphicBackground?.height.float_() / 2)
        // The ball stops two tenths of the width short of the far edge.
        val stepW = (holder.ivGraphicBackground?.width.float_() / 10)

        val firstXFullWidth =
            if (team == 1) {
                holder.ivGraphicBackground?.x.float_()
            } else {
                holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_()
            }
        // Centres the ball on the starting edge.
        val firstXFullWidthIcon = firstXFullWidth - holder.ivBall?.width.float_() / 2

        val firstYFullWidthIcon = backgroundHeight - holder.ivBall?.height.float_() / 2

        // Read once per play, so score changes while the set repeats do not move anything until
        // the next playEventAnimation.
        val isFirstPlayerBottom = isFirstPlayerBottom()

        val endX: Float
        val infoX: Float
        if (team == 1) {
            // With background x 0, width 1000 and ball width 40, team 1 runs from -20 to 800,
            // while the other team runs from 980 to 160, with the ball's right edge ending at 200.
            endX = holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_() - stepW * 2
            // A horizontal inset of height/50 from the edge on the team's starting side.
            infoX = holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.height.float_()/50
        } else {
            endX = holder.ivGraphicBackground?.x.float_() + stepW * 2 - holder.ivBall?.width.float_()
            infoX = holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_() - holder.ivGraphicBackground?.height.float_()/50 - holder.tvInfoTitle?.width.float_()
        }

        // Vertical base line of the ball trajectory
        val ballY = if (isFirstPlayerBottom) {
            // The path lies a quarter height below the centre (less the ball's height) or a
            // quarter height above it, chosen by parity and team.
            if (team == 1) {
                backgroundHeight + holder.ivGraphicBackground?.height.float_()/4 - holder.ivBall?.height.float_()
            } else {
                backgroundHeight - holder.ivGraphicBackground?.height.float_()/4
            }
        } else {
            if (team == 1) {
                backgroundHeight - holder.ivGraphicBackground?.height.float_()/4
            } else {
                backgroundHeight + holder.ivGraphicBackground?.height.float_()/4 - holder.ivBall?.height.float_()
            }
        }

        holder.ivBall?.x = firstXFullWidthIcon
        holder.ivBall?.y = firstYFullWidthIcon
        holder.ivGraphicShadow?.x = firstXFullWidth - holder.ivGraphicShadow?.height.float_()/2
        holder.ivGraphicShadow?.y = backgroundHeight - holder.ivGraphicShadow?.width.float_()/2
        // The labels sit inset by height/50 at the bottom or the top, in the same half as the
        // ball's path.
        val infoY = if (isFirstPlayerBottom) {
            if (team == 1) {
                holder.ivGraphicBackground?.y.float_() +
                        holder.ivGraphicBackground?.height.float_() -
                        holder.ivGraphicBackground?.height.float_()/50 -
                        holder.tvInfoTitle?.height.float_() -
                        holder.tvInfoContent?.height.float_()
            } else {
                holder.ivGraphicBackground?.y.float_() + holder.ivGraphicBackground?.height.float_()/50
            }
        } else {
            if (team == 1) {
                holder.ivGraphicBackground?.y.float_() + holder.ivGraphicBackground?.height.float_()/50
            } else {
                holder.ivGraphicBackground?.y.float_() +
                        holder.ivGraphicBackground?.height.float_() -
                        holder.ivGraphicBackground?.height.float_()/50 -
                        holder.tvInfoTitle?.height.float_() -
                        holder.tvInfoContent?.height.float_()
            }
        }
        holder.tvInfoTitle?.y = infoY
        holder.tvInfoContent?.y = infoY + holder.tvInfoTitle?.height.float_()
        holder.tvInfoTitle?.x = infoX
        holder.tvInfoContent?.x = infoX
        // The full horizontal distance; dividing by it turns the ball's travel into a fraction
        // from 0 to 1.
        val stepX = abs(endX - firstXFullWidthIcon)
        // +1 moves the ball down the screen and -1 moves it up. The curve bends toward the centre
        // whenever the path lies below the centre.
        val side = if (isFirstPlayerBottom) (if (team != 1) 1 else -1) else (if (team == 1) 1 else -1)
        val increaser = 3

        val animator = ValueAnimator.ofInt(
            firstXFullWidthIcon.toInt(),
            endX.toInt()
        )

        animator.addUpdateListener {
            val result = (it.animatedValue as Int).toFloat()
            // Only integer values are animated, so repeated frames with the same value are
            // skipped.
            if (holder.ivBall?.x != result) {
                holder.ivBall?.x = result
                val difference = result - firstXFullWidthIcon
                val differenceAbs = abs(difference)
                // Alpha rises from 0 at the start to 1 at endX.
                holder.ivBall?.alpha = abs(difference)/stepX
                // The offset follows a quarter sine wave. With amplitude 60 it is 0 at the start,
                // about 42.4 halfway and 60 at the end.
                holder.ivBall?.y = ballY + (side * increaser * step)*sin(
                    (differenceAbs) * (PI / 2).toFloat() / stepX
                )
            }
        }
        animator.duration = 2000
        val animatorListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // A stopped event neither restarts nor hands off again.
                if (!isRunning) return
                if (queue.size > 1) {
                    // Posting puts the stop and the callback after this listener call, outside the
                    // set's own end dispatch.
                    holder.ivBall?.post {
                        stopEventAnimation()
                        endAnimationEventCallback.invoke()
                    }
                } else {
                    // With no other event waiting, the same set plays again from the start
                    // position.
                    set?.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
        set = AnimatorSet()
        // after(1) starts the animator after a 1 ms delay.
        set?.play(animator)?.after(1)
        set?.addListener(animatorListener)
        set?.start()
    }

    // An even sum of both point scores counts as the first player being at the bottom
    private fun isFirstPlayerBottom(): Boolean {
        var homeScore = 0
        var awayScore = 0

        // scoreDop is used if present, else scoreEvent, split into home and away point strings; a
        // missing part counts as 0.
        val scoresList = item()?.run { scoreDop ?: scoreEvent }?.split(':')
        homeScore += scoresList?.getOrNull(0).transformScore()
        awayScore += scoresList?.getOrNull(1).transformScore()
        // "30:15" gives 2+1=3, which is odd, so false; "40:40" gives 6, so true.
        return (homeScore+awayScore) % 2 == 0
    }

    override fun stopEventAnimation() {
        isRunning = false
        set?.cancel()
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivGraphicShadow?.visibility = View.INVISIBLE
        holder.ivBall?.visibility = View.INVISIBLE
        // Resets alpha so the ball starts fully opaque if the views are next shown by other code.
        holder.ivBall?.alpha = 1f
        isRunning = false
    }

    companion object {
        // Maps tennis point notation to an ordinal value
        fun String?.transformScore(): Int {
            if (this == null) return 0
            return when(this.uppercase()) {
                "\u0410", "A" -> 4
                "40" -> 3
                "30" -> 2
                "15" -> 1
                else -> this.toInt()
            }
        }
    }

}
