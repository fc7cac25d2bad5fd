/*
 * Sends Ktor's HTTP log lines to Napier, always at error level with an HttpLogger prefix.
 */
package com.pelrora.network.impl.httpClientConfigurator

import com.pelrora.linever2.logger.Napier
import io.ktor.client.plugins.logging.Logger

class HttpClientLogger : Logger {
    override fun log(message: String) {
        Napier.e("HttpLogger: $message")
    }
}
