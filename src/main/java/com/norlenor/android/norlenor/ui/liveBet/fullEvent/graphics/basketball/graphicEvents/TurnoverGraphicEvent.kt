/*
 * Plays the turnover graphic by moving a ball image into the court centre while it fades in, then
 * moving it up and right while it fades out. Positions come from the centre and holder values of
 * the SimpleInfoGraphicEvent base. The two phases are chained, because the second is built in the
 * first one's end listener.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.BasketballGraphicHolder

/**
 * Supplies the Turnover type to the base class and changes only the animation.
 */
class TurnoverGraphicEvent(
    md: Long?,
    item: () -> LineResultsEventsDataObject?,
    team: Int,
    holder: BasketballGraphicHolder
) : SimpleInfoGraphicEvent(md, item, team, holder, SimpleInfoGraphicEventType.Turnover) {
    override fun setAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {

        // The ball's top-left corner that centres it on (centerX, centerY), e.g. centerX 200 and
        // width 40 give 180.
        val ivBallX = centerX - (holder.ivBall?.width.float_/2)
        val ivBallY = centerY - (holder.ivBall?.height.float_/2)

        // The ball fades in moving to the center, then fades out moving up and to the right
        holder.ivBall?.visibility = View.VISIBLE
        // The start is offset up-left by standardTranslate, e.g. 180 - 20 = 160, so the first
        // phase slides diagonally into the centre.
        holder.ivBall?.x = ivBallX - holder.standardTranslate
        holder.ivBall?.y = ivBallY - holder.standardTranslate
        holder.ivBall?.alpha = 0f

        val startSet = AnimatorSet()
        // Each phase lasts 1500 ms, so the whole graphic takes about 3000 ms.
        startSet.duration = 1500
        startSet.playTogether(
            ObjectAnimator.ofFloat(holder.ivBall, "x", ivBallX),
            ObjectAnimator.ofFloat(holder.ivBall, "y", ivBallY),
            ObjectAnimator.ofFloat(holder.ivBall, "alpha", 1f),
        )

        startSet.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                set = AnimatorSet()
                set?.duration = 1500
                // The target is +standardTranslate in x and -standardTranslate in y, e.g. (200,
                // 160) from (180, 180), which is up-right on screen.
                set?.playTogether(
                    ObjectAnimator.ofFloat(holder.ivBall, "x", ivBallX + holder.standardTranslate),
                    ObjectAnimator.ofFloat(holder.ivBall, "y", ivBallY - holder.standardTranslate),
                    ObjectAnimator.ofFloat(holder.ivBall, "alpha", 0f),
                    )
                set?.addListener(object: Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        // This hides the ball but restores full alpha, so the view is not left
                        // transparent.
                        holder.ivBall?.visibility = View.INVISIBLE
                        holder.ivBall?.alpha = 1f
                        // The event is stopped and the caller notified only while isRunning still
                        // holds, so a stopped event never reports twice.
                        if (isRunning) {
                            stopEventAnimation()
                            endAnimationEventCallback()
                        }
                    }
                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                })
                set?.start()
            }
            // Cancel is a no-op, so a cancelled first phase never builds the second phase or fires
            // the callback.
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        })
        startSet.start()
    }
}
