/*
 * Fetches the cud over the network. It parses the cookies in the raw response against the request
 * URL and returns the value of the one named "cud".
 */
package com.tortavan.modules.celebrity.networkimpl

import com.tortavan.modules.celebrity.network.RemoteCudStorage
import com.tortavan.modules.celebrity.networkapi.ServiceGenerator
import javax.inject.Inject
import okhttp3.Cookie
import okhttp3.Response

class RemoteCudStorageImpl @Inject constructor(
    private val serviceGenerator: ServiceGenerator,
) : RemoteCudStorage {

    /**
     * Lazy, so the service is created on the first getCud call and then reused.
     */
    private val getCudService by lazy { serviceGenerator.createServiceForCud() }

    override suspend fun getCud(): String {
        return requestCud().run {
            // A missing cookie or an empty value throws IllegalStateException.
            checkNotNull(this?.takeIf { it.isNotEmpty() }) { "Cud must not null" }
        }
    }

    private suspend fun requestCud(): String? = getCudService
        .getCudRaw()
        .let(::readCudCookie)

    private fun readCudCookie(response: Response): String? {
        // parseAll reads the Set-Cookie headers, and the first cookie named "cud" wins.
        return Cookie.parseAll(response.request.url, response.headers)
            .find { it.name == CUD_NAME }
            ?.value
    }

    companion object {
        private const val CUD_NAME = "cud"
    }
}
