package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.pub.component.advert.Advert

/**
 * Vast interactor.
 */
internal interface VastInteractor {

  /**
   * Get vast from url.
   * @param advert An advert with url from which the vast must be parsed.
   * @return VastResult. May contain Vast if the [RawVast] object was got from [repository] and validated
   * successfully by [UmaValidator] or an error that occurred
   * during parsing or validation.
   */
  fun getVast(advert: Advert): VastResult

}
