/*
 * Animates a missed basketball shot in two 1000 ms phases on the shared holder views. The ball
 * fades in while moving from beside the cart up to one ball-height above the cart's centre, then
 * fades out while moving to the opposite side. The team value decides which wall is shown and
 * which way the ball travels. The second phase ends by hiding the views and, only while isRunning
 * is still set, calls stopEventAnimation and then endAnimationEventCallback.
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

class MissedGraphicEvent(md: Long?,
                         item: () -> LineResultsEventsDataObject?,
                         team: Int,
                         holder: BasketballGraphicHolder
) : SimpleInfoGraphicEvent(md, item, team, holder, SimpleInfoGraphicEventType.Missed) {
    /**
     * Replaces the parent's setAnimation and uses the cart, instead of the background, as the
     * centre point.
     */
    override fun setAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        val standardTranslate = holder.standardTranslate
        holder.ivCart?.run { visibility = View.VISIBLE }
        val ivCartX = holder.ivCart?.x ?: 0f
        val ivCartW = holder.ivCart?.width ?: 0
        // Integer division: a cart 101 px wide gives a half-width of 50, so the centre can be off
        // by half a pixel.
        val ivCartHalfW = (ivCartW) / 2
        val ivCenterX = ivCartX + ivCartHalfW
        val ivBallW = holder.ivBall?.width.float_()
        // With the cart at x=0, width 200, and a ball 40 wide, the ball is centred at x=80.
        val ivBallTranslateX1 = ivCenterX - ivBallW / 2
        val ivCartY = holder.ivCart?.y ?: 0f
        val ivCartH = holder.ivCart?.height ?: 0
        val ivCartHalfH = (ivCartH) / 2
        val ivCenterY = ivCartY + ivCartHalfH
        val ivBallH = holder.ivBall?.height.float_()
        val ivBallTranslateY1 = ivCenterY - ivBallH / 2

        holder.ivBall?.run { visibility = View.VISIBLE }
        // Team 1 gives -1: the ball starts standardTranslate to the left and below its peak, and
        // ends standardTranslate to the right. Any other team value mirrors this.
        val translate = if(team == 1) -1 else 1
        holder.ivBall?.x = ivBallTranslateX1 + translate * standardTranslate
        holder.ivBall?.y = ivBallTranslateY1 - standardTranslate

        // Only team 1 shows the left wall; every other value shows the right wall.
        if(team == 1){
            holder.ivGraphicWallLeft?.run { visibility = View.VISIBLE }
            holder.ivGraphicWallRight?.run { visibility = View.INVISIBLE }
        }
        else{
            holder.ivGraphicWallLeft?.run { visibility = View.INVISIBLE }
            holder.ivGraphicWallRight?.run { visibility = View.VISIBLE }
        }
        // The ball starts transparent so the first phase fades it in.
        holder.ivBall?.alpha = 0f
        AnimatorSet().apply {
            duration = 1000L
            // First phase: the ball moves to the centred x and rises one ball-height above the
            // centre while reaching full alpha.
            playTogether(
                ObjectAnimator.ofFloat(holder.ivBall, "x", ivBallTranslateX1),
                ObjectAnimator.ofFloat(holder.ivBall, "y", ivBallTranslateY1 - holder.ivBall?.height.float_()),
                ObjectAnimator.ofFloat(holder.ivBall, "alpha", 1f),
            )
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {

                    // The second phase is built only when the first ends, and is stored in the
                    // shared set field.
                    set = AnimatorSet()
                    set?.apply {
                        duration = 1000L
                        playTogether(
                            ObjectAnimator.ofFloat(holder.ivBall, "x", ivBallTranslateX1 - translate * standardTranslate),
                            ObjectAnimator.ofFloat(holder.ivBall, "y", ivBallTranslateY1 - standardTranslate),
                            ObjectAnimator.ofFloat(holder.ivBall, "alpha", 0f),
                        )
                        addListener(object : Animator.AnimatorListener{
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                holder.ivCart?.run { visibility = View.INVISIBLE }
                                holder.ivBall?.run { visibility = View.INVISIBLE }
                                holder.ivGraphicWallLeft?.run { visibility = View.INVISIBLE }
                                holder.ivGraphicWallRight?.run { visibility = View.INVISIBLE }
                                // Alpha goes back to 1 after the fade-out, so other events that
                                // show ivBall do not find it transparent.
                                holder.ivBall?.alpha = 1f
                                // Hide once, and report the end only if the event was not
                                // stopped first, as in the base class.
                                if(this@MissedGraphicEvent.isRunning) {
                                    stopEventAnimation()
                                    endAnimationEventCallback()
                                }
                            }
                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}

                        })
                        start()
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
            start()
        }
    }
}
