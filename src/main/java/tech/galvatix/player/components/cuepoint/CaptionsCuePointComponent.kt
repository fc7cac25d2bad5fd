/*
 * Notifies the event notifier once, the first time a subscribed player event finds the
 * controller's time at or past a captions cue point. The holder must set playerController before
 * events arrive, because each check reads its time.
 */
package tech.galvatix.player.components.cuepoint

import tech.galvatix.player.components.controller.EventNotifier
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.IPlayerController
import tech.galvatix.player.uma.domain.model.track.CaptionsCuePoint

class CaptionsCuePointComponent(
    private val captionsCuePoint: CaptionsCuePoint,
    private val eventNotifier: EventNotifier
) : PlayerEventListener, PlayerHolder {

    override val playerEvents = intArrayOf(17, 8)
    private var isEventSent = false

    override lateinit var playerController: IPlayerController

    override fun onEvent(event: Int, data: EventBundle?) {
        if (event == 8 || event == 17)
            checkCaptionsCuePoint()
    }

    // Fires the captions cue point event once, as soon as playback reaches the cue point time
    private fun checkCaptionsCuePoint() {
        // timeSec is scaled by 1000 before comparing. For example, a cue at 12 fires on the first
        // event whose time is 12000 or more.
        if (playerController.time >= captionsCuePoint.timeSec.times(1000L) && !isEventSent) {
            eventNotifier.notify(10027)
            isEventSent = true
        }
    }
}
