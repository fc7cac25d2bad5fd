/*
 * Feeds Ktor's cookie plugin one cud cookie, built from the storage's current value on every get
 * call, while cookies set by server responses are discarded.
 */
package bc.core.impl.network.domain

import bc.core.api.network.domain.storage.KMPCudCookieStorage
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.http.Cookie
import io.ktor.http.CookieEncoding
import io.ktor.http.Url

class CudCookies(private val cudCookieStorage: KMPCudCookieStorage) : CookiesStorage {

    override suspend fun addCookie(requestUrl: Url, cookie: Cookie) {
        // ignored: the cud cookie is always read from the cud storage
    }

    override suspend fun get(requestUrl: Url): List<Cookie> {
        val currentCud = cudCookieStorage.currentCud
        val cookie = Cookie(
            name = CUD_COOKIE_NAME,
            value = currentCud,
            encoding = CookieEncoding.RAW
        )
        return listOf(cookie)
    }

    override fun close() {
        // nothing
    }

    private companion object {

        const val CUD_COOKIE_NAME = "cud"
    }
}
