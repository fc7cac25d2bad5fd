/*
 * Plays a hockey info overlay: a title from the type's string resource, the home or away team name
 * under it, a shadow, and the type's image shrinking from triple size to normal over one second.
 * playEventAnimation shows and places the text and shadow around the center of the graphic
 * background, stores that center, then calls setAnimation, which subclasses may override and which
 * reads the stored center. When the scale finishes without being cancelled, the result is held for
 * a second if the ball view exists, then stopEventAnimation hides everything and the end callback
 * runs.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.HockeyGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

open class SimpleHockeyInfoGraphicEvent(
    override val md: Long?,
    val item: (() -> LineResultsEventsDataObject?),
    val team: Int,
    val minutes: String?,
    val holder: HockeyGraphicHolder,
    val type: SimpleHockeyInfoGraphicEventType
) : IGraphicEvent() {

    override var isRunning = false
    protected var set: AnimatorSet? = null
    protected var centerX: Float = 0f
    protected var centerY: Float = 0f

    protected var titleX: Float = 0f
    protected var titlePadding: Float = 0f


    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: (() -> Unit)) {
        isRunning = true

        holder.tvInfoTitle?.isVisible = true
        holder.tvInfoContent?.isVisible = true
        holder.ivGraphicShadow?.isVisible = true

        holder.tvInfoTitle?.apply {
            // With minutes, the string resource is formatted using it as an argument; without, the
            // plain resource text is used.
            text = if (minutes == null) {
                holder.tvInfoTitle?.context?.resources?.getString(type.titleId)
            } else {
                holder.tvInfoTitle?.context?.resources?.getString(type.titleId, minutes)
            }
        }

        val left = holder.ivGraphicBackground?.x.float()
        val width = holder.ivGraphicBackground?.width.float()
        // Center of the background in parent coordinates, e.g. x 100 and width 200 give centerX
        // 200; shadow, text and image are all centered on it.
        centerX = left + (width / 2)

        val top = holder.ivGraphicBackground?.y.float()
        val height = holder.ivGraphicBackground?.height.float()
        centerY = top + (height / 2)

        holder.ivGraphicShadow?.apply {
            x = centerX - (holder.ivGraphicShadow?.width.float() / 2)
        }
        holder.ivGraphicShadow?.apply {
            y = centerY - (holder.ivGraphicShadow?.height.float() / 2)
        }

        // The content reuses the title's x, so both share a left edge; a title 80 wide with
        // centerX 200 gives titleX 160.
        titlePadding = holder.tvInfoTitle?.width.float() / 2
        titleX = centerX - titlePadding
        holder.tvInfoTitle?.apply {
            x = titleX
        }
        holder.tvInfoContent?.apply {
            x = titleX
        }
        holder.tvInfoContent?.apply {
            // Team 1 shows the home name and any other value the away name, with a question mark
            // when the item or name is missing.
            text = if (team == 1) {
                item()?.homeTeamName ?: "?"
            } else {
                item()?.awayTeamName ?: "?"
            }
        }

        setAnimation(queue, endAnimationEventCallback)
    }

    open fun setAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: (() -> Unit)) {
        holder.ivSimpleImage?.isVisible = true
        holder.ivSimpleImage?.setImageResource(type.imageId)
        holder.ivSimpleImage?.apply {
            x = centerX - (holder.ivSimpleImage?.width.float() / 2)
        }
        holder.ivSimpleImage?.apply {
            y = centerY - (holder.ivSimpleImage?.height.float() / 2)
        }


        set = AnimatorSet()
        set?.duration = 1000

        holder.ivSimpleImage?.scaleX = 3f
        holder.ivSimpleImage?.scaleY = 3f

        set?.playTogether(
            ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleX", 1f),
            ObjectAnimator.ofFloat(holder.ivSimpleImage, "scaleY", 1f)
        )

        set?.addListener(
            object : Animator.AnimatorListener {
                private var canceled = false

                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // Cancelling an AnimatorSet still delivers onAnimationEnd, so this flag keeps
                    // an event stopped early from calling the end callback.
                    if (canceled) return

                    val runnable = Runnable {
                        stopEventAnimation()
                        endAnimationEventCallback()
                    }
                    // Keep the result on screen for a moment when the ball view is available
                    if (holder.ivBall != null) {
                        holder.ivBall?.postDelayed(runnable, 1000)
                    } else {
                        runnable.run()
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {
                    canceled = true
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })
        set?.start()
    }

    override fun stopEventAnimation() {
        // Views are made invisible rather than gone, so they keep their layout space for the next
        // event.
        set?.cancel()

        holder.tvInfoTitle?.isInvisible = true
        holder.tvInfoContent?.isInvisible = true
        holder.ivSimpleImage?.isInvisible = true
        holder.ivGraphicShadow?.isInvisible = true

        isRunning = false
    }
}
