/*
 * Contract for turning an Advert into displayable adverts, using a video size set beforehand.
 */
package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.pub.component.advert.Advert

interface AdvertInteractor {
    suspend fun fetchAdvert(advert: Advert): AdvertResult
    fun setVideoSize(width: Int, height: Int)
}
