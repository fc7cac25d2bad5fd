/*
 * Reports advert statistics by calling the URLs held in the current AdvertStat through the
 * repository. Each send method launches its own coroutine on the IO dispatcher under a supervisor
 * job, so calls return at once and one failed job does not cancel the others. Tracking and
 * extension sends pick the URLs whose event name matches a fixed string, while impression and
 * through sends call whole lists.
 */
package tech.galvatix.player.components.advert.domain.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import tech.galvatix.player.components.advert.data.repository.AdvertRepository
import tech.galvatix.player.components.advert.presentation.model.AdvertStat

internal class AdvertStatisticInteractorImpl(
    private val repository: AdvertRepository,
) : AdvertStatisticInteractor {

    private var advertStart: AdvertStat? = null
    private val uiScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun setStat(advertStart: AdvertStat) {
        this.advertStart = advertStart
    }

    override fun sendImpressions() {
        uiScope.launch {
            // The stat is read when the coroutine runs, so a null stat sends nothing, and a later
            // setStat may decide which URLs a pending job calls.
            advertStart?.impressionEvents?.forEach { url ->
                repository.callEvent(url)
            }
        }
    }

    override fun sentThroughEvents() {
        uiScope.launch {
            advertStart?.throughEvents?.forEach { url ->
                repository.callEvent(url)
            }
            // This is launched as a separate job only after all through URLs have been called.
            sendExtensionEventStat("addClick")
        }
    }

    override fun sendCreativeView() {
        sendTrackingEventStat("creativeView")
    }

    override fun sendStartEvent() {
        sendTrackingEventStat("start")
    }

    override fun sendFirstQuartile() {
        sendTrackingEventStat("firstQuartile")
    }

    override fun sendMidpoint() {
        sendTrackingEventStat("midpoint")
    }

    override fun sendThirdQuartile() {
        sendTrackingEventStat("thirdQuartile")
    }

    override fun sendComplete() {
        sendTrackingEventStat("complete")
    }

    override fun sendMuteEvent() {
        sendTrackingEventStat("mute")
    }

    override fun sendUnMuteEvent() {
        sendTrackingEventStat("unmute")
    }

    override fun sendPauseEvent() {
        sendTrackingEventStat("pause")
    }

    override fun sendResumeEvent() {
        sendTrackingEventStat("resume")
    }

    override fun sendFullscreenOpenEvent() {
        sendTrackingEventStat("fullscreen")
    }

    override fun sendFullscreenExitEvent() {
        sendTrackingEventStat("exitfullscreen")
    }

    override fun sendSkipEvent() {
        // These are two independent jobs, and their relative order is not fixed.
        sendTrackingEventStat("skip")
        sendExtensionEventStat("skipAd")
    }

    private fun sendTrackingEventStat(event: String) {
        uiScope.launch {
            // Example: with tracking events start, midpoint and start, event "start" calls both
            // start URLs in list order. If callEvent throws, the later URLs in this job are
            // skipped.
            advertStart?.trackingEvents?.filter { it.event == event }?.map { it.url }?.forEach { url ->
                repository.callEvent(url)
            }
        }
    }

    private fun sendExtensionEventStat(event: String) {
        uiScope.launch {
            advertStart?.extensionEvents?.filter { it.event == event }?.map { it.url }?.forEach { url ->
                repository.callEvent(url)
            }
        }
    }
}
