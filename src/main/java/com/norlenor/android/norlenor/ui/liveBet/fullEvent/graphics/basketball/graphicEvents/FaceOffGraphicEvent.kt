/*
 * Plays a face-off graphic by centering the ball view on the holder's center point and spinning it
 * in endless one-second rotations. The class inherits the simple-info behaviour, with the FaceOff
 * type selected. The spin has no natural end. At each repeat it checks the shared event queue, and
 * once another event is waiting it hides the ball, stops the animation and invokes the end
 * callback.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.BasketballGraphicHolder

class FaceOffGraphicEvent(
    md: Long?,
    item: () -> LineResultsEventsDataObject?,
    team: Int,
    holder: BasketballGraphicHolder
) : SimpleInfoGraphicEvent(md, item, team, holder, SimpleInfoGraphicEventType.FaceOff){
    override fun setAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        holder.apply {
            val centerX = centerX
            val width = ivBall?.width.float()
            // The offset subtracts half the ball's width so its middle lands on the center. For
            // example, centerX 300 with width 40 places x at 280. The y position is derived the
            // same way.
            val offsetX = centerX - (width / 2)
            val centerY = centerY
            val height = ivBall?.height.float()
            val offsetY = centerY - (height / 2)
            ivBall?.visibility = View.VISIBLE
            ivBall?.x = offsetX
            ivBall?.y = offsetY
            // The AnimatorSet's duration of 1000 overrides the child animator's own duration, so
            // each rotation lasts one second.
            set = AnimatorSet().apply {
                duration = 1000
                // Given a single value, ofFloat animates from the view's current rotation to 360.
                // With INFINITE repeats, onAnimationEnd never fires on its own, so only the repeat
                // check below ends this event.
                playTogether(ObjectAnimator.ofFloat(ivBall, "rotation", 360f).apply {
                    repeatMode = ObjectAnimator.RESTART
                    repeatCount = ObjectAnimator.INFINITE
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        // Keep spinning until another event is waiting in the queue
                        override fun onAnimationRepeat(animation: Animator) {
                            // The queue is checked only at repeat boundaries, so a waiting event
                            // can sit for up to a second before the face-off yields.
                            if (queue.size > 1) {
                                // The stop runs in a posted block, after this animator callback
                                // has returned, rather than inside it.
                                ivBall?.post {
                                    ivBall?.visibility = View.INVISIBLE
                                    stopEventAnimation()
                                    endAnimationEventCallback.invoke()
                                }
                            }
                        }
                    })
                })
            }
            set?.start()
        }

    }
}
