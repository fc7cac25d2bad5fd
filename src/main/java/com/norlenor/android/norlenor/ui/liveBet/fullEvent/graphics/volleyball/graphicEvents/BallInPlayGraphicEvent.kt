/*
 * Shows a volleyball "ball in play" graphic by making the shadow, caption and ball visible,
 * centring the ball on the background and placing the caption below the home team line. It then
 * spins and pulses the ball in a loop that restarts itself each time it ends. The loop ends once
 * the queue holds more than one event, which stops this event and then calls the end callback.
 * stopEventAnimation clears isRunning, cancels the animation and hides the views.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.VolleyballGraphicHolder

class BallInPlayGraphicEvent(override val md: Long?, private val item: (() -> LineResultsEventsDataObject?), private val holder: VolleyballGraphicHolder) :
    IGraphicEvent() {
    override var isRunning: Boolean = false

    /**
     * Holds the combined sequence, so the end listener can restart it and stopEventAnimation can
     * cancel it.
     */
    private var set: AnimatorSet? = null

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: (() -> Unit)) {
        isRunning = true

        holder.ivGraphicShadow?.visibility = View.VISIBLE
        holder.tvSimpleInfoTitle?.visibility = View.VISIBLE

        holder.ivBall?.visibility = View.VISIBLE

        // Falls back to empty text when the caption view or its context is null.
        holder.tvSimpleInfoTitle?.text = holder.tvSimpleInfoTitle?.context?.getString(R.string.live_graphic_volleyball_ball_in_play) ?: ""

        val standardTranslate = holder.standardTranslate

        // Ball and background centres match, e.g. a background at x 0 and 400 wide gives centerX
        // 200, so a ball 40 wide is placed at x 180.
        val centerX = holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_() / 2
        val centerY = holder.ivGraphicBackground?.y.float_() + holder.ivGraphicBackground?.height.float_() / 2
        holder.ivBall?.x = centerX - holder.ivBall?.width.float_() / 2
        holder.ivBall?.y = centerY - holder.ivBall?.height.float_() / 2

        holder.tvSimpleInfoTitle?.x = centerX - holder.tvSimpleInfoTitle?.width.float_() / 2
        // With the home line at y 100 and 5 high, the caption sits at y 120.
        holder.tvSimpleInfoTitle?.y = holder.viewHomeTeamLine?.y.float_() + (holder.viewHomeTeamLine?.height.float_() * 4)

        val set1 = AnimatorSet()
        set1.duration = 1500
        // First half, 1500 ms: the ball grows to three times its size while rotating to 360
        // degrees.
        val increaseX = ObjectAnimator.ofFloat(holder.ivBall, "scaleX", 3f)
        val increaseY = ObjectAnimator.ofFloat(holder.ivBall, "scaleY", 3f)
        val rotate = ObjectAnimator.ofFloat(holder.ivBall, "rotation", 360f)
        set1.playTogether(increaseX, increaseY, rotate)

        val set2 = AnimatorSet()
        set2.duration = 1500
        // Second half, 1500 ms: the ball shrinks back to normal size while rotating on to 720
        // degrees.
        val decreaseX = ObjectAnimator.ofFloat(holder.ivBall, "scaleX", 1f)
        val decreaseY = ObjectAnimator.ofFloat(holder.ivBall, "scaleY", 1f)
        val rotate2 = ObjectAnimator.ofFloat(holder.ivBall, "rotation", 720f)
        set2.playTogether(decreaseX, decreaseY, rotate2)

        set = AnimatorSet()
        // One cycle lasts 3000 ms.
        set?.playSequentially(set1, set2)

        set?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Repeat the animation until another event is waiting in the queue
            override fun onAnimationEnd(animation: Animator) {
                // A stopped event neither restarts nor hands off again.
                if (!isRunning) return
                if (queue.size > 1) {
                    // Posting runs the stop and callback after this listener returns, not from
                    // inside it.
                    holder.ivBall?.post {
                        stopEventAnimation()
                        endAnimationEventCallback()
                    }
                } else {
                    // Replays the whole cycle from the growing half.
                    set?.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        set?.start()
    }

    override fun stopEventAnimation() {
        // Cleared before the cancel, so the onAnimationEnd it calls does nothing.
        isRunning = false
        set?.cancel()

        // INVISIBLE, unlike GONE, keeps the views laid out, so their sizes stay usable for
        // positioning later.
        holder.ivGraphicShadow?.visibility = View.INVISIBLE
        holder.tvSimpleInfoTitle?.visibility = View.INVISIBLE

        holder.ivBall?.visibility = View.INVISIBLE

        // Resets alpha so the ball shows fully opaque next time.
        holder.ivBall?.alpha = 1f

        isRunning = false
    }
}
