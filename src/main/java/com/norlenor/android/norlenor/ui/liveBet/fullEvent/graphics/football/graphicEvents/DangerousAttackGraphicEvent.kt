/*
 * Shows a football "dangerous attack" graphic on the shared FootballGraphicHolder views. It names
 * the attacking team, shows one arrow image and loops a ball image that slides toward that arrow
 * while fading in. playEventAnimation sets up the views and starts an AnimatorSet that repeats
 * indefinitely. On each repeat it checks the queue, and once more than one event is queued it
 * hides the views through stopEventAnimation and calls the end callback. stopEventAnimation
 * cancels the set and hides every view this event showed.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.FootballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

/**
 * item is a lambda, so the team names are read when the animation plays rather than when the event
 * is built.
 */
class DangerousAttackGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: FootballGraphicHolder
): IGraphicEvent() {
    override var isRunning = false
    /**
     * Kept so stopEventAnimation can cancel the running set.
     */
    private var set: AnimatorSet? = null

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true

        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.ivBall?.visibility = View.VISIBLE

        holder.tvInfoTitle?.text = holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_football_dangerous_attack)

        // Puts the title's right edge at the background's horizontal centre; for example,
        // background x 0 and width 400 with a title width of 120 gives 80.
        val textLeftBorder = float_(holder.ivGraphicBackground?.x) + (float_(holder.ivGraphicBackground?.width) / 2) - float_(holder.tvInfoTitle?.width)

        var translateTo = 0f

        // Team 1 uses the home team name and the left arrow, and any other value uses the away
        // side.
        if(team == 1) {
            // Ends two ball widths inside the left arrow's right edge; for example, arrow x 20,
            // width 100 and ball width 16 gives 88.
            translateTo = float_(holder.ivDangerousAttackLeft?.x) + float_(holder.ivDangerousAttackLeft?.width) - (float_(holder.ivBall?.width) * 2)

            holder.tvInfoTitle?.x = textLeftBorder
            holder.tvInfoContent?.x = textLeftBorder

            holder.ivDangerousAttackLeft?.visibility = View.VISIBLE
            holder.ivDangerousAttackRight?.visibility = View.INVISIBLE

            holder.tvInfoContent?.text = item()?.homeTeamName ?: "?"

            // The ball starts at the title's left edge and slides left.
            holder.ivBall?.x = textLeftBorder
        } else {
            translateTo = float_(holder.ivDangerousAttackRight?.x) + float_(holder.ivBall?.width)

            holder.tvInfoTitle?.x = textLeftBorder
            holder.tvInfoContent?.x = textLeftBorder

            holder.ivDangerousAttackLeft?.visibility = View.INVISIBLE
            holder.ivDangerousAttackRight?.visibility = View.VISIBLE

            holder.tvInfoContent?.text = item()?.awayTeamName ?: "?"

            // The ball starts at the title's right edge, which is the background centre, and
            // slides right.
            holder.ivBall?.x = textLeftBorder + float_(holder.tvInfoTitle?.width)
        }

        // Centres the ball vertically on the background.
        holder.ivBall?.y =
                (float_(holder.ivGraphicBackground?.y) + (float_(holder.ivGraphicBackground?.height) / 2)) - (float_(holder.ivBall?.height) / 2)
        // Starts transparent so the alpha animator fades it to 1.
        holder.ivBall?.alpha = 0f

        set = AnimatorSet().apply {
            // The set's duration overrides both child animators, so each pass lasts 1500 ms.
            duration = 1500L
        }

        // With only an end value, x animates from its current position, and RESTART jumps it back
        // there on every pass.
        val valueAnimator = ObjectAnimator.ofFloat(holder.ivBall, "x", translateTo).apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE

            // Ends this event on the next repeat once another event is waiting in the queue
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}

                    override fun onAnimationEnd(animation: Animator?) {}

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationRepeat(animation: Animator?) {
                        if(queue.size > 1) {
                            // The stop runs later from the view's message queue, after this
                            // listener callback has returned.
                            holder.ivBall?.post {
                                holder.ivBall?.visibility = View.INVISIBLE
                                stopEventAnimation()
                                endAnimationEventCallback()
                            }
                        }
                    }
                }
            )
        }

        val alphaAnimator = ObjectAnimator.ofFloat(holder.ivBall, "alpha", 1f).apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        set?.playTogether(
            valueAnimator,
            alphaAnimator
        )

        // The title and team name appear at once, while the ball waits one second.
        set?.startDelay = 1000

        set?.start()
    }

    override fun stopEventAnimation() {
        set?.cancel()

        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivBall?.visibility = View.INVISIBLE
        // Resets alpha, which a cancel can leave part-way through the fade.
        holder.ivBall?.alpha = 1f

        holder.ivDangerousAttackLeft?.visibility = View.INVISIBLE
        holder.ivDangerousAttackRight?.visibility = View.INVISIBLE

        isRunning = false
    }
}
