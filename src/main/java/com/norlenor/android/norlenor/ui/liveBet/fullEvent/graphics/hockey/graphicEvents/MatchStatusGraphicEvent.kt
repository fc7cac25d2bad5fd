/*
 * Shows a hockey period-start banner: a clock icon, a shadow and a title are centered over the
 * graphic background, then the icon shrinks from 3x to 1x over one second. playEventAnimation
 * shows the views, works out the period label and computes the center and title positions into
 * protected fields. It then calls the open setAnimation, which reads those fields, so an override
 * can reuse them. When the scale animation ends, the banner is held for 2000 ms,
 * stopEventAnimation hides the views and the queue callback is called.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.live.MatchStatusPResponse
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.HockeyGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import java.util.Locale

open class MatchStatusGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val p: MatchStatusPResponse?,
    val holder: HockeyGraphicHolder,
) : IGraphicEvent() {

    override var isRunning: Boolean = false

    override fun playEventAnimation(
        queue: GraphicsEventQueue,
        endAnimationEventCallback: () -> Unit
    ) {
        isRunning = true

        holder.tvSimpleInfoTitle?.visibility = View.VISIBLE
        holder.ivGraphicShadow?.visibility = View.VISIBLE
        holder.ivSimpleImage?.visibility = View.VISIBLE
        holder.ivSimpleImage?.setImageResource(R.drawable.ic_graphic_time_clock_icon)

        // A period sent in p wins; otherwise it comes from the lowercased status, e.g.
        // "THIRD_PERIOD" gives "3", while a null p or any other status gives "1".
        val period = p?.period ?: when (p?.status?.lowercase(Locale.ROOT)) {
            "second_period" -> "2"
            "third_period" -> "3"
            "fourth_period" -> "4"
            else -> "1"
        }
        holder.tvSimpleInfoTitle?.text = holder.tvSimpleInfoTitle?.context?.resources
            ?.getString(R.string.live_graphic_hockey_match_status_period_start, period)

        val halfWidth = 2
        // The center is the background's left edge plus half its width, e.g. x 100 and width 600
        // give centerX 400.
        centerX = float_(holder.ivGraphicBackground?.x) + float_(holder.ivGraphicBackground?.width) / halfWidth
        centerY = float_(holder.ivGraphicBackground?.y) + float_(holder.ivGraphicBackground?.height) / halfWidth

        // Subtracting half the shadow's own size puts the shadow's middle, not its corner, on the
        // center point.
        holder.ivGraphicShadow?.x = centerX - float_(holder.ivGraphicShadow?.width) / halfWidth
        holder.ivGraphicShadow?.y = centerY - float_(holder.ivGraphicShadow?.height) / halfWidth

        // titlePadding and titleX are kept in fields, not locals, so an overriding setAnimation
        // can read them.
        titlePadding = float_(holder.tvSimpleInfoTitle?.width)/halfWidth
        titleX = centerX - titlePadding
        holder.tvSimpleInfoTitle?.x = titleX

        // This must stay last because setAnimation reads centerX and centerY, which are written
        // above.
        setAnimation(queue, endAnimationEventCallback)
    }

    /**
     * These fields are shared with subclasses and only hold real positions after
     * playEventAnimation has run.
     */
    protected var centerX : Float = 0f
    protected var centerY : Float = 0f
    protected var set: AnimatorSet? = null
    protected var titleX: Float = 0f
    protected var titlePadding: Float = 0f

    /**Устанавливает анимацию появления и исчезновения графика
     *@property queue Очередь событий и игровых моментов, которые сейчас происходят
     *@property endAnimationEventCallback Callback, вызов которого позволяет перейти к следующему событию
     * */
    open fun setAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit){
            holder.ivSimpleImage?.x = centerX-float_(holder.ivSimpleImage?.width)/2
            holder.ivSimpleImage?.y = centerY-float_(holder.ivSimpleImage?.height)/2
            set = AnimatorSet().apply {
                duration = 1000
                // The scale is set to 3 before the animators are built, because
                // ObjectAnimator.ofFloat with one value starts from the property's current value,
                // so the icon animates from 3 down to 1.
                holder.ivSimpleImage?.scaleX = 3f
                holder.ivSimpleImage?.scaleY = 3f
                playTogether(
                    ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleX", 1f),
                    ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleY", 1f)
                )
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        val animateEnd = kotlinx.coroutines.Runnable {
                            this@MatchStatusGraphicEvent.stopEventAnimation()
                            endAnimationEventCallback()
                        }
                        // ivBall only serves as the view to post the 2000 ms delay on; if it is
                        // null, the end runs at once with no hold.
                        holder.ivBall?.let {
                            it.postDelayed(
                                animateEnd,
                                2000
                            )
                        } ?: run {
                            animateEnd.run()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
                start()
            }
    }

    /**
     * Listeners are removed before the set is cancelled, so onAnimationEnd's body does not run
     * here; ordering still lets a pending delayed end fire later.
     */
    override fun stopEventAnimation() {
        set?.removeAllListeners()
        set?.cancel()
        holder.tvSimpleInfoTitle?.visibility = View.INVISIBLE
        holder.ivGraphicShadow?.visibility = View.INVISIBLE
        holder.ivSimpleImage?.visibility = View.INVISIBLE
        isRunning = false
    }
}
