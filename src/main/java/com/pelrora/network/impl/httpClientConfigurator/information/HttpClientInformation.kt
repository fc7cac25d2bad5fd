/*
 * Immutable client settings read by the configurator; debug flag, headers and user agent must be
 * given, while protocol defaults to HTTPS.
 */
package com.pelrora.network.impl.httpClientConfigurator.information

data class HttpClientInformation(
    val isDebug: Boolean,
    val headers: Map<String, String>,
    val userAgent: String,
    val protocol: HttpClientUrlProtocol = HttpClientUrlProtocol.HTTPS,
    val socketTimeout: Int = 10_000,
    val connectTimeout: Int = 3_000,
    val requestTimeout: Int = 10_000
)
