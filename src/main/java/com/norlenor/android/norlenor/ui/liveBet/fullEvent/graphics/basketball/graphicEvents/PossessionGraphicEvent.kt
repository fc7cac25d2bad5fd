/*
 * Shows which team has possession on a basketball graphic: it puts the event title and team name
 * over one half of the background, then loops a ball sliding toward the centre line while fading
 * in. playEventAnimation lays out the views, builds an AnimatorSet and starts it;
 * stopEventAnimation cancels the set and hides everything. The loop only ends on its own once the
 * event queue holds more than one entry, and only that path invokes the end callback.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.BasketballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

/**
 * item is called at play time rather than stored, so the team name shown is read from the data
 * current at that moment.
 */
class PossessionGraphicEvent(override val md: Long?,
                             val item: () -> LineResultsEventsDataObject?,
                             val team: Int,
                             val holder: BasketballGraphicHolder
) : IGraphicEvent() {
    /** Значение, показывающее запущено ли анимация события или нет */
    override var isRunning = false

    /** Набор анимаций для запуска и очисти воспозиции на графическом элементе */
    private var set: AnimatorSet? = null

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true

        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.ivBall?.visibility = View.VISIBLE

        //Задаем наименование события в графическом элементе
        holder.tvInfoTitle?.text = holder.tvInfoTitle?.context?.resources?.getString(R.string.live_graphic_possession)

        //Расчитываем координаты, размер и положение центра графического элемента
        val xLeftPixels = holder.ivGraphicBackground?.x.float_()
        // xRightPixels is the horizontal midpoint of the background, so xLeftPixels..xRightPixels
        // spans its left half.
        val xRightPixels = holder.ivGraphicBackground?.x.float_() + holder.ivGraphicBackground?.width.float_() / 2
        // This is the offset that centres the title in one half. Example: background x=0,
        // width=400, title width=100 gives xRight=200 and centerX=(200-100-0)/2=50.
        val centerX = (xRightPixels - holder.tvInfoTitle?.width.float_() - xLeftPixels) / 2
        // This is the ball's target x, chosen so its centre lands on the midpoint. With ball width
        // 20 and xRight=200 it is 190.
        val centerXSize = xRightPixels - holder.ivBall?.width.float_() / 2

        //Устанавливаем значения графическому элементу
        if (team == 1) {
            // team 1 uses the left half and the home name; any other team value falls to the away
            // branch.
            holder.tvInfoTitle?.x = xLeftPixels + centerX
            holder.tvInfoContent?.x = xLeftPixels + centerX
            holder.ivPossessionLeft?.visibility = View.VISIBLE
            holder.ivPossessionRight?.visibility = View.INVISIBLE
            holder.tvInfoContent?.text = item()?.homeTeamName ?: "?"
            holder.ivBall?.x = xLeftPixels + centerX
        } else {
            holder.tvInfoTitle?.x = xRightPixels + centerX
            holder.tvInfoContent?.x = xRightPixels + centerX
            holder.ivPossessionLeft?.visibility = View.INVISIBLE
            holder.ivPossessionRight?.visibility = View.VISIBLE
            holder.tvInfoContent?.text = item()?.awayTeamName ?: "?"
            // The ball starts past the title's right edge and moves left toward the centre. In the
            // example it starts at 200+50+100=350 and ends at 190.
            holder.ivBall?.x = xRightPixels + centerX + holder.tvInfoTitle?.width.float_()
        }
        // Centres the ball vertically on the background; alpha 0 makes the fade-in start from
        // invisible.
        holder.ivBall?.y = holder.ivGraphicBackground?.y.float_() + holder.ivGraphicBackground?.height.float_() / 2 - holder.ivBall?.height.float_() / 2
        holder.ivBall?.alpha = 0f

        // The set's duration is applied to each child animator, so one loop cycle lasts 1500 ms.
        set = AnimatorSet().also { it.duration = 1500 }

        val listener = object : Animator.AnimatorListener {
            // This listener is attached to the x animator only, so it fires once per 1500 ms
            // cycle. Because both animators repeat infinitely, this check is the only point where
            // the event finishes itself.
            override fun onAnimationRepeat(animation: Animator) {
                //Проверяем, есть ли в очереди другие события
                if (queue.size > 1) {
                    //Останавливаем анимацию в потоке графического элемента
                    holder.ivBall?.post {
                        //Скрываем графический элемент
                        holder.ivBall?.visibility = View.INVISIBLE

                        //Останавливаем анимацию
                        stopEventAnimation()

                        //Вызываем обратную связь при успешном выполнении анимации
                        endAnimationEventCallback.invoke()
                    }
                }
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        }

        // Both animators restart from their start values on each cycle, so the ball jumps back,
        // turns transparent again and replays the slide and fade together.
        ObjectAnimator.ofFloat(holder.ivBall, "x", centerXSize).also {
            it.repeatMode = ValueAnimator.RESTART
            it.repeatCount = ObjectAnimator.INFINITE
            it.addListener(listener)
        }.let { xAnimator ->

            ObjectAnimator.ofFloat(holder.ivBall, "alpha", 1f).also {
                it.repeatMode = ValueAnimator.RESTART
                it.repeatCount = ObjectAnimator.INFINITE
            }.let {
                set?.playTogether(xAnimator, it)
            }

        }

        // Waits 1000 ms after the layout before the first cycle, leaving the title and name
        // visible with the ball transparent.
        set?.startDelay = 1000
        set?.start()

    }

    /**
     * Cancelling here does not call endAnimationEventCallback. It also resets the ball alpha to 1,
     * which playEventAnimation overrides with 0 on the next run.
     */
    override fun stopEventAnimation() {
        set?.cancel()
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivBall?.visibility = View.INVISIBLE
        holder.ivBall?.alpha = 1f
        holder.ivPossessionLeft?.visibility = View.INVISIBLE
        holder.ivPossessionRight?.visibility = View.INVISIBLE
        isRunning = false
    }
}
