/*
 * Cookie model holding name, value, secure flag, and path plus httpOnly grouped in UrlParams.
 */
package com.tortavan.modules.celebrity.networkapi.data

data class CookieData(
    val name: String,
    val value: String,
    val secure: Boolean,
    val urlParams: UrlParams
) {
    class UrlParams(
        val path: String,
        val httpOnly: Boolean
    )
}
