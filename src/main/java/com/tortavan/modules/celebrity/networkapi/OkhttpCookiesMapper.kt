/*
 * Converts cookies both ways between the CookieData model and OkHttp's Cookie. The domain is
 * passed in separately because CookieData has none, so a round trip keeps only name, value, path,
 * secure and httpOnly.
 */
package com.tortavan.modules.celebrity.networkapi

import com.tortavan.modules.celebrity.networkapi.data.CookieData
import okhttp3.Cookie

class OkhttpCookiesMapper {

    fun mapToOkhttp(domainCookie: CookieData, domain: String): Cookie {
        val builder = Cookie.Builder()
            .domain(domain)

        if (domainCookie.urlParams.httpOnly) {
            builder.httpOnly()
        }
        if (domainCookie.secure) {
            builder.secure()
        }

        // OkHttp's builder rejects a path not starting with a slash, so CookieData paths must
        // follow that rule.
        return builder
            .name(domainCookie.name)
            .path(domainCookie.urlParams.path)
            .value(domainCookie.value)
            .build()
    }

    fun mapToDomain(cookie: Cookie): CookieData {
        return CookieData(
            name = cookie.name,
            value = cookie.value,
            urlParams = CookieData.UrlParams(path = cookie.path, httpOnly = cookie.httpOnly),
            secure = cookie.secure
        )
    }

}
