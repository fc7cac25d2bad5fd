/*
 * Runs pre-roll adverts in response to player and component events. Player event 4 supplies the
 * advert list under key 28 and builds the fetcher and policy from it. Event 11 then pauses
 * playback and requests the pre-roll once. The fetch result returns through onSuccess, which
 * publishes 10043 with the first advert, or through onError, which publishes 10042, resumes
 * playback and reports the error. Event 10044 resumes playback and 10018 forwards the video size.
 * Event 4 must arrive before 11, or no pre-roll is requested.
 */
package tech.galvatix.player.components.advert

import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.advert.domain.interactor.AdvertInteractor
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor
import tech.galvatix.player.components.advert.domain.model.AdvertError
import tech.galvatix.player.components.advert.presentation.AdvertPolicy
import tech.galvatix.player.components.advert.presentation.model.UiAdvert
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.controlpanel.VisualPlaybackHandler
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.uma.domain.model.option.success.Advert

/**
 * Класс для управления работой рекламы
 * @param interactor интерактор получения рекламы
 * @param errorInteractor интерактор (отправляет ошибки VAST)
 * @param componentEventManager менеджер событий компонентов
 * @param visualPlaybackHandler обработчик плейбек статуса плеера
 */
class AdvertisementManager(
    private val interactor: AdvertInteractor,
    private val errorInteractor: VastErrorInteractor,
    private val componentEventManager: ComponentEventManager,
    private val visualPlaybackHandler: VisualPlaybackHandler
    ) : AdvertisementImpl.AdvertisementPrepareCallback,
    PlayerEventListener,
    InternalPlayerEventListener {

    /**
     * These are the ids this listener subscribes to, and onEvent handles exactly these four.
     */
    override val playerEvents: IntArray = intArrayOf(4, 11)
    override val componentEvents: IntArray = intArrayOf(10044, 10018)

    /**
     * This is set together with advertPolicy by initAdvertComponents. Null means the current
     * content has no adverts, so checkPreRoll does nothing.
     */
    private var advertisement: Advertisement? = null
    private var advertPolicy: AdvertPolicy? = null
    var isPlayWhenReady = false

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            // плеер готов
            4 -> initAdvertComponents(data)
            // можно начинать воспроизведение
            11 -> checkPreRoll()
            // изменился размер видео
            10018 -> onVideoSizeChanged(data)
            // реклама закончилась
            10044 -> resumePlayback()
        }
    }

    private fun onVideoSizeChanged(data: EventBundle?) {
        // Keys 8 and 9 hold width and height, for example 1280 and 720. If either is missing or is
        // not an Int, the size update is skipped.
        val width = data?.get(8) as? Int ?: return
        val height = data[9] as? Int ?: return
        interactor.setVideoSize(width = width, height = height)
    }

    private fun resumePlayback() {
        visualPlaybackHandler.play()
    }

    /**
     * Only the first advert is forwarded, and an empty list puts null under key 27.
     */
    override fun onSuccess(uiAdverts: List<UiAdvert>) {
        val bundle = EventBundle().apply {
            put(
                key = 27,
                value = uiAdverts.firstOrNull()
            )
        }
        componentEventManager.notify(
            event = 10043,
            data = bundle
        )
    }

    override fun onError(error: AdvertError) {
        componentEventManager.notify(10042)
        resumePlayback()
        errorInteractor.sendError(error)
    }

    private fun initAdvertComponents(data: EventBundle?) {
        val adverts = data?.get(28) as? List<Advert>
        // Each event 4 replaces both objects with new instances built from that event's list. A
        // missing or empty list clears both.
        if (!adverts.isNullOrEmpty()) {
            advertisement = AdvertisementImpl(interactor, this)
            advertPolicy = AdvertPolicy(adverts)
        } else {
            advertisement = null
            advertPolicy = null
        }
    }

    private fun checkPreRoll() {
        // With a null policy both comparisons fail, so playback is not paused.
        if (advertPolicy?.preRollWasShown == false
            && advertPolicy?.hasPreRoll == true
        ) {
            visualPlaybackHandler.pause()
            requestPreRoll()
        }
    }

    private fun requestPreRoll() {
        // The flag is set right after prepareAdvert launches, before the fetch result arrives. A
        // repeated event 11 therefore does not request the pre-roll again.
        advertPolicy?.preRollAdverts?.let { preRollAdvert ->
            componentEventManager.notify(10041)
            advertisement?.prepareAdvert(preRollAdvert)
            advertPolicy?.preRollWasShown = true
        }
    }
}
