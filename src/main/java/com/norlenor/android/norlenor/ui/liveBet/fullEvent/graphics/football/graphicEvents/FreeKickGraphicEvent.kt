/*
 * Plays a looping free-kick graphic on a football pitch view, using the views supplied by the
 * holder. playEventAnimation sets the caption for the kick type and the team name, lays out the
 * labels, and then repeats a ball flight across the background every 1.5 seconds. On each repeat
 * it checks the shared queue, and once other events are waiting it stops itself and fires the end
 * callback. stopEventAnimation cancels the animator and hides everything again.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.FootballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import kotlin.math.abs

class FreeKickGraphicEvent(
        override val md: Long?,
        val item: () -> LineResultsEventsDataObject?,
        val team: Int,
        val holder: FootballGraphicHolder,
        val type: Int
) : IGraphicEvent() {

    override var isRunning: Boolean = false
    /**
     * Kept so stopEventAnimation can cancel the running animation.
     */
    private var set: AnimatorSet? = null

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true
        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.ivBall?.visibility = View.VISIBLE

        // A type of 1 picks the plain free-kick caption; any other value shows the direct
        // free-kick caption.
        holder.tvInfoTitle?.text = if (type == 1) {
            holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_football_free_kick)
        } else {
            holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_football_direct_free_kick)
        }

        if (team == 1) {
            holder.tvInfoContent?.text = item()?.homeTeamName ?: ""
        } else {
            holder.tvInfoContent?.text = item()?.awayTeamName ?: ""
        }

        val translate = holder.standardTranslate / 2

        val centerX = holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_() / 2f
        val centerY = holder.ivGraphicBackground?.y.float_() + holder.ivGraphicBackground?.height.float_() / 2f

        // The ball starts one tenth of the width in from the kicking team's side and ends one
        // fifth in from the far side. For a background at x 0 with width 1000, team 1 runs from
        // 100 to 800 and the other team from 900 to 200.
        val bX = if (team == 1) holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_() / 10f else holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_() - holder.ivGraphicBackground?.width.float_() / 10f
        val bE = if (team == 1) holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_() - holder.ivGraphicBackground?.width.float_() / 5f else holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_() / 5f

        // For team 1 the title's right edge sits translate/5 left of the pitch centre; for the
        // other team its left edge sits translate/5 right of the centre.
        val tX = if (team == 1) centerX - holder.tvInfoTitle?.width.float_() - translate / 5 else centerX + translate / 5

        fun centerFun(a: Float, b: Float) = if (team == 1) Math.min(a, b) else Math.max(a, b)

        centerFun(bX, bE)

        holder.ivBall?.visibility = View.VISIBLE
        holder.ivBall?.x = bX
        holder.ivBall?.y = centerY
        holder.tvInfoTitle?.x = tX
        // The title sits four line-heights below the home team line, and the content label goes
        // directly under it.
        holder.tvInfoTitle?.y = holder.viewHomeTeamLine?.y.float_() + holder.viewHomeTeamLine?.height.float_() * 4f
        holder.tvInfoContent?.x = tX
        holder.tvInfoContent?.y = holder.tvInfoTitle?.y.float_() + holder.tvInfoTitle?.height.float_()

        val distance = abs(bE - bX)

        val animation = ValueAnimator.ofInt(bX.toInt(), bE.toInt())
        animation?.addUpdateListener { animator ->
            if (animator?.animatedFraction == 1f) {
                holder.ivBall?.visibility = View.INVISIBLE
            } else {
                val positionX = (animator.animatedValue as Int).toFloat()
                if (holder.ivBall?.x != positionX) {
                    holder.ivBall?.x = positionX
                    // Alpha rises from 0 at the start to 1 at the end point, so with distance 700
                    // the ball is at half opacity 350 pixels along.
                    holder.ivBall?.alpha = abs(positionX.toFloat() - bX.toFloat()) / distance
                    // ball follows a half-sine arc between the start and end points
                    holder.ivBall?.y = (-2 * translate).toFloat() * Math.sin((Math.PI.toFloat() * abs(positionX - bX) / distance).toDouble()).toFloat() + centerY
                }
            }
        }
        animation?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator?) {

            }

            override fun onAnimationEnd(animator: Animator?) {

            }

            override fun onAnimationCancel(animator: Animator?) {

            }

            override fun onAnimationRepeat(animator: Animator?) {
                // The event keeps looping while it is alone, and hands over only when the queue
                // holds more than one event.
                if (queue.size > 1) {
                    // Posting runs the stop and the callback on the view's message queue, outside
                    // the animator callback.
                    holder.ivBall?.post {
                        stopEventAnimation()
                        endAnimationEventCallback.invoke()
                    }
                }
            }

        })
        animation?.repeatMode = ValueAnimator.RESTART
        animation?.repeatCount = ValueAnimator.INFINITE

        set = AnimatorSet()
        set?.play(animation)?.after(1)
        // The 1500 ms set on the AnimatorSet applies to the child animator, so each repeat lasts
        // 1.5 seconds.
        set?.duration = 1500L

        set?.start()
    }

    override fun stopEventAnimation() {
        set?.cancel()
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivBall?.visibility = View.INVISIBLE
        // The update listener leaves alpha at a partial value, so it is reset to 1 for the next
        // user of the ball view.
        holder.ivBall?.alpha = 1f
        isRunning = false
    }
}
