/*
 * Plays a looping attack graphic for one team: it shows the title, the team name and the ball in
 * that team's half, then slides the ball toward the pitch midline while fading it in, over and
 * over. On each repeat the listener checks the shared GraphicsEventQueue, and once it holds more
 * than one entry the event hides the ball, stops itself and calls the end callback.
 * stopEventAnimation cancels the set, hides what this event showed and restores the ball's alpha.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.FootballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

class AttackGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: FootballGraphicHolder
) : IGraphicEvent() {

    override var isRunning = false
    private var set: AnimatorSet? = null

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        this.isRunning = true
        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.ivBall?.visibility = View.VISIBLE
        holder.tvInfoTitle?.text =
            holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_football_attack)

        // Worked example: a background at x 20 with width 800 gives xMax 420, the midline. A 200
        // px title gives x1 = (420 - 200 - 20) / 2 = 100, which centres the title within a half. A
        // 40 px ball gives x2 = 380, so the ball's right edge stops at the midline.
        val x0 = holder.ivGraphicBackground?.x.float()
        val xMax = holder.ivGraphicBackground?.x.float() + holder.ivGraphicBackground?.width.float() / 2
        val x1 = (xMax - holder.tvInfoTitle?.width.float() - x0) / 2
        val x2 = xMax - holder.ivBall?.width.float() / 2

        // Only team 1 is treated as home, placing the title and ball at 120 and moving the ball
        // right to 380. Any other value puts the title at 520 and starts the ball at the title's
        // right end, 720, moving left to the same 380.
        if (team == 1) {
            x1.let {
                holder.tvInfoTitle?.x = x0 + it
                holder.tvInfoContent?.x = x0 + it
                holder.ivAttackLeft?.visibility = View.VISIBLE
                holder.ivAttackRight?.visibility = View.INVISIBLE
                holder.tvInfoContent?.text = item()?.homeTeamName ?: "?"
                holder.ivBall?.x = x0 + it
            }
        }
        else {
            x1.let {
                holder.tvInfoTitle?.x = xMax + it
                holder.tvInfoContent?.x = xMax + it
                holder.ivAttackLeft?.visibility = View.INVISIBLE
                holder.ivAttackRight?.visibility = View.VISIBLE
                holder.tvInfoContent?.text = item()?.awayTeamName  ?: "?"
                holder.ivBall?.x = xMax + it + holder.tvInfoTitle?.width.float()
            }
        }

        holder.ivBall?.y = (holder.ivGraphicBackground?.y.float() + holder.ivGraphicBackground?.height.float() / 2) -
                (holder.ivBall?.height.float() / 2)
        holder.ivBall?.alpha = 0f

        this.set = AnimatorSet().apply {
            // The 1500 ms duration is passed to both child animators, while the 1000 ms startDelay
            // set below applies once, before the first cycle. The children repeat forever, so the
            // set never ends by itself.
            duration = 1500L
        }

        // Ends this event on the next repeat once other events are waiting in the queue
        val animationCallback = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) { }

            override fun onAnimationEnd(animation: Animator) {  }

            override fun onAnimationCancel(animation: Animator) { }

            override fun onAnimationRepeat(animation: Animator) {
                if (queue.size > 1) {
                    // The stop is posted to the ball's message queue instead of running inside the
                    // animator callback. Only animation1 carries this listener, so the queue is
                    // checked once per 1500 ms cycle.
                    holder.ivBall?.post {
                        holder.ivBall?.visibility = View.INVISIBLE
                        stopEventAnimation()
                        endAnimationEventCallback()
                    }
                }
            }
        }

        val animation1 = ObjectAnimator.ofFloat(holder.ivBall, "x", x2).apply {
            this.repeatMode = ObjectAnimator.RESTART
            this.repeatCount = ObjectAnimator.INFINITE
            this.addListener(animationCallback)
        }

        val animation2 = ObjectAnimator.ofFloat(holder.ivBall, "alpha", 1f).apply {
            this.repeatMode = ObjectAnimator.RESTART
            this.repeatCount = ObjectAnimator.INFINITE
        }

        this.set?.playTogether(animation1, animation2)
        this.set?.startDelay = 1000L
        this.set?.start()
    }

    override fun stopEventAnimation() {
        this.set?.cancel()
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivBall?.visibility = View.INVISIBLE
        holder.ivBall?.alpha = 1f
        holder.ivAttackLeft?.visibility = View.INVISIBLE
        holder.ivAttackRight?.visibility = View.INVISIBLE
        this.isRunning = false
    }
}
