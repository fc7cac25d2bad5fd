/*
 * Shows a single text-only hockey notice, such as overtime, centred horizontally over
 * ivGraphicBackground for three seconds, then hides it and calls the end callback.
 * playEventAnimation sets the title from the type, positions it and posts the end step on ivBall.
 * stopEventAnimation removes the pending step, whether it is reached through that posted step or
 * called from outside.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents

import android.animation.AnimatorSet
import android.view.View
import com.norlenor.android.norlenor.base.utils.float
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.HockeyGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

open class StandartHockeyInfoGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: HockeyGraphicHolder,
    val type: StandartHockeyInfoGraphicEventType
) :
    IGraphicEvent() {

    override var isRunning: Boolean = false

    protected var set: AnimatorSet? = null
    protected var centerX = 0f
    protected var centerY = 0f
    protected var titlePadding = 0f
    protected var titleX = 0f
    private var endRunnable: Runnable? = null


    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true

        holder.tvSimpleInfoTitle?.visibility = View.VISIBLE

        // Only the horizontal centre is taken, so the title keeps its laid-out y. Example: a
        // background at x=0 with width 600 gives centerX 300, and a title 200 wide is placed at x
        // 200.
        centerX = holder.ivGraphicBackground?.x.float() + holder.ivGraphicBackground?.width.float() / 2

        holder.tvSimpleInfoTitle?.text =
            holder.tvSimpleInfoTitle?.context?.resources?.getString(type.titleId)

        titlePadding = holder.tvSimpleInfoTitle?.width.float() / 2
        titleX = centerX - titlePadding

        holder.tvSimpleInfoTitle?.x = titleX

        // Without the ball view there is nothing to post on, so the event ends at once
        val runnable = Runnable {
            this.stopEventAnimation()
            endAnimationEventCallback()
        }
        endRunnable = runnable
        // The elvis branch is reached only when ivBall is null, because postDelayed otherwise
        // returns a non-null Boolean.
        holder.ivBall?.postDelayed(
            runnable,
            3000
        ) ?: run {
            this.stopEventAnimation()
            endAnimationEventCallback()
        }
    }

    /**
     * Cancels the set and removes the posted delayed runnable, so the end callback does not
     * fire after stopping.
     */
    override fun stopEventAnimation() {
        set?.cancel()
        endRunnable?.let { holder.ivBall?.removeCallbacks(it) }
        endRunnable = null
        holder.tvSimpleInfoTitle?.visibility = View.INVISIBLE
        isRunning = false
    }
}
