/*
 * Fetches an advert's VAST on the IO dispatcher and maps it to an AdvertResult, registering the
 * VAST error URLs with the error interactor on both success and failure. A success also needs a
 * creative URL for the stored video size, or it becomes a NoCreative error.
 */
package tech.galvatix.player.components.advert.domain.interactor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tech.galvatix.player.components.advert.domain.model.NoCreative
import tech.galvatix.player.pub.component.advert.Advert

internal class AdvertInteractorImpl(
    private val vastInteractor: VastInteractor,
    private val creativeInteractor: CreativeInteractor,
    private val errorInteractor: VastErrorInteractor,
) : AdvertInteractor {

    /**
     * These stay zero until setVideoSize runs, and fetchAdvert reads them at call time, so the
     * size must be set first.
     */
    private var widthVideo = 0
    private var heightVideo = 0

    override suspend fun fetchAdvert(advert: Advert): AdvertResult {
        return withContext(Dispatchers.IO) {
            when (val vast = vastInteractor.getVast(advert)) {
                is VastResult.Success -> {
                    // Error URLs come from the first ad's inline part and are registered before
                    // the creative check, so a NoCreative result still has them set.
                    vast.vast.getFirstAd()?.inLine?.errors?.let { errors ->
                        errorInteractor.setUrls(errors)
                    }
                    val creative = creativeInteractor.getAdvertCreativeUrl(
                        vast = vast.vast,
                        width = widthVideo,
                        height = heightVideo
                    )
                    // This returns from the withContext block, not from the function, so the Error
                    // becomes the block's value.
                    creative ?: return@withContext AdvertResult.Error(NoCreative)
                    AdvertResult.Success(
                        adverts = vast.vast.getUiAdverts(
                            widthVideo = widthVideo,
                            // Default timeout in seconds when the advert does not define one
                            timeout = advert.adTimeout ?: 3.0
                        )
                    )
                }
                is VastResult.Error -> {
                    vast.urls?.let { urls -> errorInteractor.setUrls(urls) }
                    AdvertResult.Error(vast.error)
                }
            }
        }
    }

    override fun setVideoSize(width: Int, height: Int) {
        widthVideo = width
        heightVideo = height
    }
}
