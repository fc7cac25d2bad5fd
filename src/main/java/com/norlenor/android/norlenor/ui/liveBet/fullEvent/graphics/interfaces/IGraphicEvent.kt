/*
 * Base for animated graphic events that are played through a GraphicsEventQueue and report the end
 * of their animation through a callback.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import java.util.Calendar

abstract class IGraphicEvent {
    /**
     * Wall-clock milliseconds taken when the event object is constructed.
     */
    val mdCurTime: Long? = (Calendar.getInstance().timeInMillis)
    abstract var isRunning : Boolean
    abstract fun playEventAnimation(queue: GraphicsEventQueue,  endAnimationEventCallback:  () -> Unit )
    abstract fun stopEventAnimation()
    abstract val md : Long?
}
