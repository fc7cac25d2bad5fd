/*
 * Shows a throw-in on the football pitch graphic: a title and the team name appear beside the
 * pitch centre, and the ball flies in an arc from the top centre of the pitch to a point at
 * mid-height on that team's side. playEventAnimation lays out the holder's views, then runs an
 * endlessly repeating animator inside the AnimatorSet kept in set. At each repeat it checks the
 * queue, and once another event is waiting it calls stopEventAnimation and then the end callback,
 * so the queue decides when this event gives way. stopEventAnimation cancels set, hides the views
 * and clears isRunning.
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
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Реализация графического события - автаут
 */
class ThrowInGraphicEvent(override val md:Long?,
                          val item:()-> LineResultsEventsDataObject?,
                          val team:Int,
                          val holder: FootballGraphicHolder
): IGraphicEvent(){

    /**
     * Set to true when playback begins and back to false only in stopEventAnimation.
     */
    override var isRunning: Boolean = false
    /**
     * Holds the running AnimatorSet so stopEventAnimation can cancel it; it stays null until the
     * first play.
     */
    private var set:AnimatorSet? = null

    override fun playEventAnimation(queue: GraphicsEventQueue,endAnimationEventCallback: () -> Unit){
        isRunning = true
        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.ivBall?.visibility = View.VISIBLE
        holder.tvInfoTitle?.setText(holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_football_throw_in))
        // Team 1 shows homeTeamName and any other value shows awayTeamName; a null item shows an
        // empty string.
        if(team == 1){
            holder.tvInfoContent?.setText(item()?.homeTeamName ?: "")
        }else{
            holder.tvInfoContent?.setText(item()?.awayTeamName ?: "")
        }
        val x = holder.standardTranslate/2
        val startX =  holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_() / 2
        val startY =  holder.ivGraphicBackground?.y.float_() + holder.ivGraphicBackground?.height.float_() / 2
        holder.ivGraphicBackground?.width.float_()
        val endX =  holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_() / 2
        val endY =  holder.ivGraphicBackground?.y.float_()
        // Target point: a quarter of the width for team 1 and three quarters otherwise, at half
        // the height.
        val ballX = holder.ivGraphicBackground?.x.float_() + (if(team == 1){1}else{3}) * holder.ivGraphicBackground?.width.float_() / 4
        val ballY = holder.ivGraphicBackground?.y.float_() + holder.ivGraphicBackground?.height.float_() / 2
        // For team 1 the title's right edge ends x/5 left of the centre; for other teams the text
        // starts x/5 right of the centre.
        val teamTextX =
            if(team == 1){
                startX-holder.tvInfoTitle?.width.float_()-x/5
            }else{
                startX+x/5
            }
        holder.ivBall?.visibility = View.VISIBLE
        holder.ivBall?.x = endX
        holder.ivBall?.y = startY
        holder.tvInfoTitle?.x = teamTextX
        holder.tvInfoTitle?.y = holder.viewHomeTeamLine?.y.float_() + holder.viewHomeTeamLine?.height.float_() * 4
        holder.tvInfoContent?.x = teamTextX
        holder.tvInfoContent?.y = holder.tvInfoTitle?.y.float_() + holder.tvInfoTitle?.height.float_()
        // ratioX and ratioY form the unit direction from the top centre to the target, and they
        // rotate the path onto that line.
        val distance = sqrt((ballX - endX).pow(2) + (ballY - endY).pow(2))
        val ratioY = abs(ballY - endY)/distance
        val ratioX = abs(ballX - endX)/distance
        val sgn = if(team == 1){-1}else{1}
        val animator = ValueAnimator.ofInt(0, distance.toInt()).apply {
            addUpdateListener{
                // On the final frame the ball is hidden before the cycle restarts.
                if(it.animatedFraction == 1f){
                    holder.ivBall?.visibility = View.INVISIBLE
                }else{
                    // The ball fades in from fully transparent as dt grows toward distance.
                    val dt = it.animatedValue as Int
                    //Парабола для высоты подброса
                    holder.ivBall?.alpha = dt.toFloat() / distance
                    // y moves along the straight line, and h is a half-sine sideways offset that
                    // is zero at both ends and x at the middle. Example with a 400 by 200
                    // background at 0,0, team 1 and x of 50: distance is about 141 and both ratios
                    // are about 0.707. At dt 0 the ball is at 200,0, at dt 70 it is near 115,15,
                    // and near the end it is at 100,100. The value bY is written to the ball's x
                    // and bX to its y.
                    val y = sgn * dt.toFloat()
                    val h = (-x*sgn).toFloat()*Math.sin((Math.PI.toFloat()*dt/distance).toDouble()).toFloat()
                    var bY = y*ratioX - h*ratioY + endX
                    var bX = y*sgn*ratioY + sgn*h*ratioX + endY
                    holder.ivBall?.x = bY
                    holder.ivBall?.y = bX
                }
            }

            addListener(object : Animator.AnimatorListener{
                override fun onAnimationEnd(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
                override fun onAnimationCancel(animation: Animator?) {}
                // Checked once per cycle, so with only this event queued the loop keeps running.
                // The post runs the stop and the callback after this listener returns.
                override fun onAnimationRepeat(animation: Animator?) {
                    if(queue.size>1){
                        holder.ivBall?.post {
                            stopEventAnimation()
                            endAnimationEventCallback()
                        }
                    }
                }
            })

            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        set = AnimatorSet()
        set
            ?.play(animator)
            ?.after(1)
        // Each cycle lasts 1500 ms and starts after a 1 ms delay.
        set?.duration = 1500
        set?.start()
    }
    override fun stopEventAnimation(){
        set?.cancel()
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivBall?.visibility = View.INVISIBLE
        // Restores the alpha that the update listener lowered.
        holder.ivBall?.alpha = 1f
        isRunning = false
    }
}
