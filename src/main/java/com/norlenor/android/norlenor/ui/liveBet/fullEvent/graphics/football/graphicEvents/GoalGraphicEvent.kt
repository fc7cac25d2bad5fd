/*
 * Plays a football goal graphic in two stages on the views of a shared FootballGraphicHolder.
 * playEventAnimation shows the cart, shadow and a caption naming the scoring team, then bounces
 * the ball vertically for 3 seconds. If that stage ends without being cancelled, it lays out old
 * and new scores and hands off to changeScore, which slides the new score over the old one for the
 * scoring side. Two seconds later a posted Runnable calls stopEventAnimation, which hides every
 * view, and then the end callback. The set and delayedEnd fields hold whichever stage is live, so
 * stopEventAnimation can cancel it at any point.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.FootballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min

/**
 * item is a lambda read only when the animation plays, so the team names come from the data
 * current at that moment.
 */
class GoalGraphicEvent(
    override val md: Long?,
    private val item: () -> LineResultsEventsDataObject?,
    private val oldScoreHome: String,
    private val newScoreHome: String,
    private val oldScoreAway: String,
    private val newScoreAway: String,
    val holder: FootballGraphicHolder
) : IGraphicEvent() {
    /**
     * True from the start of playEventAnimation until stopEventAnimation finishes.
     */
    override var isRunning = false
    private var set: AnimatorSet? = null
    /**
     * The end Runnable posted on the scoring side's second score view; the view it went to is not
     * recorded, so stopEventAnimation removes it from both.
     */
    private var delayedEnd: Runnable? = null

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true
        // Any other case, including both home strings being equal, counts as an away goal; for
        // example "1" to "2" is a home goal and "0" to "0" is an away goal.
        val isHomeTeamGoal = oldScoreHome != newScoreHome

        // Set all graphic view visible
        holder.ivCart?.visibility = View.VISIBLE
        holder.ivGraphicShadow?.visibility = View.VISIBLE
        holder.tvInfoTitle?.text = holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_football_goal)
        if (isHomeTeamGoal) {
            // An empty name is shown when item returns no data.
            holder.tvInfoContent?.text = item()?.homeTeamName ?: ""
        } else {
            holder.tvInfoContent?.text = item()?.awayTeamName ?: ""
        }
        holder.tvInfoTitle?.animateShow()
        holder.tvInfoContent?.animateShow()

        // Translate ball by x
        val standardTranslate = holder.standardTranslate / 2
        val centerGraphic = (holder.ivGraphicBackground?.x.float() + (holder.ivGraphicBackground?.width.float() / 2))

        // The Int width is halved with integer division, so an odd width such as 45 gives 22.
        val centerCart = (holder.ivCart?.x ?: 0f) + ((holder.ivCart?.width ?: 0) / 2)
        // Shifts left by half the ball's width so the ball's centre lines up with the cart's
        // centre.
        val startX = centerCart - ((holder.ivBall?.width ?: 0) / 2)
        val endX = when (isHomeTeamGoal) {
            true -> min(startX, startX)
            false -> max(startX, startX)
        }

        val startY = (holder.ivCart?.y) ?: 0f
        val maxY = max(startY, startY)
        // Middle of the cart; since screen y grows downward, this is the lowest point the ball may
        // reach.
        val endY = holder.ivCart?.y.float() + holder.ivCart?.height.float() / 2


        holder.ivBall?.visibility = View.VISIBLE
        // Only y is animated afterwards, so the ball keeps this x for the whole bounce.
        holder.ivBall?.x = endX
        holder.ivBall?.y = startY

        holder.tvInfoTitle?.x = centerGraphic - holder.tvInfoTitle?.width.float() / 2
        // Four line-heights below the home-team line; tvInfoContent is then stacked directly under
        // the title.
        holder.tvInfoTitle?.y = holder.viewHomeTeamLine?.y.float() + holder.viewHomeTeamLine?.height.float() * 4

        holder.tvInfoContent?.x = centerGraphic - holder.tvInfoTitle?.width.float() / 2
        holder.tvInfoContent?.y = holder.tvInfoTitle?.y.float() + holder.tvInfoTitle?.height.float()


        // The value runs from 0 to 5π, giving two and a half cosine cycles. Worked: at 0, y = maxY
        // − A; at π, y = maxY + A/(π/20+1) ≈ maxY + 0.86A before clamping; near 5π the divisor is
        // about 1.79, so the swing has shrunk to about 0.56A.
        val goalTranslateAnimation = ValueAnimator.ofFloat(0f, PI.toFloat() * 5).apply {
            addUpdateListener {
                // The frame at fraction 1 is skipped, so the ball stays where the previous frame
                // put it.
                if (it.animatedFraction == 1F) return@addUpdateListener
                val value = it.animatedValue as Float
                if (holder.ivBall?.x != value) {
                    val y = -cos(value) * standardTranslate / (value / 20 + 1) + maxY
                    holder.ivBall?.y = if (y > endY) {
                        endY
                    } else {
                        y
                    }
                }
            }
            addListener(object : Animator.AnimatorListener {
                // Android calls onAnimationEnd after onAnimationCancel, so this flag stops a
                // cancelled run from going on to the score change.
                private var cancelled = false

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (cancelled) return
                    holder.viewHomeTeamLine?.visibility = View.VISIBLE
                    holder.viewAwayTeamLine?.visibility = View.VISIBLE
                    holder.tvHomeTeamScore?.visibility = View.VISIBLE
                    holder.tvAwayTeamScore?.visibility = View.VISIBLE

                    // Alphas are reset because changeScore leaves the main score faded to 0.
                    holder.tvHomeTeamScore?.alpha = 1f
                    holder.tvAwayTeamScore?.alpha = 1f
                    holder.tvHomeTeamScore2?.visibility = View.INVISIBLE
                    holder.tvAwayTeamScore2?.visibility = View.INVISIBLE
                    holder.tvHomeTeamScore2?.alpha = 1f
                    holder.tvAwayTeamScore2?.alpha = 1f

                    holder.tvHomeTeamScore?.text = oldScoreHome
                    holder.tvAwayTeamScore?.text = oldScoreAway
                    holder.tvHomeTeamScore2?.text = newScoreHome
                    holder.tvAwayTeamScore2?.text = newScoreAway

                    // Each main score sits just above its team line, and its second view is
                    // stacked one height higher. That stacked spot is where the new score starts
                    // its slide in changeScore.
                    holder.tvHomeTeamScore?.y = holder.viewHomeTeamLine?.y.float() - holder.tvHomeTeamScore?.height.float()
                    holder.tvAwayTeamScore?.y = holder.viewAwayTeamLine?.y.float() - holder.tvAwayTeamScore?.height.float()

                    holder.tvHomeTeamScore2?.y = holder.tvHomeTeamScore?.y.float() - holder.tvHomeTeamScore2?.height.float()
                    holder.tvAwayTeamScore2?.y = holder.tvAwayTeamScore?.y.float() - holder.tvAwayTeamScore2?.height.float()

                    holder.viewHomeTeamLine?.requestLayout()
                    holder.viewAwayTeamLine?.requestLayout()

                    // Only the scoring side's pair is animated; the other team's second score
                    // stays invisible.
                    if (isHomeTeamGoal) {
                        changeScore(holder.tvHomeTeamScore, holder.tvHomeTeamScore2, queue, endAnimationEventCallback)
                    } else {
                        changeScore(holder.tvAwayTeamScore, holder.tvAwayTeamScore2, queue, endAnimationEventCallback)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        // Stored before start so stopEventAnimation can cancel it; the set's 3000 ms duration
        // overrides the child animator's own duration.
        set = AnimatorSet().also {
            it.play(goalTranslateAnimation).after(1);
            it.duration = 3000
            it.start()
        }
    }

    /**
     * Expects teamScore at its resting y and teamScore2 stacked above it. Over 1 second teamScore2
     * fades from 0.1 to 1 and drops into teamScore's place, while teamScore fades out and moves
     * down by its own height.
     */
    fun changeScore(teamScore: TextView?, teamScore2: TextView?, queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        // Clears the goal colour and background that a previous run left on this view.
        teamScore2?.setTextColor(Color.WHITE)
        teamScore2?.setBackgroundResource(android.R.color.transparent)
        teamScore2?.visibility = View.VISIBLE
        teamScore2?.alpha = 0.1f
        teamScore?.alpha = 1f
        // Reassigning set lets stopEventAnimation cancel whichever stage is currently running. The
        // cancel listeners mark the run, so a cancelled run never reaches endAnimationEventCallback.
        set = AnimatorSet().also {
            it.duration = 1000
            // The target y values are read here, before anything moves, so they are the positions
            // set in the first stage's end listener.
            it.playTogether(
                ObjectAnimator.ofFloat(teamScore2, "y", teamScore?.y.float()),
                ObjectAnimator.ofFloat(teamScore2, "alpha", 1f),
                ObjectAnimator.ofFloat(teamScore, "y", (teamScore?.y.float() + teamScore?.height.float())),
                ObjectAnimator.ofFloat(teamScore, "alpha", 0f))
            it.addListener(object : Animator.AnimatorListener {
                private var cancelled = false

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (cancelled) return
                    // The goal highlight is applied only after the slide has completed.
                    teamScore2?.context?.let { context ->
                        teamScore2.setTextColor(ContextCompat.getColor(context, R.color.graphic_goal_text_color))
                        teamScore2.setBackgroundResource(R.drawable.background_graphic_goal_score)
                    }
                    // Stopping first hides the views before the end callback is called.
                    val end = Runnable {
                        stopEventAnimation()
                        endAnimationEventCallback()
                    }
                    // Saved before posting so that stopEventAnimation can remove the Runnable if
                    // the event is stopped during the 2 second wait.
                    delayedEnd = end
                    teamScore2?.postDelayed(end, 2000)
                }

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            it.start()
        }
    }

    /**
     * Can be called during either stage or during the wait. Cancelling sets the active listener's
     * cancelled flag, so nothing further runs, and any pending end Runnable is removed before the
     * views are hidden.
     */
    override fun stopEventAnimation() {
        set?.cancel()
        delayedEnd?.let {
            holder.tvHomeTeamScore2?.removeCallbacks(it)
            holder.tvAwayTeamScore2?.removeCallbacks(it)
        }
        delayedEnd = null
        holder.ivCart?.visibility = View.INVISIBLE
        holder.ivGraphicShadow?.visibility = View.INVISIBLE
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE

        holder.ivBall?.visibility = View.INVISIBLE
        // Restores the ball's full opacity so it is not left faded for the next run.
        holder.ivBall?.alpha = 1f

        holder.viewHomeTeamLine?.visibility = View.INVISIBLE
        holder.viewAwayTeamLine?.visibility = View.INVISIBLE
        holder.tvHomeTeamScore?.visibility = View.INVISIBLE
        holder.tvAwayTeamScore?.visibility = View.INVISIBLE

        holder.tvHomeTeamScore2?.visibility = View.INVISIBLE
        holder.tvAwayTeamScore2?.visibility = View.INVISIBLE
        isRunning = false
    }

}
