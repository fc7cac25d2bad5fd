/*
 * Opens secure WebSocket connections. It checks connectivity through the data provider, builds a
 * wss URL from the request information, and runs the caller's block inside the session, wrapped as
 * a ClientWebSocketSessionImpl. The connection lasts only while that block runs, because Ktor's
 * wss closes the session once the block returns.
 */
package com.pelrora.socketService.impl

import com.pelrora.linever2.logger.Napier
import com.pelrora.network.impl.baseRestService.HttpServiceDataProvider
import com.pelrora.network.impl.baseRestService.InternalRequestInformationBuilder
import com.pelrora.network.impl.baseRestService.error.BaseNetworkException
import com.pelrora.network.impl.httpClientConfigurator.HttpClientFactory
import com.pelrora.socketService.api.ClientWebSocketSession
import com.pelrora.socketService.api.SocketRequestInformation
import com.pelrora.socketService.api.WebSocketClient
import com.pelrora.socketService.api.toRequestInformation

import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.wss
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

internal class WebSocketClientImpl(
    private val socketHttpClient: HttpClient = HttpClientFactory.getSocketHttpClient(),
    val httpServiceDataProvider: HttpServiceDataProvider,
    val isShowLog: Boolean,
    val internalRequestInformationBuilder: InternalRequestInformationBuilder
) : WebSocketClient {
    override suspend fun wss(
        requestInformation: SocketRequestInformation,
        block: suspend (ClientWebSocketSession) -> Unit
    ) {
        // Throws the typed offline error before any URL is built or socket is opened.
        if (!httpServiceDataProvider.checkInternetConnection.invoke()) {
            throw BaseNetworkException.InternetConnectionUnavailable()
        }
        val url = getUrl(requestInformation)
        if (isShowLog) {
            Napier.e("WebSocketClient : request : $url")
        }
        socketHttpClient.wss(
            urlString = url.buildString(),
        ) {
            block(ClientWebSocketSessionImpl(this))
        }
    }

    private fun getUrl(requestInformation: SocketRequestInformation): URLBuilder {
        val internalRequestInformation = internalRequestInformationBuilder.build(
            requestInformation = requestInformation.toRequestInformation(),
            httpServiceDataProvider = httpServiceDataProvider
        )
        // Both parts are split on slashes so each piece becomes its own segment. For example,
        // prefix "a" and path "b/c" give the segments a, b, c.
        val pathSegments = listOf(
            internalRequestInformation.countryPathPrefix,
            internalRequestInformation.path
        )
            .flatMap { it.split("/") }
        // The host joins hostPrefix and currentHost with a dot, so prefix p and host h give p.h.
        val urlBuilder = URLBuilder(
            protocol = URLProtocol.WSS,
            host = "${internalRequestInformation.hostPrefix}.${internalRequestInformation.currentHost}",
            pathSegments = pathSegments
        )
        // Values go into encodedParameters and are appended as given, with no further
        // percent-encoding, so callers must supply already encoded values.
        internalRequestInformation.queryParameters.forEach {
            urlBuilder.encodedParameters.append(it.key, it.value)
        }
        return urlBuilder
    }
}
