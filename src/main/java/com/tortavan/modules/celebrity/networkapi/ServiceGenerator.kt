/*
 * Creates API service instances from an interface class, with boolean flags and an optional URL
 * choosing the client setup. createServiceForCud returns the dedicated cud service.
 */
package com.tortavan.modules.celebrity.networkapi

interface ServiceGenerator {
    fun <S> createService(
        serviceClass: Class<S>,
        isUserService: Boolean = false,
        isSupport: Boolean = false,
        specificURLSupport: String? = null,
        isTranslate: Boolean = false,
        isWithoutHeaders: Boolean = false,
        isCheckServer: Boolean = false,
        isWithoutQueryString: Boolean = false,
        isVideoCheckForAvailableHttpClient: Boolean = false
    ): S

    fun createServiceForCud(): GetCudService

}
