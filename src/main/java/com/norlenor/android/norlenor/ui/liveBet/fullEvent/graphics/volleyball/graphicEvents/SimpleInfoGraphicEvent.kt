/*
 * Shows a volleyball info card by centring a shadow, title, team name and image on the graphic
 * background, then shrinking the image from three times its size to normal size over one second.
 * playEventAnimation lays out the views and stores the centre and title coordinates in fields. It
 * then calls setAnimation, which reads those fields, so layout must come first. After an animation
 * that is not cancelled, a further one-second pause passes before stopEventAnimation hides the
 * views and the end callback runs.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.VolleyballGraphicHolder

open class SimpleInfoGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: VolleyballGraphicHolder,
    val type: SimpleInfoGraphicEventType
) : IGraphicEvent() {
    override var isRunning: Boolean = false

    protected var set: AnimatorSet? = null
    protected var centerX: Float = 0F
    protected var centerY: Float = 0F

    protected var titlePadding: Float = 0F

    protected var titleX: Float = 0F
    protected var titleY: Float = 0F

    override fun playEventAnimation(queue: GraphicsEventQueue,
                                    endAnimationEventCallback: () -> Unit) {
        isRunning = true

        holder.apply {
            tvInfoTitle?.visibility = View.VISIBLE
            tvInfoContent?.visibility = View.VISIBLE

            ivGraphicShadow?.visibility = View.VISIBLE

            tvInfoTitle?.text = tvInfoTitle?.context?.resources?.getString(type.titleId)

            // The centre is the background's position plus half its size. For example, x=100 and
            // width=200 give centerX=200.
            centerX = ivGraphicBackground?.x.float_() + ivGraphicBackground?.width.float_() / 2
            centerY = ivGraphicBackground?.y.float_() + ivGraphicBackground?.height.float_() / 2

            ivGraphicShadow?.x = centerX - (ivGraphicShadow?.width.float_() / 2)
            ivGraphicShadow?.y = centerY - (ivGraphicShadow?.height.float_() / 2)

            titlePadding = tvInfoTitle?.width.float_() / 2

            titleX = centerX - titlePadding
            // The title sits four line heights below the top of viewHomeTeamLine.
            titleY = viewHomeTeamLine?.y.float_() + (viewHomeTeamLine?.height.float_() * 4)

            tvInfoTitle?.x = titleX
            tvInfoContent?.x = titleX

            tvInfoTitle?.y = titleY
            // The content goes directly under the title and shares its left edge.
            tvInfoContent?.y = titleY + tvInfoTitle?.height.float_()

            // A team value of 1 picks the home name and any other value picks the away name. "?"
            // is shown when the item or the name is null.
            tvInfoContent?.text = if (team == 1) item.invoke()?.homeTeamName ?: "?"
                else item.invoke()?.awayTeamName ?: "?"

            //Playing animation
            setAnimation(queue, endAnimationEventCallback)
        }
    }

    /**
     * Open so subclasses can supply a different animation. It relies on centerX and centerY
     * already being set by playEventAnimation.
     */
    open fun setAnimation(queue: GraphicsEventQueue,
                          endAnimationEventCallback: () -> Unit) {
        holder.apply {
            ivSimpleImage?.visibility = View.VISIBLE

            ivSimpleImage?.setImageResource(type.imageId)

            ivSimpleImage?.x = centerX - ivSimpleImage?.width.float_() / 2
            ivSimpleImage?.y = centerY - ivSimpleImage?.height.float_() / 2

            set = AnimatorSet()

            set?.duration = 1000L

            // The scale is set before the animators are built, so each one runs from 3 down to 1.
            ivSimpleImage?.scaleX = 3F
            ivSimpleImage?.scaleY = 3F

            set?.playTogether(
                ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleX", 1F),
                ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleY", 1F),
            )

            set?.addListener(object : Animator.AnimatorListener {
                // Cancelling an Animator also fires onAnimationEnd. This flag stops a cancelled
                // run from hiding views or calling the end callback a second time.
                private var cancelled = false

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    if (cancelled) return
                    val runnable = Runnable {
                        stopEventAnimation()
                        endAnimationEventCallback.invoke()
                    }
                    // The runnable is posted on ivBall to keep the card visible for another
                    // second. If ivBall is null, it runs at once.
                    if (holder.ivBall != null)
                        holder.ivBall?.postDelayed(runnable, 1000L)
                    else
                        runnable.run()
                }

                override fun onAnimationCancel(animation: Animator) { cancelled = true }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            set?.start()
        }
    }

    override fun stopEventAnimation() {
        // Cancelling first sets the listener's cancelled flag, so the end handler does nothing for
        // this run.
        set?.cancel()
        holder.apply {
            tvInfoTitle?.visibility = View.INVISIBLE
            tvInfoContent?.visibility = View.INVISIBLE

            ivSimpleImage?.visibility = View.INVISIBLE

            ivGraphicShadow?.visibility = View.INVISIBLE
        }
        isRunning = false
    }
}
