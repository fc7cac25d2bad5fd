/*
 * Plays a looping hockey face-off animation. The title and ball are centred over the graphic
 * background, the ball shrinks from 1.8x to normal scale over 700 ms, and then it slides up and
 * slightly left over 1000 ms. When the sequence ends, it hands over to the next event if the queue
 * holds more than one; otherwise it restarts the same set. stopEventAnimation cancels the set and
 * hides the views, and isRunning records which of the two calls ran last.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.HockeyGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

class FaceOffGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val holder: HockeyGraphicHolder
) : IGraphicEvent() {

    /**
     * Set true when playEventAnimation begins and false in stopEventAnimation.
     */
    override var isRunning: Boolean = false

    /**
     * Kept as a field so the end listener can restart the sequence and stopEventAnimation can
     * cancel it.
     */
    var set: AnimatorSet? = null

    override fun playEventAnimation(
        queue: GraphicsEventQueue,
        endAnimationEventCallback: () -> Unit
    ) {
        isRunning = true

        holder.tvSimpleInfoTitle?.visibility = View.VISIBLE
        holder.ivBall?.visibility = View.VISIBLE

        holder.tvSimpleInfoTitle?.text = holder.tvSimpleInfoTitle?.context?.resources?.getString(R.string.live_graphic_hockey_face_off)

        val standardTranslate = holder.standardTranslate

        // Centre of the graphic background
        val startXPosition = holder.ivGraphicBackground?.x.float() + holder.ivGraphicBackground?.width.float() / 2
        val startYPosition = holder.ivGraphicBackground?.y.float() + holder.ivGraphicBackground?.height.float() / 2

        // The offset is half the ball's size so its centre lands on the background centre; e.g. a
        // background at x=0 with width 400 and a ball of width 40 gives ball x = 200 - 20 = 180.
        val ballStartXPosition = startXPosition - holder.ivBall?.width.float() / 2
        val ballStartYPosition = startYPosition - holder.ivBall?.height.float() / 2


        val titleStartXPosition =
            startXPosition - holder.tvSimpleInfoTitle?.width.float() / 2

        holder.ivBall?.visibility = View.VISIBLE
        holder.ivBall?.x = ballStartXPosition
        holder.ivBall?.y = ballStartYPosition

        holder.tvSimpleInfoTitle?.x = titleStartXPosition
        // Places the title below the home team line, four line heights down from that line's top.
        holder.tvSimpleInfoTitle?.y = holder.viewHomeTeamLine?.y.float() + holder.viewHomeTeamLine?.height.float() * 4

        set = AnimatorSet()

        // Only an end value is given, so the scale animators start from the view's current scale,
        // which is the 1.8 set just below.
        val scaleX1 = ObjectAnimator.ofFloat(holder.ivBall, "scaleX", 1f)
        val scaleY1 = ObjectAnimator.ofFloat(holder.ivBall, "scaleY", 1f)
        val scaleAnimation1 = AnimatorSet()
        scaleAnimation1.playTogether(scaleX1, scaleY1)

        // Must be applied before the set starts so the first step visibly shrinks from 1.8 to 1.
        holder.ivBall?.scaleX = 1.8f
        holder.ivBall?.scaleY = 1.8f
        scaleAnimation1.duration = 700

        val upTransitionAnimation = AnimatorSet()

        // The targets come from the position just assigned, so the ball moves standardTranslate/4
        // left and standardTranslate up; e.g. with standardTranslate 80, it moves 20 left and 80
        // up.
        val animX =
            ObjectAnimator.ofFloat(
                holder.ivBall,
                "x",
                holder.ivBall?.x.float() - standardTranslate / 4
            )
        val animY = ObjectAnimator.ofFloat(
            holder.ivBall,
            "y",
            holder.ivBall?.y.float() - standardTranslate
        )

        upTransitionAnimation.playTogether(animX, animY)
        upTransitionAnimation.duration = 1000

        set?.playSequentially(scaleAnimation1, upTransitionAnimation)

        set?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {

                // Hand over to the next event if one is waiting, otherwise replay
                if (queue.size > 1) {
                    // Posting runs stop and the callback on the view's message queue after this
                    // listener returns.
                    holder.ivBall?.post {
                        stopEventAnimation()
                        endAnimationEventCallback()
                    }
                } else {
                    // With no other event waiting, the same face-off sequence plays again.
                    set?.start()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        set?.start()
    }

    override fun stopEventAnimation() {
        // Does nothing when playEventAnimation has not created a set yet.
        set?.cancel()

        holder.tvSimpleInfoTitle?.visibility = View.INVISIBLE
        holder.ivBall?.visibility = View.INVISIBLE
        // Restores full opacity so the next event using the ball starts visible.
        holder.ivBall?.alpha = 1f
        isRunning = false
    }
}
