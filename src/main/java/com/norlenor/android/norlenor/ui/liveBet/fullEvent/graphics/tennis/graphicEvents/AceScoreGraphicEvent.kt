/*
 * Plays a tennis "ace" overlay: it shows a title and the scoring team's name, then flies the ball
 * across the graphic background in a fading arc. playEventAnimation lays out the holder's views
 * from the background's current position and size, builds one ValueAnimator inside an AnimatorSet,
 * and starts it. When the set ends normally, stopEventAnimation hides everything and the queue's
 * end callback fires. The holder's views are shared with other events, so every visibility and
 * alpha change here is undone in stopEventAnimation.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.TennisGraphicHolder
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/**
 * team 1 animates for the home side from the left edge; any other value uses the away side,
 * mirrored from the right edge. item is read again on each play, so the shown name is the current
 * one.
 */
class AceScoreGraphicEvent(override val md: Long?, val item: () -> LineResultsEventsDataObject?, val team: Int, val holder: TennisGraphicHolder) :
        IGraphicEvent() {

    override var isRunning = false
    private var set: AnimatorSet? = null

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true
        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.ivGraphicShadow?.visibility = View.VISIBLE
        holder.ivBall?.visibility = View.VISIBLE
        holder.ivBall?.alpha = 0.0f
        // настройка контента
        holder.tvInfoTitle?.text = holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_tennis_ace)
        if(team == 1) {
            holder.tvInfoContent?.text = item()?.homeTeamName ?: ""
        } else  {
            holder.tvInfoContent?.text = item()?.awayTeamName ?: ""
        }
        // настройка позиции объектов
        val yAngle = holder.standardTranslate / 4
        val graphicX = holder.ivGraphicBackground?.x.float()
        val graphicWidth = holder.ivGraphicBackground?.width.float()
        val graphicY = holder.ivGraphicBackground?.y.float()
        val graphicHeight = holder.ivGraphicBackground?.height.float()
        val horizontalDelta = holder.ivGraphicBackground?.width.float() / 10
        val ballStartX: Float = if(team == 1) {
            graphicX
        } else {
            graphicX + graphicWidth - holder.ivBall?.width.float()
        }
        // ballEndX stops two tenths of the width short of the far edge, while ballFinalX below is
        // the far edge itself. For team 1 with x 0, width 1000 and a ball 50 wide, start is 0, end
        // is 800 and final is 950.
        val ballEndX = if(team == 1) {
            graphicX + graphicWidth - horizontalDelta * 2
        } else {
            graphicX + horizontalDelta * 2
        }
        val infoOtherX = if(team == 1) {
            graphicX + holder.ivGraphicBackground?.height.float() / 50
        } else {
            graphicX + graphicWidth - holder.ivGraphicBackground?.height.float() / 50 - holder.tvInfoTitle?.width.float()
        }
        val infoBallX = if(team == 1) minOf(ballStartX, ballEndX) else maxOf(ballStartX, ballEndX)
        val ballStartY = graphicY + graphicHeight / 6
        holder.ivBall?.x = ballStartX
        holder.ivBall?.y = ballStartY
        holder.ivGraphicShadow?.x = ballStartX - holder.ivGraphicShadow?.height.float() / 2
        holder.ivGraphicShadow?.y = ballStartY - holder.ivGraphicShadow?.width.float() / 2
        val infoTitleY =
                graphicY + graphicHeight - holder.ivGraphicBackground?.height.float() / 50 - holder.tvInfoTitle?.height.float() - holder.tvInfoContent?.height.float()
        holder.tvInfoTitle?.y = infoTitleY
        holder.tvInfoContent?.y = infoTitleY + holder.tvInfoTitle?.height.float()
        holder.tvInfoTitle?.x = infoOtherX
        holder.tvInfoContent?.x = infoOtherX
        // настройка анимации полета мяча
        val xAnimaTotalDelta = abs(ballEndX - ballStartX)
        val ballFinalX: Float = if(team == 1) {
            graphicX + graphicWidth - holder.ivBall?.width.float()
        } else {
            graphicX
        }
        // Alpha and arc are measured against ballEndX, not the animator's target. In the example,
        // at x=400 alpha is 0.5 and sin(π/2) gives the full dip. At x=800 alpha is 1 and the dip
        // is 0. From 800 to 950 alpha falls again, reaching 0.8125, and abs(sin) makes a second,
        // smaller dip.
        val valueAnimator = ValueAnimator.ofInt(ballStartX.toInt(), ballFinalX.toInt()).apply {
            addUpdateListener {
                // On the last frame the ball is hidden and not moved.
                if (it.animatedFraction == 1.0f) {
                    holder.ivBall?.visibility = View.INVISIBLE
                    return@addUpdateListener
                }
                val x = it.animatedValue as Int
                // ofInt yields whole pixels, so repeated frame values skip the recalculation.
                if (holder.ivBall?.x != x.toFloat()) {
                    holder.ivBall?.x = x.toFloat()
                    val xAnimaDelta = abs(x - ballStartX)
                    holder.ivBall?.alpha = 1 - abs(x - ballEndX) / xAnimaTotalDelta
                    holder.ivBall?.y = ballStartY + yAngle * 2 * abs(sin(
                            xAnimaDelta * PI.toFloat() / xAnimaTotalDelta)
                    )
                }
            }
        }
        // запуск анимации
        set = AnimatorSet()
        // The fly animation is delayed 1 ms behind the set's start. The 1500 ms duration is
        // applied to the child animation.
        set?.play(valueAnimator)?.after(1)
        set?.duration = (150 * 10)
        set?.addListener(object : Animator.AnimatorListener {
            // This flag is set per play, so a cancelled run never reaches the queue callback.
            private var cancelled = false
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                if (cancelled) return
                // Posting runs the cleanup after the current animation frame, on the ball view's
                // thread. Hiding views and clearing isRunning happen before the queue is told to
                // continue.
                holder.ivBall?.post {
                    stopEventAnimation ()
                    endAnimationEventCallback.invoke ()
                }
            }
            override fun onAnimationCancel(animation: Animator?) {
                cancelled = true
            }
            override fun onAnimationStart(animation: Animator?) {}
        })
        set?.start()
    }

    override fun stopEventAnimation() {
        // Cancelling does not reach the end callback: onAnimationEnd skips a cancelled set.
        set?.cancel()
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivGraphicShadow?.visibility = View.INVISIBLE
        holder.ivBall?.visibility = View.INVISIBLE
        // Alpha is restored to 1 because playback left it at its last animated value, and the next
        // play resets it to 0 anyway.
        holder.ivBall?.alpha = 1.0f
        isRunning = false
    }
}
