/*
 * Turns an advert error into the numeric VAST code that AdvertErrorTemplate converts to text and
 * writes into error links in place of the [ERRORCODE] keyword. A single when expression picks the
 * code by the runtime type of the error.
 */
package tech.galvatix.player.components.advert.domain.error

import tech.galvatix.player.components.advert.domain.model.AdvertError
import tech.galvatix.player.components.advert.domain.model.LinearDisplayError
import tech.galvatix.player.components.advert.domain.model.MediaFileNotDisplaying
import tech.galvatix.player.components.advert.domain.model.MediaFileNotFound
import tech.galvatix.player.components.advert.domain.model.MediaFileTimeout
import tech.galvatix.player.components.advert.domain.model.NoCreative
import tech.galvatix.player.components.advert.domain.model.NoDisplayAds
import tech.galvatix.player.components.advert.domain.model.NotSupportedAdTypes
import tech.galvatix.player.components.advert.domain.model.NotSupportedVastVersion
import tech.galvatix.player.components.advert.domain.model.UnexpectedDuration
import tech.galvatix.player.components.advert.domain.model.UnexpectedLinearity
import tech.galvatix.player.components.advert.domain.model.ValidationError
import tech.galvatix.player.components.advert.domain.model.WrapperError
import tech.galvatix.player.components.advert.domain.model.WrapperLimitReached
import tech.galvatix.player.components.advert.domain.model.WrapperNoAd
import tech.galvatix.player.components.advert.domain.model.WrapperTimeout

/**
 * Maps [AdvertError] to link error code
 */
internal object AdvertErrorMapper {
    /**
     * The return type carries the VastErrorCode annotation, so lint checks each returned value
     * against that annotation's allowed set.
     */
    fun getErrorCode(error: AdvertError): @VastErrorCode Int {
        // Branches are tested from top to bottom and the first matching type check wins, so if one
        // of these types extends another, moving a branch changes the result. NoDisplayAds and any
        // unlisted type both give GENERAL, which is 900. For example, a WrapperTimeout gives 301,
        // which turns code=[ERRORCODE] into code=301.
        return when (error) {
            is NotSupportedVastVersion -> VastErrorCode.VAST_VERSION_NOT_SUPPORTED
            is ValidationError -> VastErrorCode.VAST_SCHEMA_VALIDATING
            is NotSupportedAdTypes -> VastErrorCode.AD_TYPE_NOT_SUPPORTED
            is UnexpectedLinearity -> VastErrorCode.UNEXPECTED_LINEARITY
            is UnexpectedDuration -> VastErrorCode.UNEXPECTED_DURATION
            is MediaFileNotFound -> VastErrorCode.LINEAR_MEDIA_FILE_NOT_FOUND
            is NoCreative -> VastErrorCode.LINEAR_MEDIA_FILE_NOT_FOUND_SUPPORTED
            is MediaFileNotDisplaying -> VastErrorCode.LINEAR_MEDIA_FILE_NOT_DISPLAYING
            is LinearDisplayError -> VastErrorCode.LINEAR_GENERAL
            is NoDisplayAds -> VastErrorCode.GENERAL
            is MediaFileTimeout -> VastErrorCode.LINEAR_MEDIA_FILE_TIMEOUT
            is WrapperError -> VastErrorCode.WRAPPER_GENERAL
            is WrapperTimeout -> VastErrorCode.WRAPPER_TIMEOUT
            is WrapperLimitReached -> VastErrorCode.WRAPPER_LIMIT_REACHED
            is WrapperNoAd -> VastErrorCode.WRAPPER_NO_AD_RESPONSE
            else -> VastErrorCode.GENERAL
        }
    }
}
