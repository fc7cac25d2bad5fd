/*
 * Sends GET or POST requests through a ktor HttpClient and tries another domain on each attempt
 * until a status falls in 100..399. Both get and post go through makeRequestWithRetry, which hands
 * the attempt number to a builder. The builder copies the URL, applies the caller's block and
 * swaps the host from attempt 1 onward. A good response saves its domain as the last working
 * domain. If no attempt succeeds, an IOException wrapping the last thrown error is raised.
 */
package bc.core.impl.network.domain.usecase

import bc.core.api.network.domain.model.KMPNetworkSegmentedVariables
import bc.core.api.network.domain.storage.KMPLastWorkingDomainsStorage
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.host
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.takeFrom
import java.io.IOException
import java.util.concurrent.CancellationException

internal class RetryWithDomainChangeUseCaseImpl(
    private val segmentedVariables: KMPNetworkSegmentedVariables,
    private val domainStorage: KMPLastWorkingDomainsStorage,
    private val getNextDomainUseCase: GetNextDomainUseCase,
    private val httpClient: HttpClient,
    private val getDomainFromHost: GetDomainFromHostUseCase,
) : RetryWithDomainChangeUseCase {

    override suspend fun get(
        requestUrl: Url,
        block: HttpRequestBuilder.() -> Unit,
    ): HttpResponse = makeRequestWithRetry { currentRetry ->
        requestUrl.getRequestWithHostChanging(
            block,
            currentRetry,
        )
    }

    override suspend fun post(
        requestUrl: Url,
        block: HttpRequestBuilder.() -> Unit,
    ): HttpResponse = makeRequestWithRetry { currentRetry ->
        requestUrl.postRequestWithHostChanging(
            block,
            currentRetry,
        )
    }

    private suspend fun makeRequestWithRetry(makeRequestWithHostChangingByRetry: suspend (Int) -> HttpResponse): HttpResponse {
        // find host whose response status is in CORRECT_HTTP_STATUSES,
        // trying one domain per retry; if none is found, throw with the last exception
        var response: HttpResponse? = null
        var exception: Throwable? = null
        var retryCount = 0
        // There is one attempt per configured domain, but the do-while still runs once when the
        // list is empty.
        val maxDomains = segmentedVariables.domains.size
        do {
            try {
                val newResponse =
                    makeRequestWithHostChangingByRetry(retryCount)
                // A status outside the range is not stored as an error, so exception keeps any
                // earlier value and the loop moves on.
                if (newResponse.status.value in CORRECT_HTTP_STATUSES) {
                    domainStorage.lastWorkingDomain = getDomainFromHost.getDomain(newResponse.request.url.host)
                    response = newResponse
                }
            } catch (ex: Throwable) {
                // Cancellation is rethrown so that it is not counted as a failed attempt.
                if (ex is CancellationException) throw ex
                exception = ex
            }
            retryCount++
        } while (response == null && retryCount < maxDomains)
        // With three domains all failing, retryCount is 3 here, and the cause is null if only bad
        // statuses came back.
        return response ?: throw IOException(
            "Cannot get response after $retryCount retries",
            exception,
        )
    }

    private suspend fun Url.postRequestWithHostChanging(
        block: HttpRequestBuilder.() -> Unit,
        currentRetry: Int,
    ): HttpResponse {
        return HttpRequestBuilder()
            .apply {
                url.takeFrom(this@postRequestWithHostChanging)
            }
            .apply(block)
            .apply {
                // The host change runs after the caller's block, so the block cannot undo it, and
                // attempt 0 keeps the original host.
                changeHostByRetry(currentRetry)
                method = HttpMethod.Post
            }
            .let { HttpStatement(it, httpClient).execute() }
    }

    private suspend fun Url.getRequestWithHostChanging(
        block: HttpRequestBuilder.() -> Unit = {},
        currentRetry: Int,
    ): HttpResponse = HttpRequestBuilder()
        .apply {
            url.takeFrom(this@getRequestWithHostChanging)
        }
        .apply(block)
        .apply {
            changeHostByRetry(currentRetry)
            method = HttpMethod.Get
        }
        .let { HttpStatement(it, httpClient).execute() }

    private fun HttpRequestBuilder.changeHostByRetry(currentRetry: Int) {
        if (currentRetry > 0) {
            // The builder is fresh on each attempt, so this host is always the request URL's host
            // and not the previous attempt's.
            val newHost = getNextDomainUseCase.getNextDomain(host, currentRetry)
            newHost?.let { host = it }
        }
    }

    companion object {

        private val CORRECT_HTTP_STATUSES = 100..399
    }
}
