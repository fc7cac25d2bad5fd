/*
 * Copies the headers from getAutotestsHeadersForAllRequests onto each outgoing request. It throws
 * if the request already carries one of those headers, or if a name or value holds an HTTP
 * delimiter character. Failures go to kmpLogger.throwIfDebug, and the request still proceeds with
 * the headers added before the failing entry.
 */
package com.norlenor.android.norlenor.network.interceprots

import bc.core.api.logger.KMPLogger
import bc.core.network.GetAutotestsHeadersForAllRequests

import okhttp3.Interceptor
import okhttp3.Response

class AutoTestsHeaderInterceptor(
    private val getAutotestsHeadersForAllRequests: GetAutotestsHeadersForAllRequests,
    private val kmpLogger: KMPLogger,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
        runCatching {
            getAutotestsHeadersForAllRequests.getAutotestsHeader().forEach { entry ->
                if (chain.request().headers[entry.key] != null) {
                    // The check looks at the incoming request, not the builder, so a key repeated
                    // among the autotest entries is not caught; header() simply replaces the
                    // earlier value.
                    throw OverrideRequestHeaderByAutotests("Header override by autotests ${entry.key}")
                }
                validate(entry.key)
                entry.value?.let { value ->
                    validate(value)
                }
                // A null value is sent as an empty header.
                newRequest.header(entry.key, entry.value.orEmpty())
            }
        }.onFailure {
            kmpLogger.throwIfDebug(it)
        }

        return chain.proceed(newRequest.build())
    }

    private fun isDelimiter(ch: Char): Boolean {
        return "\"(),/:;<=>?@[\\]{}".indexOf(ch) >= 0
    }

    private fun validate(value: String) {
        for (i in value.indices) {
            val ch = value[i]
            if (isDelimiter(ch)) {
                throw BadHeaderByAutotests("Header bad string $value")
            }
        }
    }

    private class OverrideRequestHeaderByAutotests(override val message: String) : IllegalArgumentException(message)

    private class BadHeaderByAutotests(override val message: String) : IllegalArgumentException(message)
}
