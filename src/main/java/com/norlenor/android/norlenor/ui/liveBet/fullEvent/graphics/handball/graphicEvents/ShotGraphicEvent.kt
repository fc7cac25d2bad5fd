/*
 * Animates a handball shot on the match graphic: a ball slides horizontally from near the shooting
 * team's end towards the far quarter of the background, fading in as it travels, while a title and
 * the team name appear beside the centre. playEventAnimation computes every position from the
 * current layout of the holder's views and loops a 1500 ms ValueAnimator inside an AnimatorSet. On
 * each repeat it checks the queue and, once more than one entry is waiting, stops itself and calls
 * the end callback. stopEventAnimation cancels the stored set and hides the views.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.HandballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

/**
 * item is called each time the event plays, so the team name is read from the latest data; team 1
 * selects the home name and any other value the away name.
 */
class ShotGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: HandballGraphicHolder
) : IGraphicEvent() {

    override var isRunning: Boolean = false
    /**
     * Kept so stopEventAnimation can cancel the running loop.
     */
    private var set: AnimatorSet? = null

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true
        with(holder) {
            tvInfoTitle?.visibility = View.VISIBLE
            tvInfoContent?.visibility = View.VISIBLE
            ivBall?.visibility = View.VISIBLE
            tvInfoTitle?.text = tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_hockey_shot)
            if (team == 1) tvInfoContent?.text = item()?.homeTeamName ?: ""
            else tvInfoContent?.text = item()?.awayTeamName ?: ""
            // Half of standardTranslate; a fifth of it is the gap between the labels and the
            // background centre.
            val h = holder.standardTranslate / 2
            val centerXBackground = ivGraphicBackground?.x.float() + ivGraphicBackground?.width.float() / 2
            val centerYBackground = ivGraphicBackground?.y.float() + ivGraphicBackground?.height.float() / 2
            val midYFrom = centerYBackground - ivBall?.height.float() / 2
            val start = ivGraphicBackground?.width.float() / 10
            // Example: background x 0 and width 1000 give start 100, so team 1 runs 100 to 750 and
            // other teams run 900 to 250.
            val from = if(team == 1) ivGraphicBackground?.x.float() + start else ivGraphicBackground?.x.float() + ivGraphicBackground?.width.float() - start
            val to =
                if(team == 1) ivGraphicBackground?.x.float() + 3 * ivGraphicBackground?.width.float() / 4
                else ivGraphicBackground?.x.float() + 1 * ivGraphicBackground?.width.float() / 4
            // For team 1 the title's right edge sits h/5 left of centre; otherwise its left edge
            // sits h/5 right of centre.
            val translationTo =
                if(team == 1) centerXBackground - tvInfoTitle?.width.float() - h / 5
                else centerXBackground + h / 5
            ivBall?.visibility = View.VISIBLE
            ivBall?.x = from
            ivBall?.y = midYFrom
            tvInfoTitle?.x = translationTo
            tvInfoTitle?.y = viewHomeTeamLine?.y.float() + viewHomeTeamLine?.height.float() * 4
            tvInfoContent?.x = translationTo
            tvInfoContent?.y = tvInfoTitle?.y.float() + tvInfoTitle?.height.float()
            val width = Math.abs(to - from)
            val animator = ValueAnimator.ofInt(
                from.toInt(),
                to.toInt()
            ).apply {
                addUpdateListener { update ->
                    if (update.animatedFraction == 1f) ivBall?.visibility = View.INVISIBLE
                    else {
                        val animatedValue = (update.animatedValue as Int).toFloat()
                        // Values are whole pixels, so repeated values skip the redundant move.
                        if(holder.ivBall?.x != animatedValue) {
                            ivBall?.x = animatedValue
                            // Alpha grows with distance from the start point, e.g. 425 on the 100
                            // to 750 run gives 325/650 = 0.5.
                            ivBall?.alpha = Math.abs(animatedValue - from) / width
                        }
                    }
                }
                addListener(object: Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator?) {}
                    override fun onAnimationEnd(p0: Animator?) {}
                    override fun onAnimationCancel(p0: Animator?) {}
                    // Hand over to the next queued event once another one is waiting
                    override fun onAnimationRepeat(p0: Animator?) {
                        // Posting defers the stop until after the repeat callback returns.
                        if (queue.size > 1) ivBall?.post {
                            stopEventAnimation()
                            endAnimationEventCallback()
                        }
                    }
                })
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
            }
            set = android.animation.AnimatorSet().apply {
                // A 1 ms delay before the looping animator starts.
                play(animator).after(1)
            }
            set?.duration = 1500L
            set?.start()
        }
    }

    override fun stopEventAnimation() {
        set?.cancel()
        with(holder) {
            tvInfoTitle?.visibility = View.INVISIBLE
            tvInfoContent?.visibility = View.INVISIBLE
            ivBall?.visibility = View.INVISIBLE
            // The animation leaves the ball partly faded, so alpha is reset for the next play.
            ivBall?.alpha = 1f
            isRunning = false
        }
    }
}
