/*
 * Shows only a title, centered horizontally over the graphic background, for three seconds, then
 * hides it and reports the end. No animator is created here, so set stays null unless a subclass
 * assigns it. The delayed finish is kept in pendingRunnable so an early stop can remove it.
 * Without a ball view to post on, the title is hidden and the callback runs immediately, inside
 * playEventAnimation.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents

import android.animation.AnimatorSet
import android.view.View
import com.norlenor.android.norlenor.base.utils.float_
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.HandballGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent

open class StandartHandballInfoGraphicEvent(
    override val md: Long?,
    val item: () -> LineResultsEventsDataObject?,
    val team: Int,
    val holder: HandballGraphicHolder,
    val type: StandartHandballInfoGraphicEventType
) : IGraphicEvent() {

    override var isRunning: Boolean = false

    protected var set: AnimatorSet? = null
    protected var centerX: Float = 0f
    protected var centerY: Float = 0f
    protected var titleX: Float = 0f
    protected var titlePadding: Float = 0f
    private var pendingRunnable: Runnable? = null

    override fun playEventAnimation(queue: GraphicsEventQueue, endAnimationEventCallback: () -> Unit) {
        isRunning = true

        holder.tvSimpleInfoTitle?.visibility = View.VISIBLE
        // Only the horizontal center is computed; the title keeps the y it was laid out with.
        centerX = float_(holder.ivGraphicBackground?.x) + float_(holder.ivGraphicBackground?.width) / 2
        holder.tvSimpleInfoTitle?.text = holder.tvSimpleInfoTitle?.context?.resources?.getString(type.titleId)
        // For example, width 200 gives padding 100, so with centerX 300 the title starts at x 200
        // and sits centered.
        titlePadding = float_(holder.tvSimpleInfoTitle?.width) / 2
        titleX = centerX - titlePadding
        holder.tvSimpleInfoTitle?.x = titleX
        val runnable = Runnable {
            stopEventAnimation()
            endAnimationEventCallback()
        }
        if (holder.ivBall != null) {
            pendingRunnable = runnable
            holder.ivBall?.postDelayed(runnable, 3000)
        } else {
            runnable.run()
        }
    }

    override fun stopEventAnimation() {
        // Removing the posted runnable means a stop before the 3000 ms delay ends keeps
        // endAnimationEventCallback from firing after the event was stopped.
        pendingRunnable?.let { holder.ivBall?.removeCallbacks(it) }
        pendingRunnable = null
        set?.cancel()
        holder.tvSimpleInfoTitle?.visibility = View.INVISIBLE
        isRunning = false
    }

}
