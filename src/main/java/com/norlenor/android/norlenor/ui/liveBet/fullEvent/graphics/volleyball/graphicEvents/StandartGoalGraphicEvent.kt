/*
 * Plays a volleyball point animation and then swaps in the new score for the team that scored.
 * playEventAnimation resets the score views, shows the info captions and starts a first
 * AnimatorSet in which a ball arcs toward the scoring side. The end of that set calls changeScore,
 * which replaces the shared set field with a second AnimatorSet that slides the old score out and
 * the new one in. After that set ends, a runnable posted for two seconds later calls
 * stopEventAnimation and then the queue's callback; stopEventAnimation cancels whichever set is
 * current, removes that runnable and hides every view.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.TextView

import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.VolleyballGraphicHolder
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class StandartGoalGraphicEvent(
    override val md: Long?,
    private val item: () -> LineResultsEventsDataObject?,
    private val oldScoreHome: String,
    private val newScoreHome: String,
    private val oldScoreAway: String,
    private val newScoreAway: String,
    private val type: String,
    private val holder: VolleyballGraphicHolder,
) : IGraphicEvent() {

    /**
     * Set true when playback starts and cleared only in stopEventAnimation, so it stays true
     * through the two second wait after the score change.
     */
    override var isRunning = false
    /**
     * Holds whichever phase is live: first the ball set, then the score-swap set from changeScore,
     * so stopEventAnimation cancels only the current phase.
     */
    private var set: AnimatorSet? = null
    /**
     * Kept so stopEventAnimation can unpost the delayed finish from either second score view
     * before it fires.
     */
    private var delayedEnd: Runnable? = null

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true

        holder.apply {
            viewHomeTeamLine?.visibility = VISIBLE
            viewAwayTeamLine?.visibility = VISIBLE

            tvHomeTeamScore?.visibility = VISIBLE
            tvAwayTeamScore?.visibility = VISIBLE

            tvHomeTeamScore?.alpha = 1f
            tvAwayTeamScore?.alpha = 1f
            tvHomeTeamScore?.text = oldScoreHome
            tvAwayTeamScore?.text = oldScoreAway
            // Puts the bottom edge of each score text on the top edge of its team line.
            tvHomeTeamScore?.y =
                viewHomeTeamLine?.y.float_() - tvHomeTeamScore?.height.float_()
            tvAwayTeamScore?.y =
                viewAwayTeamLine?.y.float_() - tvAwayTeamScore?.height.float_()
        }

        // The point goes to the home side only if its parsed score rose; unparsable text counts as
        // 0, and equal strings give false, so the away side is chosen. Example: "12" to "13" gives
        // true, "13" to "13" gives false.
        val isHomeTeamGoal: Boolean = if (oldScoreHome != newScoreHome) {
            (newScoreHome.toIntOrNull() ?: 0) > (oldScoreHome.toIntOrNull() ?: 0)
        } else {
            false
        }

        holder.apply {
            ivGraphicShadow?.visibility = VISIBLE

            tvInfoTitle?.text = type
            if (isHomeTeamGoal) {
                tvInfoContent?.text = item()?.homeTeamName ?: ""
            } else {
                tvInfoContent?.text = item()?.awayTeamName ?: ""
            }
            tvInfoTitle?.animateShow()
            tvInfoContent?.animateShow()
        }

        holder.apply {
            val translateY: Float = standardTranslate.toFloat()

            val centerX: Float =
                ivGraphicBackground?.x.float_()+ivGraphicBackground?.width.float_()/2
            val centerY: Float =
                ivGraphicBackground?.y.float_()+ivGraphicBackground?.height.float_()/2

            val startX: Float
            // The ball ends just before the away line for a home point, or just past the home
            // line's right edge for an away point.
            if (isHomeTeamGoal) {
                startX = viewAwayTeamLine?.x.float_() - ivBall?.width.float_()
            } else {
                startX = viewHomeTeamLine?.x.float_() + viewHomeTeamLine?.width.float_()
            }

            val startY: Float =
                viewHomeTeamLine?.y.float_() - ivBall?.height.float_()
            // With standardTranslate 100 and startX 400 on a home point, middleX is 400 - 150 =
            // 250, so the ball travels rightward toward the scoring side; an away point mirrors
            // this to the left.
            val direction = if (isHomeTeamGoal) -1 else 1

            val middleX = direction * 1.5f * translateY + startX
            val middleY = startY - translateY

            val centerFun = { first: Float, second: Float ->
                if (isHomeTeamGoal) min(first, second) else max(first, second)
            }
            centerFun(middleX, startX)

            ivBall?.visibility = VISIBLE
            // The ball starts transparent at middleX, and the first update listener call moves it
            // onto the arc.
            ivBall?.alpha = 0f
            ivBall?.x = middleX
            ivBall?.y = middleY

            tvInfoTitle?.x = centerX - tvInfoTitle?.width.float_() / 2
            tvInfoTitle?.y = viewHomeTeamLine?.y.float_()+viewHomeTeamLine?.height.float_() * 4
            tvInfoContent?.x = centerX - tvInfoTitle?.width.float_() / 2
            tvInfoContent?.y = tvInfoTitle?.y.float_() + tvInfoTitle?.height.float_()

            // Distance is 1.5 times standardTranslate and is used to normalise both the fade and
            // the arc angle.
            val distance = abs(startX - middleX)
            val startAngle = (PI / 4).toFloat()

            // The ball moves horizontally from middleX to startX, fading in and bouncing above startY
            ValueAnimator.ofInt(middleX.toInt(), startX.toInt()).apply {
                set = AnimatorSet()

                addUpdateListener(ValueAnimator.AnimatorUpdateListener { itE ->
                    if (itE.animatedFraction == 1f) {
                        ivBall?.visibility = INVISIBLE
                        return@AnimatorUpdateListener
                    }
                    val x = (itE.animatedValue as Int).toFloat()
                    // ofInt produces the same whole pixel on consecutive frames, and those frames
                    // are skipped.
                    if (ivBall?.x == x) {
                        return@AnimatorUpdateListener
                    }
                    ivBall?.x = x

                    val passed = abs(x - middleX)
                    // Alpha rises linearly from 0 at middleX to 1 at startX, e.g. 0.5 at x = 325
                    // in the example above.
                    ivBall?.alpha = 1 - abs(x - startX) / distance

                    // The angle runs from PI/4 to PI as passed goes from 0 to distance, so |sin|
                    // climbs from about 0.71 to 1 at one third of the way, then falls to 0. The
                    // ball therefore rises to half of standardTranslate above startY and lands
                    // exactly on startY.
                    ivBall?.y = -(standardTranslate / 2) *
                            abs(sin(passed * 3 * startAngle / distance + startAngle)) + startY
                })

                addListener(object : Animator.AnimatorListener {
                    // Cancelling an Animator also delivers onAnimationEnd, and this flag stops a
                    // cancelled run from going on to the score swap.
                    private var cancelled = false

                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        if (cancelled) return
                        // The second score views are loaded with the new scores and parked one
                        // text height above the current scores, still hidden, so that changeScore
                        // can slide them down.
                        holder?.tvHomeTeamScore2?.visibility = INVISIBLE
                        holder?.tvAwayTeamScore2?.visibility = INVISIBLE

                        holder?.tvHomeTeamScore2?.alpha = 1f
                        holder?.tvAwayTeamScore2?.alpha = 1f

                        holder?.tvHomeTeamScore2?.text = newScoreHome
                        holder?.tvAwayTeamScore2?.text = newScoreAway

                        holder?.tvHomeTeamScore2?.y = holder?.tvHomeTeamScore?.y.float_() -
                                holder?.tvHomeTeamScore2?.height.float_()
                        holder?.tvAwayTeamScore2?.y = holder?.tvAwayTeamScore?.y.float_() -
                                holder?.tvAwayTeamScore2?.height.float_()

                        holder?.viewHomeTeamLine?.requestLayout()
                        holder?.viewAwayTeamLine?.requestLayout()

                        if (isHomeTeamGoal) {
                            changeScore(
                                holder?.tvHomeTeamScore,
                                holder?.tvHomeTeamScore2,
                                queue,
                                endAnimationEventCallback,
                            )
                        } else {
                            changeScore(
                                holder?.tvAwayTeamScore,
                                holder?.tvAwayTeamScore2,
                                queue,
                                endAnimationEventCallback,
                            )
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) { cancelled = true }
                    override fun onAnimationRepeat(animation: Animator) {}
                })

                // Adds the ball animator to the set after a 1 ms delay; the 1500 ms duration set
                // below applies to it as a child of the set.
                set?.play(this)?.after(1)
            }
        }

        set?.duration = 1500
        set?.start()
    }

    /**
     * Runs 1000 ms of parallel animation: the new score fades in from 0.1 alpha while sliding down
     * into the old score's position, and the old score slides down by its own height while fading
     * out. It then schedules the end of the event.
     */
    fun changeScore(
        teamScore: TextView?,
        teamScore2: TextView?,
        queue: GraphicsEventQueue,
        endAnimationEventCallback: () -> Unit,
    ) {
        teamScore2?.setTextColor(Color.WHITE)
        // Strips any background so only the white digits show during the slide.
        teamScore2?.setBackgroundResource(android.R.color.transparent)
        teamScore2?.visibility = VISIBLE
        teamScore2?.alpha = 0.1f

        teamScore?.alpha = 1f

        // Replaces the ball set in the shared field so a later stop cancels this phase instead.
        set = AnimatorSet().apply {
            duration = 1000
            playTogether(
                ObjectAnimator.ofFloat(teamScore2, "y", teamScore?.y.float_()),
                ObjectAnimator.ofFloat(teamScore2, "alpha", 1f),
                ObjectAnimator.ofFloat(teamScore, "y", teamScore?.y.float_() +
                        teamScore?.height.float_()),
                ObjectAnimator.ofFloat(teamScore, "alpha", 0f)
            )
        }

        set?.addListener(object : Animator.AnimatorListener {
            private var cancelled = false

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Same cancel guard as the ball phase, so a stopped event never posts its finish
                // or calls the queue callback.
                if (cancelled) return
                teamScore2?.let {
                    val end = Runnable {
                        stopEventAnimation()
                        endAnimationEventCallback()
                    }
                    delayedEnd = end
                    // The finish is posted on the incoming score view, and stopEventAnimation
                    // removes it from both second score views because either one could be that
                    // view.
                    it.postDelayed(end, 2000)
                }
            }

            override fun onAnimationCancel(animation: Animator) { cancelled = true }
            override fun onAnimationRepeat(animation: Animator) {}
        })
        set?.start()
    }

    override fun stopEventAnimation() {
        // Cancelling triggers the listeners' cancel flags before their end callbacks run, so no
        // further phase is chained.
        set?.cancel()
        delayedEnd?.let {
            holder.tvHomeTeamScore2?.removeCallbacks(it)
            holder.tvAwayTeamScore2?.removeCallbacks(it)
        }
        delayedEnd = null
        holder?.apply {
            ivGraphicShadow?.visibility = INVISIBLE
            tvInfoTitle?.visibility = INVISIBLE
            tvInfoContent?.visibility = INVISIBLE
            ivBall?.visibility = INVISIBLE
            // Restores the ball's alpha, because the fade in the ball phase may have left it below
            // 1.
            ivBall?.alpha = 1f
            viewHomeTeamLine?.visibility = INVISIBLE
            viewAwayTeamLine?.visibility = INVISIBLE
            tvHomeTeamScore?.visibility = INVISIBLE
            tvAwayTeamScore?.visibility = INVISIBLE
            tvHomeTeamScore2?.visibility = INVISIBLE
            tvAwayTeamScore2?.visibility = INVISIBLE
        }
        isRunning = false
    }

}
