/*
 * Holds the settings an HTTP client is built from: headers, user agent, protocol and timeouts.
 */
package com.pelrora.testkmmapp.data.httpClientConfigurator.information

data class HttpClientInformation(
    val headers: Map<String, String>,
    val userAgent: String,
    val protocol: HttpClientUrlProtocol,
    val socketTimeout: Int = 10_000,
    val connectTimeout: Int = 3_000
)
