/*
 * Closed set of URL protocols a client can be configured for.
 */
package com.pelrora.network.impl.httpClientConfigurator.information

sealed interface HttpClientUrlProtocol {
    object HTTPS : HttpClientUrlProtocol
    object WSS : HttpClientUrlProtocol
}
