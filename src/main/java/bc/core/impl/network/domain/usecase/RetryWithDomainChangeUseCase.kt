/*
 * Declares suspending GET and POST calls that take a URL and a request-builder block and return a
 * ktor HttpResponse.
 */
package bc.core.impl.network.domain.usecase

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url

interface RetryWithDomainChangeUseCase {

    suspend fun get(
        requestUrl: Url,
        block: HttpRequestBuilder.() -> Unit = {},
    ): HttpResponse

    suspend fun post(
        requestUrl: Url,
        block: HttpRequestBuilder.() -> Unit = {},
    ): HttpResponse
}
