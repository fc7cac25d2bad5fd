/*
 * Mutable client settings. The debug flag is off by default, socket and request timeouts default
 * to 10_000, and connect timeout defaults to 3_000.
 */
package bc.core.api.network.domain

class HttpClientConfiguration {

    companion object {
        private const val DEFAULT_SOCKET_TIMEOUT: Int = 10_000
        private const val DEFAULT_CONNECT_TIMEOUT: Int = 3_000
        private const val DEFAULT_REQUEST_TIMEOUT: Int = 10_000
    }

    var isDebug: Boolean = false

    var socketTimeout: Int = DEFAULT_SOCKET_TIMEOUT

    var connectTimeout: Int = DEFAULT_CONNECT_TIMEOUT

    var requestTimeout: Int = DEFAULT_REQUEST_TIMEOUT
}
