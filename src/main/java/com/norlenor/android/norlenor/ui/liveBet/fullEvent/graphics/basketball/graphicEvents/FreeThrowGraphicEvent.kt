/*
 * Shows a basketball free-throw overlay: a title and the shooting team's name are centred over
 * that team's half of the court graphic, while a ball repeatedly fades in and slides toward that
 * team's outer edge. playEventAnimation lays out the holder's views, then runs one looping
 * AnimatorSet that it keeps in a field. The loop only ends once the queue holds more than one
 * event; stopEventAnimation then ends the set, hides the views and clears isRunning before the
 * queue's callback runs.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.BasketballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

class FreeThrowGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: BasketballGraphicHolder,
) :
    IGraphicEvent() {

    private var set: AnimatorSet? = null

    override var isRunning = false

    override fun playEventAnimation(
        queue: GraphicsEventQueue,
        endAnimationEventCallback: () -> Unit,
    ) {
        isRunning = true
        holder.apply {
            tvInfoTitle?.visibility = View.VISIBLE
            tvInfoContent?.visibility = View.VISIBLE
            ivBall?.visibility = View.VISIBLE
            tvInfoTitle?.text =
                tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_free_throw)

            val bgX = ivGraphicBackground?.x.float_()
            val bgCentreX = ivGraphicBackground?.x.float_() +
                (ivGraphicBackground?.width.float_() / 2)

            // offset that centres the title within one half of the court
            val infoX = (bgCentreX
                - tvInfoTitle?.width.float_()  - bgX
            ) / 2
            val ballStartOffset = ivGraphicBackground?.width.float_() / 4
            val ballOffset = ivGraphicBackground?.width.float_() / 15
            // A team value of 1 uses the left half and the home team; any other value uses the
            // right half and the away team.
            if (team == 1) {
                tvInfoTitle?.x = bgX + infoX
                tvInfoContent?.x =  bgX + infoX
                tvInfoContent?.text = item.invoke()?.homeTeamName ?: "?"

                // Using the same 600-wide example, the ball starts at 150 minus its width for team
                // 1, or at 450 for the other team.
                ivBall?.x =  bgX + ballStartOffset - ivBall?.width.float_()
            } else {
                tvInfoTitle?.x = bgCentreX + infoX
                tvInfoContent?.x = bgCentreX + infoX
                tvInfoContent?.text = item.invoke()?.awayTeamName ?: "?"

                ivBall?.x = bgCentreX + ballStartOffset
            }
            // Centres the ball vertically on the court.
            ivBall?.y = ivGraphicBackground?.y.float_() + ivGraphicBackground?.height.float_() / 2 - ivBall?.height.float_() / 2

            // The alpha animator below has only an end value, so it starts from this 0 and fades
            // the ball in on each repeat.
            ivBall?.alpha = 0f
        }
        // Cancels the previous run so that two sets never drive the same ball at once.
        if (set != null) {
            set?.cancel()
        }
        set = AnimatorSet().apply {
            // The duration of the set applies to every child animator, so each repeat lasts 1500
            // ms.
            duration = 1500
        }

        set?.apply {
            val callBackAnimator = object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // The loop continues until another event is waiting. The post defers the stop
                    // and callback until after this listener returns.
                    if (queue.size > 1) {

                        holder.ivBall?.post {
                            holder.ivBall?.visibility = View.INVISIBLE

                            stopEventAnimation()

                            endAnimationEventCallback.invoke()
                        }

                    }

                }
            }

            val ballTranslateXAnim = ObjectAnimator.ofFloat(
                holder.ivBall,
                "x",
                if(team == 1) {
                    // The ball moves toward the outer edge, stopping width/15 inside it. That is
                    // x=40 for team 1 in the 600-wide example, or 560 minus the ball's width for
                    // the other team.
                    holder.ivGraphicBackground?.x.float_() + (holder.ivGraphicBackground?.width.float_() / 15)
                } else {
                    holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_() - (holder.ivGraphicBackground?.width.float_() / 15) - holder.ivBall?.width.float_()
                },
            ).apply {
                repeatMode = ObjectAnimator.RESTART
                repeatCount = ObjectAnimator.INFINITE

                addListener(callBackAnimator)
            }
            val ballAlphaAnim = ObjectAnimator.ofFloat(
                holder.ivBall,
                "alpha",
                1f
            ).apply {
                repeatMode = ObjectAnimator.RESTART
                repeatCount = ObjectAnimator.INFINITE
            }

            playTogether(
                ballTranslateXAnim,
                ballAlphaAnim,
                ObjectAnimator.ofFloat(
                    holder.ivBall,
                    "z",
                    100f
                )
            )

            startDelay = 1000
            start()
        }

    }

    override fun stopEventAnimation() {
        set?.end()
        holder.apply {
            tvInfoTitle?.visibility = View.INVISIBLE
            tvInfoContent?.visibility = View.INVISIBLE
            ivBall?.visibility = View.INVISIBLE
            // Restores the ball's opacity for the next event.
            ivBall?.alpha = 1f
        }
        isRunning = false
    }
}
