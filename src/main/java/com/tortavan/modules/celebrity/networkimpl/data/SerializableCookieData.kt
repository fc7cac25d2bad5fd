/*
 * Describes a cookie in a form kotlinx.serialization can encode and decode, with path and httpOnly
 * nested apart from the core fields.
 */
package com.tortavan.modules.celebrity.networkimpl.data

import kotlinx.serialization.Serializable

@Serializable
internal data class SerializableCookieData(
    val name: String,
    val value: String,
    val secure: Boolean,
    val urlParams: UrlParams
) {
    @Serializable
    data class UrlParams(
        val path: String,
        val httpOnly: Boolean
    )
}
