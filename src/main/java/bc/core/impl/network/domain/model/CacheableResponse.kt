/*
 * Wraps an existing Ktor response so its headers can be rewritten. Every other property is
 * forwarded to the wrapped response. The header set is built once, at construction: the original
 * headers are copied into a builder and then changeHeaders runs on it, so the lambda can add,
 * replace or remove entries.
 */
package bc.core.impl.network.domain.model

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.InternalAPI
import io.ktor.utils.io.ByteReadChannel
import io.ktor.util.date.GMTDate
import kotlin.coroutines.CoroutineContext

class CacheableResponse(
    private val original: HttpResponse,
    private val changeHeaders: HeadersBuilder.() -> Unit,
) : HttpResponse() {

    /**
     * Built eagerly. Because appendAll runs first, a remove call inside changeHeaders drops an
     * original header, and a set call replaces the original value.
     */
    private val newHeaders: Headers = HeadersBuilder().apply {
        appendAll(original.headers)
        changeHeaders()
    }.build()

    override val call: HttpClientCall
        get() = original.call
    /**
     * The body channel is shared with the wrapped response, so it can be read only once across
     * both objects.
     */
    @InternalAPI
    override val content: ByteReadChannel
        get() = original.content
    override val requestTime: GMTDate
        get() = original.requestTime
    override val responseTime: GMTDate
        get() = original.responseTime
    override val coroutineContext: CoroutineContext
        get() = original.coroutineContext
    override val status: HttpStatusCode
        get() = original.status
    override val version: HttpProtocolVersion
        get() = original.version
    override val headers: Headers
        get() = newHeaders
}
