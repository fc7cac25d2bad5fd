/*
 * Fetches live results over HTTPS. It builds a URL from a RequestInformation's host, path and
 * query pairs, sends a GET through the injected Ktor client, and decodes the body into a
 * BaseResponse of SportsResponse.
 */
package com.pelrora.testkmmapp.data.network.rest

import com.pelrora.testkmmapp.data.network.interfaces.ILiveResultsNetworkService
import com.pelrora.testkmmapp.data.network.responses.BaseResponse
import com.pelrora.testkmmapp.data.network.responses.SportsResponse
import com.pelrora.testkmmapp.data.network.rest.information.RequestInformation
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

class LiveResultsNetworkService(private val httpClient: HttpClient) : ILiveResultsNetworkService {
    override suspend fun getLiveResults(requestInformation: RequestInformation) : BaseResponse<SportsResponse> {
        // The path is split on "/" so each piece becomes its own segment; for example, "v1/live"
        // yields segments v1 and live.
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = requestInformation.host,
            pathSegments = listOf(requestInformation.path).map { it.split("/") }.flatten()
        ).apply {
            // Values go in as already encoded, so callers must URL-encode them. Repeated keys are
            // kept as separate entries.
            requestInformation.parameters.forEach { parameter ->
                encodedParameters.append(parameter.first, parameter.second)
            }
        }.build()

        return httpClient.get(url).body()
    }
}
