/*
 * Plays the volleyball live-graphic event for one team's ball in play. It shows a title and that
 * team's name, then moves the ball over two seconds from that team's edge of the background toward
 * the centre along a sine arc. Team 1 starts low at the left edge and arcs upward. Any other team
 * value starts high at the right edge and arcs downward, and the texts are placed on the same
 * side. The AnimatorSet replays itself until the GraphicsEventQueue holds more than one event,
 * then stops and calls the end callback.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.VolleyballGraphicHolder

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

class InningGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: VolleyballGraphicHolder,
) : IGraphicEvent() {
    override var isRunning: Boolean = false

    /**
     * Kept so stopEventAnimation can cancel the running animation; each playEventAnimation call
     * replaces it with a new set.
     */
    var set: AnimatorSet? = null

    override fun playEventAnimation(queue: GraphicsEventQueue,
                                    endAnimationEventCallback: () -> Unit) {
        isRunning = true

        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.ivBall?.visibility = View.VISIBLE
        holder.ivBall?.visibility = View.VISIBLE

        holder.ivBall?.alpha = 1f

        holder.tvInfoTitle?.text = holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_tennis_ball_in_play)

        // Any team value other than 1 is treated as the away side, here and in every branch below.
        if (team == 1) {
            holder.tvInfoContent?.text = item.invoke()?.homeTeamName ?:""
        } else {
            holder.tvInfoContent?.text = item.invoke()?.awayTeamName ?: ""
        }

        val minStart = holder.standardTranslate / 4 // minimal padding from background edges

        val backgroundY = holder.ivGraphicBackground?.y.float_() // background top
        val heightBack = holder.ivGraphicBackground?.height.float_() // background height

        val centreX = holder.ivGraphicBackground?.x.float_() +
                (holder.ivGraphicBackground?.width.float_() / 2) // background centre point
        val persentage = holder.ivGraphicBackground?.width.float_() / 10 // 10% of background width
        // The away start subtracts only half a ball width from the right edge, so half the ball
        // still overhangs that edge when it appears.
        val startX: Float = when (team) {
            1 -> {
                holder.ivGraphicBackground?.x.float_() // start from home left edge
            }
            else -> {
                holder.ivGraphicBackground?.x.float_() +
                        holder.ivGraphicBackground?.width.float_() - holder.ivBall?.width.float_() / 2 // start from away right edge
            }
        }
        val stopX: Float
        val textX: Float
        // With background x 0 and width 1000, the centre is 500 and persentage is 100, so team 1
        // stops at 600, past the centre. The away ball's left edge stops at 400 minus its width,
        // so its right edge lands at 400.
        if (team == 1) {
            stopX = centreX + persentage // stop middle
            textX = holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.height.float_() / 50
        } else {
            stopX = centreX - persentage - holder.ivBall?.width.float_() // stop middle
            // The away text is right-aligned by subtracting the title width, with the same small
            // inset of height/50 from the edge.
            textX = holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_() -
                    holder.ivGraphicBackground?.height.float_() / 50 - holder.tvInfoTitle?.width.float_()
        }

        val startY: Float
        val middleY: Float

        if (team == 1){
            startY =
                holder.ivGraphicBackground?.y.float_() + holder.ivGraphicBackground?.height.float_() - holder.ivBall?.height.float_() * 3
        } else {
            startY =
                holder.ivGraphicBackground?.y.float_() + holder.ivBall?.height.float_() * 2
        }

        // Team 1 text sits a sixth of the height below the top. The away text block, title plus
        // content, ends a sixth of the height above the bottom.
        if (team == 1) {
            middleY = holder.ivGraphicBackground?.y.float_() + holder.ivGraphicBackground?.height.float_() / 6
        } else {
            middleY = holder.ivGraphicBackground?.y.float_() + holder.ivGraphicBackground?.height.float_() -
                    holder.ivGraphicBackground?.height.float_() / 6 - holder.tvInfoTitle?.height.float_() - holder.tvInfoContent?.height.float_()
        }

        holder.tvInfoTitle?.y = middleY
        holder.tvInfoContent?.y = middleY + holder.tvInfoTitle?.height.float_()
        holder.tvInfoTitle?.x = textX
        holder.tvInfoContent?.x = textX

        // Distance used below to normalise the arc angle, so the arc shape is the same whatever
        // the background width.
        val length = abs(stopX - startX)
        val multiplier = if (team == 1) {
            -1
        } else {
            1
        }

        // Integer values truncate both ends, so the ball moves in whole pixels and the listener
        // skips frames whose truncated x did not change.
        val property = ValueAnimator.ofInt(
            startX.toInt(), stopX.toInt()
        )

        property.addUpdateListener { animation ->
            val progress = animation.animatedValue as Int
            val currentX = progress.toFloat()
            if (holder.ivBall?.x != currentX) {
                holder.ivBall?.x = currentX
                // The angle runs from 0 to 3π/4 over the path, so the arc peaks at two thirds of
                // the length and ends at about 0.71 of the peak. With minStart 10 and length 300,
                // the team 1 ball is 20 px above startY at newX 200 and about 14 px above it at
                // the end.
                val newX = abs(currentX - startX)
                // ball follows a sine arc along the horizontal path, scaled by minStart
                holder.ivBall?.y = (multiplier * 2 * minStart).toFloat() *
                        sin(newX * 3 * (PI / 4).toFloat() / length) + startY
            }
        }
        property.duration = 2000L
        set = AnimatorSet()
        // after(1) schedules the horizontal animation with a 1 ms delay inside the set.
        set?.play(property)?.after(1)
        set?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // More than one queued event means another one is waiting. The stop and callback
                // are posted to the ball view so they run after this listener returns; otherwise
                // the same set restarts and the event keeps looping.
                if (queue.size > 1) {
                    holder.ivBall?.post {
                        stopEventAnimation()
                        endAnimationEventCallback()
                    }
                } else {
                    set?.start()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

        } )

        set?.start()
    }

    override fun stopEventAnimation() {
        // Cancels the set, hides the holder's views, resets alpha and clears isRunning so the
        // event reports itself as stopped.
        set?.cancel()
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivBall?.visibility = View.INVISIBLE
        holder.ivBall?.alpha = 1f
        isRunning = false
    }
}
