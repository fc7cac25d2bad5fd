/*
 * Carries one of two outcomes: a Vast model on success, or an AdvertError paired with a nullable
 * list of URL strings.
 */
package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.components.advert.domain.model.AdvertError
import tech.galvatix.player.components.advert.domain.model.Vast

internal sealed class VastResult {
    data class Success(val vast: Vast) : VastResult()
    data class Error(val error: AdvertError, val urls: List<String>?) : VastResult()
}
