/*
 * Sends HTTPS GET requests and decodes each reply into a BaseResponse. getRequest first asks the
 * data provider whether the internet is reachable. It then builds the URL through the injected
 * InternalRequestInformationBuilder and runs the request. The decoded data goes to the provider's
 * ServerErrorChecker, which may throw for global error codes before the response is returned.
 * Logging happens only when isShowLog is set.
 */
package com.pelrora.network.impl.baseRestService

import com.pelrora.linever2.logger.Napier
import com.pelrora.network.api.RestService
import com.pelrora.network.impl.baseRestService.error.BaseNetworkException
import com.pelrora.network.impl.isNetworkDisconnectedError
import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.responses.ErrorDataResponse
import com.pelrora.network.impl.rest.information.RequestInformation
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareGet
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.util.reflect.TypeInfo

class BaseRestService(
    val httpClient: HttpClient,
    val httpServiceDataProvider: HttpServiceDataProvider,
    val isShowLog: Boolean,
    val internalRequestInformationBuilder: InternalRequestInformationBuilder,
) : RestService {

    override suspend fun <Response : ErrorDataResponse> getRequest(
        requestInformation: RequestInformation,
        baseResponseTypeInfo: TypeInfo
    ): BaseResponse<Response> {
        // Fails fast when the provider reports no connection, so no URL is built and no request is
        // sent.
        if (!httpServiceDataProvider.checkInternetConnection()) {
            throw BaseNetworkException.InternetConnectionUnavailable()
        }

        val url = getUrl(requestInformation)
        if (isShowLog) {
            Napier.e("BaseRestService : request : ${url}")
        }
        val response = try {
            httpClient.prepareGet(url)
                .execute()
                .body<BaseResponse<Response>>(baseResponseTypeInfo)
        } catch (e: Exception) {
            if (isShowLog) {
                Napier.e("BaseRestService : error e : $e")
            }
            // Unknown-host failures become BaseNetworkException.UnknownHostException; any other
            // exception, decoding errors included, is rethrown unchanged.
            if (e.isNetworkDisconnectedError()) {
                if (isShowLog) {
                    Napier.e("BaseRestService : error isNetworkDisconnectedError")
                }
                throw BaseNetworkException.UnknownHostException()
            } else {
                throw e
            }
        }
        // Null data is passed in too; the checker finds no code and throws nothing, so callers
        // still have to handle missing data.
        httpServiceDataProvider.serverErrorChecker.handleCommonErrorDataCodes(response.data)

        if (isShowLog) {
            Napier.e("BaseRestService : response : $response")
        }
        return response
    }

    private fun getUrl(requestInformation: RequestInformation): Url {
        val internalRequestInformation = internalRequestInformationBuilder.build(
            requestInformation = requestInformation,
            httpServiceDataProvider = httpServiceDataProvider
        )
        // Both parts are split on "/" and flattened, so prefix "kz" with path "api/items" gives
        // the segments kz, api and items.
        val lists = listOf(
            internalRequestInformation.countryPathPrefix,
            internalRequestInformation.path
        )

        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = "${internalRequestInformation.hostPrefix}.${internalRequestInformation.currentHost}",
            pathSegments = lists.flatMap { it.split("/") }
        ).apply {
            // Parameters go through encodedParameters, so keys and values are expected to be
            // encoded already.
            internalRequestInformation.queryParameters.forEach { (key, value) ->
                encodedParameters.append(key, value)
            }

        }
        return url.build()
    }

}
