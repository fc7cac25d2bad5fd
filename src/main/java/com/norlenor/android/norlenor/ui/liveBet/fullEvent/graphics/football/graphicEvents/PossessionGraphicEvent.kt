/*
 * Shows which team has possession of the ball on a football field graphic by placing a label over
 * that team's half and repeatedly sliding and fading a ball icon toward the centre line.
 * playEventAnimation positions the views held by the holder and starts an endlessly repeating
 * AnimatorSet. Each time that set repeats, it checks the shared event queue. When another event is
 * waiting, it hides the ball, calls stopEventAnimation and then signals the end through the
 * callback. stopEventAnimation is also the reset path, hiding every view this event shows.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.FootballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

/**
 * item is called when the animation starts, so the team name comes from the data current at that
 * moment. A team value of 1 selects the home side on the left half, and any other value selects
 * the away side on the right half.
 */
class PossessionGraphicEvent(override val md: Long?,
                             val item: () -> LineResultsEventsDataObject?,
                             val team: Int,
                             val holder: FootballGraphicHolder): IGraphicEvent() {

    /**
     * Kept so stopEventAnimation can cancel the animators that are still repeating.
     */
    private var set: AnimatorSet? = null

    override var isRunning: Boolean = false

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true
        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.ivBall?.visibility = View.VISIBLE
        holder.tvInfoTitle?.text = holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_football_possession)

        // Horizontal centre of the field and the offset that centres the info text in its half
        val start = holder.ivGraphicBackground?.x.float() + holder.ivGraphicBackground?.width.float()/2
        // Example: with a background at x=0, width 400 and a title 100 wide, start=200 and
        // finish=(200-100-0)/2=50, so the title spans 50–150, centred in the left half.
        val finish = (start - holder.tvInfoTitle?.width.float() - holder.ivGraphicBackground?.x.float()) / 2
        val finishBall: Float

        if(team == 1) {
            // The home ball starts at the title's left edge and moves right, stopping two ball
            // widths short of the centre line.
            finishBall = start - holder.ivBall?.width.float() * 2

            holder.tvInfoTitle?.x = holder.ivGraphicBackground?.x.float() + finish
            holder.tvInfoContent?.x = holder.ivGraphicBackground?.x.float() + finish
            holder.ivPossessionLeft?.visibility = View.VISIBLE
            holder.ivPossessionRight?.visibility = View.INVISIBLE
            holder.tvInfoContent?.text = item()?.homeTeamName ?: "?"
            holder.ivBall?.x = holder.ivGraphicBackground?.x.float() + finish
        } else {
            // The away ball starts at the title's right edge and moves left, ending one ball width
            // past the centre line.
            finishBall = start + holder.ivBall?.width.float()
            holder.tvInfoTitle?.x = start + finish
            holder.tvInfoContent?.x = start + finish
            holder.ivPossessionLeft?.visibility = View.INVISIBLE
            holder.ivPossessionRight?.visibility = View.VISIBLE
            holder.tvInfoContent?.text = item()?.awayTeamName ?: "?"
            holder.ivBall?.x = start + finish + holder.tvInfoTitle?.width.float()
        }

        // Centres the ball vertically on the background.
        holder.ivBall?.y = holder.ivGraphicBackground?.y.float() + holder.ivGraphicBackground?.height.float()/2 - holder.ivBall?.height.float()/2
        // Starting at alpha 0 makes each pass fade the ball in as it moves.
        holder.ivBall?.alpha = 0.0f

        // The 1500 ms duration applies to both animators. The 1000 ms startDelay pauses only
        // before the first pass.
        set = AnimatorSet().apply {
            duration = 1500
            playTogether(
                    ObjectAnimator.ofFloat(holder.ivBall, "x", finishBall).apply {
                        repeatMode = ObjectAnimator.RESTART
                        repeatCount = ObjectAnimator.INFINITE
                        addListener(object : Animator.AnimatorListener {
                            // With only one event queued, this check never passes and the ball
                            // keeps looping until stopEventAnimation is called from elsewhere. The
                            // teardown is posted, so it runs after this listener returns rather
                            // than inside the animator's callback.
                            override fun onAnimationRepeat(animation: Animator?) {
                                // Another event is waiting in the queue, so finish this one
                                if(queue.size > 1) holder.ivBall?.post {
                                    holder.ivBall?.visibility = View.INVISIBLE
                                    stopEventAnimation()
                                    endAnimationEventCallback()
                                }
                            }

                            override fun onAnimationEnd(animation: Animator?) {}

                            override fun onAnimationCancel(animation: Animator?) {}

                            override fun onAnimationStart(animation: Animator?) {}
                        })
                    },
                    ObjectAnimator.ofFloat(holder.ivBall, "alpha", 1.0f).apply {
                        repeatMode = ObjectAnimator.RESTART
                        repeatCount = ObjectAnimator.INFINITE
                    }
            )
            startDelay = 1000
            start()
        }
    }

    override fun stopEventAnimation() {
        set?.cancel()
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivBall?.visibility = View.INVISIBLE
        // Restores full opacity so a later event that shows the ball does not inherit a mid-fade
        // alpha.
        holder.ivBall?.alpha = 1.0f
        holder.ivPossessionLeft?.visibility = View.INVISIBLE
        holder.ivPossessionRight?.visibility = View.INVISIBLE
        isRunning = false
    }
}
