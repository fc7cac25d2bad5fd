/*
 * Picks a creative URL from a VAST for a video size, or returns null.
 */
package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.components.advert.domain.model.Vast

internal interface CreativeInteractor {
    fun getAdvertCreativeUrl(vast: Vast, width: Int, height: Int): String?
}
