package com.tortavan.modules.celebrity.networkimpl

import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase
import com.tortavan.modules.celebrity.networkapi.data.CookieData
import com.tortavan.modules.celebrity.networkapi.data.LegacyCudValues

/**
 * Returns the cud cookie, preferring the one the repository already holds. Only when that read
 * returns null does it ask the repository for a read-or-default, passing a builder for a secure,
 * httpOnly cookie named "cud" with path "/". That builder takes the legacy value when one exists,
 * and then reports its use to the server as an exception. Otherwise it asks the repository for a
 * new cud.
 */
class GetCudCookieUseCaseImpl(
    private val cudRepository: CudCookieRepository,
    private val legacyCudValues: LegacyCudValues,
    private val logger: Logger
) : GetCudCookieUseCase {

    override suspend fun execute(): CookieData {
        // A stored cookie short-circuits the fallback, so no new cud is requested and no legacy
        // report is sent.
        val cudCookieData = readCudCookie() ?: generateCudCookie()
        // The result is a new CookieData built from the found cookie's name, value, path, httpOnly
        // and secure fields.
        return CookieData(
            name = cudCookieData.name,
            value = cudCookieData.value,
            urlParams = cudCookieData.urlParams.run { CookieData.UrlParams(path, httpOnly) },
            secure = cudCookieData.secure
        )
    }

    private suspend fun readCudCookie(): CookieData? {
        return cudRepository.readCudCookie()
    }

    private suspend fun generateCudCookie(): CookieData {
        return cudRepository.readCudCookieOrDefault {
            createCookieData()
        }
    }

    private suspend fun createCookieData(): CookieData {
        return CookieData(
            name = CUD_NAME,
            value = generateCud(),
            urlParams = CookieData.UrlParams(
                path = NO_PATH,
                httpOnly = true
            ),
            secure = true
        )
    }

    private suspend fun generateCud(): String {
        // The report runs first, so it is sent whenever the legacy value is the one returned.
        trackLegacyCud()
        // If legacy is "abc", that value is returned; if legacy is null, the repository supplies a
        // new cud.
        return legacyCudValues.get() ?: cudRepository.getNewCud()
    }

    private fun trackLegacyCud() {
        if (legacyCudValues.get() != null) {
            logger.recordExceptionToServer(LegacyCudException("Legacy CUD used"))
        }
    }

    companion object {
        private const val CUD_NAME = "cud"
        private const val NO_PATH = "/"
    }
}
