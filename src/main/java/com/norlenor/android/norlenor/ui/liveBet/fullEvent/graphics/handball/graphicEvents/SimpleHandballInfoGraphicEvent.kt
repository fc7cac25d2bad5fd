/*
 * Shows a handball info overlay on the background graphic: a title from the event type, one team's
 * name and the type's image. playEventAnimation places the texts and the shadow, and stores the
 * centre and title offset in protected fields. It then calls the open setAnimation, which
 * subclasses can replace and which reads those fields. By default the image shrinks from triple
 * size to normal size. If not cancelled, the overlay is hidden and the queue's end callback runs.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.HandballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

open class SimpleHandballInfoGraphicEvent(
    override val md: Long?,
    val item : () -> LineResultsEventsDataObject?,
    val team : Int,
    val minutes : String?,
    val holder : HandballGraphicHolder,
    val type : SimpleHandballInfoGraphicEventType
) : IGraphicEvent() {
    override var isRunning: Boolean = false
        set(value) {
            field = value
        }

    /**
     * Centre of ivGraphicBackground, computed in playEventAnimation and reused by setAnimation;
     * for example, x 100 and width 200 give centerX 200.
     */
    protected var centerX = 0.0f
    protected var centerY = 0.0f

    /**
     * Half the title width, so titleX = centerX - titlePadding puts the title's middle on centerX.
     */
    protected var titlePadding = 0.0f
    protected var titleX = 0.0f

    override fun stopEventAnimation() {
        // Cancelling calls onAnimationCancel before onAnimationEnd, so the listener's cancelled
        // flag keeps a stopped event from firing its end callback.
        set?.cancel()
        holder.tvInfoTitle?.visibility = View.INVISIBLE
        holder.tvInfoContent?.visibility = View.INVISIBLE
        holder.ivSimpleImage?.visibility = View.INVISIBLE
        holder.ivGraphicShadow?.visibility = View.INVISIBLE
        isRunning = false
    }

    /**
     * The set started by the latest setAnimation, kept so stopEventAnimation can cancel it; null
     * before the first play.
     */
    protected var set : AnimatorSet? = null

    override fun playEventAnimation(
        queue: GraphicsEventQueue,
        endAnimationEventCallback: () -> Unit
    ) {
        isRunning = true

        holder.tvInfoTitle?.visibility = View.VISIBLE
        holder.tvInfoContent?.visibility = View.VISIBLE
        holder.ivGraphicShadow?.visibility = View.VISIBLE

        holder.tvInfoTitle?.also { tvTitle ->
            tvTitle.text = when(minutes) {
                // Without minutes the plain string is shown; otherwise minutes fills the format
                // argument of type.titleId.
                null -> holder.tvInfoTitle?.context?.resources?.getString(type.titleId)
                else -> holder.tvInfoTitle?.context?.resources?.getString(type.titleId, minutes)
            }

        }

        centerX = float_(holder.ivGraphicBackground?.x) + float_(holder.ivGraphicBackground?.width) / 2
        centerY = float_(holder.ivGraphicBackground?.y) + float_(holder.ivGraphicBackground?.height) / 2

        holder.ivGraphicShadow?.x = centerX - float_(holder.ivGraphicShadow?.width) / 2
        holder.ivGraphicShadow?.y = centerY - float_(holder.ivGraphicShadow?.height) / 2

        titlePadding = float_(holder.tvInfoTitle?.width) / 2

        titleX = centerX - titlePadding

        holder.tvInfoTitle?.x = titleX
        // The content text shares the title's left edge rather than being centred on its own
        // width.
        holder.tvInfoContent?.x = titleX

        holder.tvInfoContent?.also {
            // Team 1 shows the home name and any other value the away name, with "?" when the item
            // or name is missing.
            it.text = when(team) {
                1 -> item()?.homeTeamName ?: "?"
                2 -> item()?.awayTeamName ?: "?"
                else -> item()?.awayTeamName ?: "?"
            }
        }

        setAnimation(queue, endAnimationEventCallback)

    }

    open fun setAnimation(
        queue: GraphicsEventQueue,
        endAnimationEventCallback: () -> Unit
    ) {
        holder.ivSimpleImage?.visibility = View.VISIBLE
        holder.ivSimpleImage?.setImageResource(type.imageId)

        holder.ivSimpleImage?.also {
            // Centring uses the image's current size; a 60-pixel-wide image with centerX 200 gets
            // x 170.
            holder.ivSimpleImage?.x = centerX - float_(it.width) / 2
        }
        holder.ivSimpleImage?.also {
            holder.ivSimpleImage?.y = centerY - float_(it.height) / 2
        }

        set = AnimatorSet()
        set?.duration = 1000
        // The image starts at triple scale, and both axes animate back to 1.0 together over the
        // set's 1000 ms.
        holder.ivSimpleImage?.scaleX = 3.0f
        holder.ivSimpleImage?.scaleY = 3.0f

        set?.playTogether(
            ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleX", 1.0f),
            ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleY", 1.0f)
        )


        set?.addListener(object : Animator.AnimatorListener {
            private var cancelled = false

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                if (cancelled) return
                val runnable = Runnable {
                    stopEventAnimation()
                    endAnimationEventCallback()
                }

                // With ivBall present, hiding and the callback wait a further second via its
                // queue, so the image stays visible; otherwise they run at once.
                when(holder.ivBall) {
                    null -> runnable.run()
                    else -> holder.ivBall?.postDelayed(runnable, 1000)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        set?.start()
    }

}
