/*
 * Fetches and validates a VAST document and follows its wrapper ads to the documents they point
 * to. Each recursion level fetches and validates one document. For every wrapper ad it then
 * fetches the wrapped URL one level deeper and stores a successful result on that wrapper. The
 * first wrapper error is returned in place of the top-level success.
 */
package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.components.advert.data.raw_model.RawVast
import tech.galvatix.player.components.advert.data.repository.AdvertRepository
import tech.galvatix.player.components.advert.domain.model.EmptyVast
import tech.galvatix.player.components.advert.domain.model.LinearDisplayError
import tech.galvatix.player.components.advert.domain.model.Wrapper
import tech.galvatix.player.components.advert.domain.model.WrapperLimitReached
import tech.galvatix.player.components.advert.domain.model.WrapperNoAd
import tech.galvatix.player.components.advert.domain.model.WrapperTimeout
import tech.galvatix.player.components.advert.domain.parser.VastParserV3
import tech.galvatix.player.components.advert.domain.validator.UmaValidator
import tech.galvatix.player.components.templateparam.TemplateParamsHolder
import tech.galvatix.player.pub.component.advert.Advert

/**
 * Vast interactor implementation.
 * @property repository used for getting [RawVast] from url
 */
internal class VastInteractorImpl(
  private val repository: AdvertRepository,
  private val templateParamsHolder: TemplateParamsHolder,
) : VastInteractor {

  override fun getVast(advert: Advert): VastResult {
    return getVastRecursive(advert)
  }

  private fun getVastInternal(advert: Advert, isWrapper: Boolean): VastResult {
    templateParamsHolder.getTemplateParams().updateParamMap()
    val resolvedUrl = templateParamsHolder.getTemplateParams().getResolvedString(advert.urlTemplate, true)
    // A missing xmlTimeout defaults to 2.5 seconds, passed on as 2500 milliseconds.
    val respond = repository.callAdXml(
      resolvedUrl,
      ((advert.xmlTimeout ?: 2.5) * 1000L.toDouble()).toLong()
    )

    // A response with no body reaches getVastResult as null and becomes an EmptyVast error.
    if (respond != null) {
      val vast = respond.body?.byteStream()?.let {
        VastParserV3().parse(it)
      }
      return getVastResult(vast)
    }
    // No response: report a timeout for wrappers and a display error otherwise
    return if (isWrapper) {
      VastResult.Error(WrapperTimeout, null)
    } else {
      VastResult.Error(LinearDisplayError, null)
    }
  }

  private fun getVastResult(rawVast: RawVast?): VastResult {
    return rawVast?.let {
      UmaValidator().validateVast(rawVast)
    } ?: VastResult.Error(EmptyVast, null)
  }

  private fun getVastRecursive(
    advert: Advert,
    recursionDepth: Int = 0,
    errorUrls: List<String>? = null,
  ): VastResult {
    // Any depth above zero means this fetch is for a wrapper, which picks WrapperTimeout over
    // LinearDisplayError when there is no response.
    val result = getVastInternal(advert, recursionDepth > 0)
    if (result is VastResult.Success) {
      val ads = result.vast.ads
      if (ads.isEmpty()) {
        // Reports the error URLs of the wrapper that led here, or null at the top level.
        return VastResult.Error(WrapperNoAd, urls = errorUrls)
      }
      val errors = mutableListOf<VastResult>()
      ads.forEach { ad ->
        ad.wrapper?.let { wrapper ->
          val recursiveResult = getWrapperVast(wrapper, recursionDepth)
          if (recursiveResult is VastResult.Success) {
            wrapper.resolvedVast = recursiveResult.vast
          } else if (recursiveResult is VastResult.Error) {
            errors.add(recursiveResult)
          }
        }
      }
      // All wrappers are resolved before the first error is returned, so some wrappers may already
      // hold resolved Vasts.
      if (errors.isNotEmpty()) {
        return errors.first()
      }
    }
    return result
  }

  /**
   * Depth starts at zero for the top document. With a cap of 5, a wrapper found at depth 4 is
   * rejected with WrapperLimitReached, so a chain fetches at most five documents.
   */
  private fun getWrapperVast(
    wrapper: Wrapper,
    recursionDepth: Int,
  ) = if (recursionDepth == MAX_WRAPPER_VAST_DEPTH - 1) {
    VastResult.Error(WrapperLimitReached, urls = wrapper.errors)
  } else {
    val wrapperAdvert = getWrapperAdvert(wrapper)
    getVastRecursive(wrapperAdvert, recursionDepth + 1, wrapper.errors)
  }

  /**
   * Wrapper fetches use fixed timeouts rather than those of the advert that started the chain.
   */
  private fun getWrapperAdvert(wrapper: Wrapper) = object : Advert {
    override val name: String = "wrapper"
    override val urlTemplate: String = wrapper.url
    override val adTimeout: Double = 3.0
    override val xmlTimeout: Double = 2.5
  }

  companion object {
    const val MAX_WRAPPER_VAST_DEPTH = 5
  }

}
