/*
 * Closed set of protocols a client may use: HTTPS or secure WebSocket.
 */
package com.pelrora.testkmmapp.data.httpClientConfigurator.information

sealed interface HttpClientUrlProtocol {
    object HTTPS : HttpClientUrlProtocol
    object WSS : HttpClientUrlProtocol
}
