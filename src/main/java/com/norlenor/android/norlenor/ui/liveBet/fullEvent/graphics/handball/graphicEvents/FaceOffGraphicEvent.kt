/*
 * Shows a face-off graphic in the handball live view. It centres the ball image on the background
 * and places the title below the home-team line. It then shrinks the ball from 1.8x to normal size
 * and slides it up and to the left. While this is the only event in the queue, the set restarts
 * when it ends; once another event is queued, the end listener stops this event and calls the
 * callback so the queue can move on. The field `set` is shared with stopEventAnimation, which
 * cancels it and hides the views.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.HandballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

class FaceOffGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val holder: HandballGraphicHolder
) : IGraphicEvent() {

    override var isRunning: Boolean = false
    /**
     * Kept as a field so stopEventAnimation can cancel the set that playEventAnimation started.
     */
    var set: AnimatorSet? = null

    override fun playEventAnimation(
        queue: GraphicsEventQueue,
        endAnimationEventCallback: () -> Unit
    ) {
        isRunning = true

        holder.tvSimpleInfoTitle?.visibility = View.VISIBLE
        holder.ivBall?.visibility = View.VISIBLE

        holder.tvSimpleInfoTitle?.text =
            holder.tvSimpleInfoTitle?.context?.resources?.getString(R.string.live_graphic_hockey_face_off)

        val standardTranslate = holder.standardTranslate

        // Centre of the background is its left edge plus half its width: x=10 and width=200 give
        // 110.
        val centerXBackground =
            holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_() / 2
        val centerYBackground =
            holder.ivGraphicBackground?.y.float_() + holder.ivGraphicBackground?.height.float_() / 2

        // Subtracting half the ball size puts the ball's centre on the background centre: with a
        // ball width of 20, 110 becomes 100.
        val centerXBall = centerXBackground - holder.ivBall?.width.float_() / 2
        val centerYBall = centerYBackground - holder.ivBall?.height.float_() / 2

        val centerXText = centerXBackground - holder.tvSimpleInfoTitle?.width.float_() / 2

        holder.ivBall?.visibility = View.VISIBLE
        holder.ivBall?.x = centerXBall
        holder.ivBall?.y = centerYBall

        holder.tvSimpleInfoTitle?.x = centerXText
        // The title's top sits four line-heights below the top of the home-team line.
        holder.tvSimpleInfoTitle?.y =
            holder.viewHomeTeamLine?.y.float_() + 4 * holder.viewHomeTeamLine?.height.float_()


        set = AnimatorSet()

        //Меняем размер мяча.
        holder.ivBall?.scaleX = 1.8f
        // The ball starts at 1.8x and resizeSet brings both axes back to 1 over 700 ms.
        holder.ivBall?.scaleY = 1.8f

        val resizeSet = AnimatorSet()
        resizeSet.playTogether(
            ObjectAnimator.ofFloat(
                holder.ivBall,
                "scaleX",
                1f
            ),
            ObjectAnimator.ofFloat(
                holder.ivBall,
                "scaleY",
                1f
            )
        )
        resizeSet.duration = 700

        //Переводим мяч влево и вверх.
        val translateSet = AnimatorSet()
        // Targets come from the centred position set above: with standardTranslate=100, the ball
        // moves 25 left and 100 up.
        translateSet.playTogether(
            ObjectAnimator.ofFloat(
                holder.ivBall,
                "x",
                holder.ivBall?.x.float_() - standardTranslate / 4
            ),
            ObjectAnimator.ofFloat(
                holder.ivBall,
                "y",
                holder.ivBall?.y.float_() - standardTranslate
            )
        )
        translateSet.duration = 1000

        // The shrink runs first, then the 1000 ms move, so one cycle lasts 1.7 s.
        set?.playSequentially(resizeSet,translateSet)

        set?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                //Если событие не последнее, запускаем следующее.
                if (queue.size > 1)
                {
                    // Posting to the ball's message queue runs the stop and the callback after the
                    // end listener has returned.
                    holder.ivBall?.post {
                        stopEventAnimation()
                        endAnimationEventCallback()
                    }
                } else set?.start()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        set?.start()
    }


    override fun stopEventAnimation() {
        set?.cancel()
        // Hiding the title and ball leaves the shared holder views clear for the next event.
        holder.tvSimpleInfoTitle?.visibility = View.INVISIBLE
        holder.ivBall?.visibility = View.INVISIBLE
        // Resets alpha so the next user of the shared ball view starts fully opaque.
        holder.ivBall?.alpha = 1f

        isRunning = false
    }
}
