/*
 * Collects VAST error URLs and reports advert errors to them in the background. setUrls appends to
 * a list that is kept between calls. sendError launches on an IO scope, fills the error code into
 * those URLs and passes the result to the repository.
 */
package tech.galvatix.player.components.advert.domain.interactor

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import tech.galvatix.player.components.advert.data.repository.VastErrorRepository
import tech.galvatix.player.components.advert.domain.error.AdvertErrorTemplate
import tech.galvatix.player.components.advert.domain.model.AdvertError

/**
 * Vast errors interactor implementation.
 * @property errorRepository used for sending errors
 */
internal class VastErrorInteractorImpl(
  private val errorRepository: VastErrorRepository,
) : VastErrorInteractor {
  /**
   * A supervisor job keeps one failed send from cancelling later sends in this scope.
   */
  private val job: CompletableJob = SupervisorJob()
  private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)
  private val urls = mutableListOf<String>()

  override fun setUrls(urls: List<String>) {
    this.urls.addAll(urls)
  }

  override fun sendError(error: AdvertError) {
    ioScope.launch {
      val finalUrls = AdvertErrorTemplate.getFilledLinksWithErrorCode(urls, error)
      finalUrls?.let {
        errorRepository.callUrls(it)
      }
    }
  }
}
