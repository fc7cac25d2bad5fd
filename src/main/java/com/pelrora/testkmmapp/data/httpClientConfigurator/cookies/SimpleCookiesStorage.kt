/*
 * Gives Ktor a cookie store that sends one cookie, built from the use case's result, with every
 * request and keeps nothing the server sets.
 */
package com.pelrora.testkmmapp.data.httpClientConfigurator.cookies

import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.http.Cookie
import io.ktor.http.CookieEncoding
import io.ktor.http.Url

class SimpleCookiesStorage(
    private val getCudCookieUseCase: GetCudCookieUseCase,
) : CookiesStorage {
    override suspend fun get(requestUrl: Url): List<Cookie> {

        // The use case runs again on every get call and nothing is cached here; the request URL is
        // not used to pick the cookie.
        val data = getCudCookieUseCase.execute()

        return listOf(
            Cookie(
                name = data.name,
                value = data.value,
                encoding = CookieEncoding.RAW,
            )
        )
    }

    // Incoming cookies are ignored; only the use case's cookie is sent.
    override suspend fun addCookie(requestUrl: Url, cookie: Cookie) {
    }

    override fun close() {
    }
}
