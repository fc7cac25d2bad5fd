/*
 * Contract for firing an advert's statistic URLs: setStat supplies the URLs, and each send method
 * reports one playback, click, skip, mute, pause or fullscreen event.
 */
package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.components.advert.presentation.model.AdvertStat

interface AdvertStatisticInteractor {
    fun setStat(advertStart: AdvertStat)
    fun sendImpressions()
    fun sendSkipEvent()
    fun sentThroughEvents()
    fun sendCreativeView()
    fun sendStartEvent()
    fun sendFirstQuartile()
    fun sendMidpoint()
    fun sendThirdQuartile()
    fun sendComplete()
    fun sendMuteEvent()
    fun sendUnMuteEvent()
    fun sendPauseEvent()
    fun sendResumeEvent()
    fun sendFullscreenOpenEvent()
    fun sendFullscreenExitEvent()
}
