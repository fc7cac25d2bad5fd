/*
 * Lets an injected interceptor add extra headers. It fills a separate builder, then copies each
 * entry onto the real request only after checking it for HTTP delimiter characters and for a clash
 * with a header already set. Any failure, whether from the interceptor, a bad string or a clash,
 * goes to logger.throwIfDebug instead of propagating directly.
 */
package bc.core.impl.network.domain.configurator

import bc.core.api.logger.KMPLogger
import bc.core.api.network.domain.KMPHttpRequestBuilder
import bc.core.api.network.domain.KMPServiceRequestInterceptor
import io.ktor.client.request.HttpRequestBuilder

internal class ExternalRequestConfigurator(
    private val logger: KMPLogger,
    private val interceptor: KMPServiceRequestInterceptor,
) : HttpRequestConfigurator {

    override fun configure(builder: HttpRequestBuilder) {
        // The catch covers the whole loop. A bad header stops processing of later entries, but
        // entries already appended stay on the request.
        runCatching {
            val extensibleByUserBuilder = KMPHttpRequestBuilder()
            interceptor.appendRequest(extensibleByUserBuilder)

            extensibleByUserBuilder.headers.forEach { (key, value) ->
                key.validate()
                value.validate()

                // Headers set by earlier configurators take priority; an external entry never
                // replaces them, only reports the clash.
                if (builder.headers.contains(key)) {
                    logger.throwIfDebug(KMPOverrideRequestHeaderByAutotests("KMP Header override by external interceptor $key"))
                } else {
                    builder.headers.append(key, value)
                }
            }
        }.exceptionOrNull()?.let(logger::throwIfDebug)
    }

    private class KMPOverrideRequestHeaderByAutotests(override val message: String) :
        IllegalArgumentException(message)

    private class KMPBadHeaderByAutotests(override val message: String) :
        IllegalArgumentException(message)

    /**
     * Space, tab and control characters are not in this set, so they pass validation.
     */
    private fun isDelimiter(ch: Char): Boolean = "\"(),/:;<=>?@[\\]{}".contains(ch)

    // Rejects strings containing HTTP token delimiter characters.
    private fun String.validate() {
        forEach {
            if (isDelimiter(it)) {
                // Fails at the first delimiter found. For example, "a:b" is rejected because of
                // ':'.
                throw KMPBadHeaderByAutotests("KMP header bad string $this")
            }
        }
    }
}
