/*
 * Plays a handball goal animation on the views of a HandballGraphicHolder. It shows the old scores
 * above the team lines, names the scoring team, and slides a shrinking, fading ball across. It
 * then rolls the scoring side's score over to the new value. playEventAnimation lays out the views
 * and runs the first AnimatorSet, whose end listener calls changeScore. changeScore runs a second
 * set and posts a runnable that, 2000 ms later, calls stopEventAnimation and then the caller's
 * callback. The fields set and delayedEnd always hold the current stage, so stopEventAnimation can
 * cancel whichever stage is active.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.HandballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

/**
 * item is called only while the animation is set up, to read the team names then. Scores are
 * compared as text, not as numbers.
 */
class GoalGraphicEvent(override val md: Long?,
                       private val item: () -> LineResultsEventsDataObject?,
                       private val oldScoreHome: String,
                       val newScoreHome: String,
                       private val oldScoreAway: String,
                       val newScoreAway: String,
                       val holder: HandballGraphicHolder) : IGraphicEvent() {

    /**
     * Becomes true when playEventAnimation starts and false only at the end of stopEventAnimation.
     */
    override var isRunning = false

    /**
     * The first set is replaced by changeScore's set, so cancelling this field always stops the
     * stage that is active.
     */
    private var set: AnimatorSet? = null
    /**
     * Kept so stopEventAnimation can remove the pending end runnable before it fires.
     */
    private var delayedEnd: Runnable? = null

    override fun playEventAnimation(queue:GraphicsEventQueue,
                                    endAnimationEventCallback: () -> Unit) {

        isRunning = true

        with(holder) {

            viewHomeTeamLine?.visibility = View.VISIBLE
            viewAwayTeamLine?.visibility = View.VISIBLE

            tvHomeTeamScore?.visibility = View.VISIBLE
            tvAwayTeamScore?.visibility = View.VISIBLE
            tvHomeTeamScore?.alpha = 1f
            tvAwayTeamScore?.alpha = 1f
            tvHomeTeamScore?.text = oldScoreHome
            tvAwayTeamScore?.text = oldScoreAway

            // Each old score label sits just above its team line: its y is the line's y minus the
            // label's own height.
            tvHomeTeamScore?.run {
                y= float_(viewHomeTeamLine?.y) - this.height
            }
            tvAwayTeamScore?.run {
                y= float_(viewAwayTeamLine?.y) - this.height
            }

            // A home goal means the home score text changed. Any other case, including no change
            // at all, takes the away branch. For example, "3"→"4" at home is a home goal, while
            // "3"→"3" is treated as away.
            val isHomeTeamGoal = oldScoreHome != newScoreHome

            val startX: Float
            val startY: Float

            val endX: Float
            val endY: Float

            ivCart?.visibility = View.VISIBLE
            ivGraphicShadow?.visibility = View.VISIBLE

            tvInfoTitle?.run {
                text = context?.resources?.getString(R.string.live_graphic_football_goal)
            }

            if (isHomeTeamGoal) {
                tvInfoContent?.run {
                    text = item()?.homeTeamName ?: ""
                }
            } else {
                tvInfoContent?.run {
                    text = item()?.awayTeamName ?: ""
                }
            }

            tvInfoTitle?.animateShow()
            tvInfoContent?.animateShow()

            // The horizontal centre of the graphic background, used only to centre the info title
            // and content.
            startX = float_(ivGraphicBackground?.x) + float_(ivGraphicBackground?.width) / 2f

            // Despite its name, this is the ball's starting x. A home goal starts just right of
            // the home score label (its x plus width). An away goal starts one ball width left of
            // the away score label.
            if (isHomeTeamGoal) {
                startY = float_(tvHomeTeamScore?.x) + float_(tvHomeTeamScore?.width)
            } else {
                startY = float_(tvAwayTeamScore?.x) - float_(ivBall?.width)
            }

            // The ball's y: the home score's y plus the ball height. For example, a y of 100 with
            // a ball height of 20 gives 120.
            endX = float_(tvHomeTeamScore?.y) + float_(ivBall?.height)

            // The ball's target x, on the opposite side. A home goal ends with the ball's right
            // edge at the away label's right edge. An away goal ends at the home label's left x.
            if (isHomeTeamGoal) {
                endY = float_(tvAwayTeamScore?.x) + float_(tvAwayTeamScore?.width) - float_(ivBall?.width)
            } else {
                endY = float_(tvHomeTeamScore?.x)
            }

            ivBall?.visibility = View.VISIBLE
            ivBall?.x = startY
            ivBall?.y = endX

            // Centres the title on startX. For example, startX 300 with width 120 gives x 240.
            tvInfoTitle?.x = startX - float_(tvInfoTitle?.width) / 2f

            // The title sits below the home team line, offset by four times the line's height.
            tvInfoTitle?.run { y = float_(viewHomeTeamLine?.y) + float_(viewHomeTeamLine?.height) * 4 }
            tvInfoContent?.run {
                // Content uses the title's width, so both labels share the same left edge.
                tvInfoContent?.x = startX - float_(tvInfoTitle?.width) / 2f
                y = float_(tvInfoTitle?.y) + float_(tvInfoTitle?.height)
            }

            set = AnimatorSet()
            set?.duration = 1300

            // The ball starts at 1.5× scale and fully opaque. Over 1300 ms it moves to its target
            // x, shrinks to 0.5 and fades out.
            ivBall?.scaleX = 1.5f
            ivBall?.scaleY = 1.5f
            ivBall?.alpha = 1f

            set?.playTogether(ObjectAnimator.ofFloat(ivBall, "x", endY),
                    ObjectAnimator.ofFloat(ivBall, "scaleX", .5f),
                    ObjectAnimator.ofFloat(ivBall, "scaleY", .5f),
                    ObjectAnimator.ofFloat(ivBall, "alpha", 0f))

            // cancel() on an AnimatorSet reports onAnimationCancel before onAnimationEnd. The flag
            // stops a cancelled run from going on to the score change.
            set?.addListener(object : Animator.AnimatorListener {
                private var cancelled = false

                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    if (cancelled) return

                    // Both second labels get the new scores, hidden, one own height above the
                    // first labels. changeScore shows only the scoring side's label.
                    tvHomeTeamScore2?.visibility = View.INVISIBLE
                    tvAwayTeamScore2?.visibility = View.INVISIBLE

                    tvHomeTeamScore2?.alpha = 1f
                    tvAwayTeamScore2?.alpha = 1f
                    tvHomeTeamScore2?.text = newScoreHome
                    tvAwayTeamScore2?.text = newScoreAway

                    tvHomeTeamScore2?.run {
                        y= float_(tvHomeTeamScore?.y) - this.height
                    }
                    tvAwayTeamScore2?.run {
                        y= float_(tvAwayTeamScore?.y) - this.height
                    }

                    viewHomeTeamLine?.requestLayout()
                    viewAwayTeamLine?.requestLayout()

                    // Only the scoring team's label pair is rolled over. The other side's second
                    // label stays invisible.
                    if (isHomeTeamGoal) {
                        changeScore(tvHomeTeamScore, tvHomeTeamScore2, queue, endAnimationEventCallback)
                    } else {
                        changeScore(tvAwayTeamScore, tvAwayTeamScore2, queue, endAnimationEventCallback)
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {
                    cancelled = true
                }

                override fun onAnimationStart(animation: Animator?) {}
            })

            set?.start()
        }
    }

    /**
     * The second label starts at 0.1 alpha above the first. Over 1000 ms it drops to the first
     * label's y and fades in. Meanwhile the first label drops by its own height and fades out, so
     * the new score seems to push the old one down.
     */
    fun changeScore(teamScore: TextView?,
                    teamScore2: TextView?,
                    queue: GraphicsEventQueue,
                    endAnimationEventCallback: () -> Unit) {

        teamScore2?.run {
            setTextColor(Color.WHITE)
            setBackgroundResource(android.R.color.transparent)
            visibility = View.VISIBLE
            alpha = .1f
        }

        teamScore?.run { alpha = 1f }

        // Overwrites the finished first set, so a later stop cancels this stage instead.
        set = AnimatorSet()
        set?.duration = 1000

        set?.playTogether(

            ObjectAnimator.ofFloat(teamScore2, "y", float_(teamScore?.y)),
            ObjectAnimator.ofFloat(teamScore2, "alpha", 1f),

            ObjectAnimator.ofFloat(teamScore, "y", float_(teamScore?.y) + float_(teamScore?.height)),
            ObjectAnimator.ofFloat(teamScore, "alpha", 0f)
        )

        set?.addListener(object : Animator.AnimatorListener {
            private var cancelled = false

            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                if (cancelled) return
                // Stopping runs before the callback, so the views are hidden and isRunning is
                // false by the time the caller is told.
                val end = Runnable {
                    stopEventAnimation()
                    endAnimationEventCallback()
                }
                delayedEnd = end
                // The new score stays visible for 2000 ms before the end runs.
                teamScore2?.postDelayed(end, 2000)
            }

            override fun onAnimationCancel(animation: Animator?) { cancelled = true }

            override fun onAnimationStart(animation: Animator?) {}
        })

        set?.start()
    }

    /**
     * Can be called at any stage. Cancelling sets the listener flag, so no further stage starts.
     * The runnable is removed from both second labels because either one may hold it. Alphas other
     * than the ball's are reset on the next play.
     */
    override fun stopEventAnimation() {
        set?.cancel()
        delayedEnd?.let {
            holder.tvHomeTeamScore2?.removeCallbacks(it)
            holder.tvAwayTeamScore2?.removeCallbacks(it)
        }
        delayedEnd = null

        with(holder) {

            ivCart?.visibility = View.INVISIBLE
            ivGraphicShadow?.visibility = View.INVISIBLE

            tvInfoTitle?.visibility = View.INVISIBLE
            tvInfoContent?.visibility = View.INVISIBLE

            ivBall?.visibility = View.INVISIBLE
            ivBall?.alpha = 1f

            viewHomeTeamLine?.visibility = View.INVISIBLE
            viewAwayTeamLine?.visibility = View.INVISIBLE

            tvHomeTeamScore?.visibility = View.INVISIBLE
            tvAwayTeamScore?.visibility = View.INVISIBLE

            tvHomeTeamScore2?.visibility = View.INVISIBLE
            tvAwayTeamScore2?.visibility = View.INVISIBLE
        }

        isRunning = false
    }
}
