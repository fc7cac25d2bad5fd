/*
 * Gives the Ktor client a cookie storage that ignores the request URL and answers every lookup
 * with one cookie built from getCudCookieUseCase, which is called again on each get.
 */
package com.pelrora.network.impl.httpClientConfigurator.cookies

import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.http.Cookie
import io.ktor.http.CookieEncoding
import io.ktor.http.Url

class SimpleCookiesStorage(
    private val getCudCookieUseCase: GetCudCookieUseCase
) : CookiesStorage {
    override suspend fun get(requestUrl: Url): List<Cookie> {
        val cookie = getCudCookieUseCase.execute()
        // Only name and value are carried over, and RAW encoding sends the value without quoting
        // or escaping.
        return listOf(
            Cookie(
                name = cookie.name,
                value = cookie.value,
                encoding = CookieEncoding.RAW
            )
        )
    }

    override suspend fun addCookie(requestUrl: Url, cookie: Cookie) {

    }

    override fun close() {

    }
}
