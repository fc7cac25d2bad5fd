/*
 * Plays a football shot on target or off target animation on the views held by a
 * FootballGraphicHolder, run as one event from a GraphicsEventQueue. playEventAnimation shows the
 * overlay views, fills in the title and the team name, and flies the ball along an arc toward the
 * field centre. The flight repeats until the queue holds more than one event. Then it calls
 * stopEventAnimation, which hides the overlay again, and invokes the queue's callback.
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

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

class ShotOnOffTargetGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: FootballGraphicHolder,
    val type: Int
) :
    IGraphicEvent() {

    override var isRunning: Boolean = false

    private var set: AnimatorSet? = null

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true
        holder.tvInfoTitle?.setVisibility(View.VISIBLE)
        holder.tvInfoContent?.setVisibility(View.VISIBLE)
        holder.ivBall?.setVisibility(View.VISIBLE)
        holder.ivGraphicGate?.setVisibility(View.VISIBLE)
        holder.ivGraphicShadow?.setVisibility(View.VISIBLE)

        // type 1 selects the on target string, and any other value selects the off target string.
        holder.tvInfoTitle?.text = if (this.type == 1) {
            holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_football_shot_on_target)
        } else {
            holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_football_shot_off_target)
        }

        // centerX is the horizontal middle of the background view. The title, the content text and
        // the ball's end point are centred on it.
        val centerX = float_(holder.ivGraphicBackground?.x) + float_(holder.ivGraphicBackground?.width) / 2
        val translate = centerX - float_(holder.tvInfoTitle?.width) / 2
        val toTranslate = centerX - float_(holder.ivBall?.width) / 2
        val translateY = float_(holder.ivGraphicBackground?.y) + float_(holder.ivGraphicBackground?.height) / 2
        // The arc height and the horizontal start offset are both derived from standardTranslate.
        // For example, with standardTranslate 100 the arc height is 50 and the start lies 200 from
        // centre.
        val negativeTranslate = holder.standardTranslate / 2
        var positiveTranslate = negativeTranslate
        var startX = 0F

        holder.tvInfoTitle?.x = translate
        holder.tvInfoContent?.x = translate
        // Team 1 mirrors the gate and starts the ball to the left of centre. Any other team value
        // starts it to the right, at centerX plus four times half of standardTranslate.
        if (team == 1) {
            holder.ivGraphicGate?.scaleX = -1F
            positiveTranslate *= -4
            // item is invoked at play time, so the current team name is shown. A missing item or a
            // missing name shows "?".
            holder.tvInfoContent?.text = item.invoke()?.homeTeamName ?: "?"
            holder.ivBall?.x = centerX - float_(holder.tvInfoTitle?.width)
            startX = centerX + positiveTranslate
        } else {
            holder.ivGraphicGate?.scaleX = 1F
            positiveTranslate *= 4
            holder.tvInfoContent?.text = item.invoke()?.awayTeamName ?: "?"
            holder.ivBall?.x = centerX + float_(holder.tvInfoTitle?.width) - float_(holder.ivBall?.width)
            startX = centerX + positiveTranslate
        }

        holder.ivBall?.y = float_(holder.ivGraphicBackground?.y) + float_(holder.ivGraphicBackground?.height) / 2 - float_(holder.ivBall?.height) / 2
        holder.ivBall?.alpha = 0F

        val duration: Long = 1500

        // The set's 1500 ms duration is applied to the child animator, and the start delay keeps
        // the text visible for one second before the ball moves.
        set = AnimatorSet()
        set!!.duration = duration
        val distance = abs(toTranslate - startX)
        val anim = ValueAnimator.ofInt(startX.toInt(), toTranslate.toInt())
        anim.addUpdateListener { valueAnimator ->
            if (valueAnimator.animatedFraction == 1F) {
                holder.ivBall?.visibility = View.INVISIBLE
                return@addUpdateListener
            }
            val x: Float = ((valueAnimator.animatedValue as Int).toFloat())
            // Integer animated values can repeat across frames, so equal positions are skipped.
            if (holder.ivBall?.x != x) {
                holder.ivBall?.x = x
                val currentDistance = abs(x - startX)
                // Alpha grows with the distance travelled, from 0 at startX to 1 at the centre.
                holder.ivBall?.alpha = abs(x - startX) / distance
                // the ball flies along a half sine arc above the field center line
                val h = -negativeTranslate
                // currentDistance/distance runs from 0 to 1, so sin goes 0, 1, 0. For example, at
                // 100 of 200 px the ball sits at translateY plus h, which is the peak offset.
                holder.ivBall?.y = h * sin(currentDistance * PI.toFloat() / distance) +
                        translateY
            }
        }
        anim.repeatMode = ValueAnimator.RESTART
        // With an infinite repeat count the flight loops until a repeat sees another queued event.
        anim.repeatCount = ValueAnimator.INFINITE
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
                if (queue.size > 1) {
                    // The stop and callback are posted to the ball's message queue, so the set is
                    // cancelled after this repeat callback returns rather than inside it.
                    holder.ivBall?.post(Runnable {
                        holder.ivBall?.visibility = View.INVISIBLE
                        stopEventAnimation()
                        endAnimationEventCallback.invoke()
                    })
                }
            }
        })
        set?.playTogether(anim)
        set?.startDelay = 1000
        set?.start()
    }

    override fun stopEventAnimation() {
        set?.cancel()
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivGraphicGate?.visibility = View.INVISIBLE
        holder.ivGraphicShadow?.visibility = View.INVISIBLE
        holder.ivBall?.visibility = View.INVISIBLE
        // Alpha is restored to 1 because the flight leaves it at a fractional value.
        holder.ivBall?.alpha = 1F
        isRunning = false
    }
}
