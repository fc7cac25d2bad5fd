/*
 * Outcome of an advert fetch: either the adverts to show or one AdvertError saying why none can be
 * shown.
 */
package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.components.advert.domain.model.AdvertError
import tech.galvatix.player.components.advert.presentation.model.UiAdvert

sealed class AdvertResult {
    data class Success(val adverts: List<UiAdvert>) : AdvertResult()
    data class Error(val error: AdvertError) : AdvertResult()
}
