/*
 * Fetches advert data for an Advert on a main-thread coroutine scope and reports the outcome
 * through AdvertisementPrepareCallback. prepareAdvert launches a coroutine that awaits the
 * interactor's fetchAdvert. It then passes a Success result's adverts to onSuccess, or an Error
 * result's error to onError.
 */
package tech.galvatix.player.components.advert

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tech.galvatix.player.components.advert.domain.interactor.AdvertInteractor
import tech.galvatix.player.components.advert.domain.interactor.AdvertResult
import tech.galvatix.player.components.advert.domain.model.AdvertError
import tech.galvatix.player.components.advert.presentation.model.UiAdvert
import tech.galvatix.player.pub.component.advert.Advert

/**
 * Класс для управления получением данных о рекламе
 */
internal class AdvertisementImpl(
    private val interactor: AdvertInteractor,
    private val callback: AdvertisementPrepareCallback
) : Advertisement {

    /**
     * A SupervisorJob keeps one failed coroutine from cancelling the scope, so later prepareAdvert
     * calls can still launch.
     */
    private val job = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)

    override fun prepareAdvert(advert: Advert) {
        uiScope.launch {
            val result = interactor.fetchAdvert(advert)
            // A result that is neither Success nor Error triggers no callback at all.
            if (result is AdvertResult.Success) {
                callback.onSuccess(result.adverts)
            } else if (result is AdvertResult.Error) {
                callback.onError(result.error)
            }
        }
    }

    interface AdvertisementPrepareCallback {
        fun onSuccess(uiAdverts: List<UiAdvert>)
        fun onError(error: AdvertError)
    }
}
