package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.components.advert.domain.model.AdvertError

/**
 * Interactor for Vast errors.
 */
interface VastErrorInteractor {

  /**
   * Add urls to post error.
   */
  fun setUrls(urls: List<String>)

  /**
   * Send error data to a server.
   *
   * @param error an error that occurs during advert show.
   */
  fun sendError(error: AdvertError)
}
