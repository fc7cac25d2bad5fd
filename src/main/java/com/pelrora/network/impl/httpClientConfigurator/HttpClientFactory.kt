/*
 * Holds two process-wide HttpClient instances, one for REST and one for WebSocket traffic.
 * initialize must run before either getter, because until then both getters throw a
 * RuntimeException. A later call to initialize replaces both clients with new ones.
 */
package com.pelrora.network.impl.httpClientConfigurator

import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase
import com.pelrora.network.impl.httpClientConfigurator.domainSwitch.DomainRequestInterceptorInfo
import com.pelrora.network.impl.httpClientConfigurator.information.HttpClientInformation
import com.pelrora.network.impl.httpClientConfigurator.information.HttpClientUrlProtocol
import io.ktor.client.HttpClient

object HttpClientFactory {
    private var restHttpClientOrNull: HttpClient? = null
    fun getRestHttpClient(): HttpClient = restHttpClientOrNull ?: throw RuntimeException("HttpClientFactory must be initialized")
    private var socketHttpClientOrNull: HttpClient? = null
    fun getSocketHttpClient(): HttpClient = socketHttpClientOrNull ?: throw RuntimeException("HttpClientFactory must be initialized")

    fun initialize(
        clientInformation: HttpClientInformation,
        domainRequestInterceptor: DomainRequestInterceptorInfo,
        getCudCookieUseCase: GetCudCookieUseCase,
        ): HttpClientFactory = apply {
        // A new configurator per client means each client installs its own SimpleCookiesStorage
        // instance, though both are built on the same use case.
        restHttpClientOrNull = HttpClientConfigurator(getCudCookieUseCase).configureHttpClient(
            clientInformation = clientInformation,
            domainRequestInterceptor = domainRequestInterceptor
        )

        // The socket client shares all settings with the REST client except the protocol
        socketHttpClientOrNull = HttpClientConfigurator(getCudCookieUseCase).configureHttpClient(
            clientInformation = clientInformation.copy(protocol = HttpClientUrlProtocol.WSS),
            domainRequestInterceptor = domainRequestInterceptor
        )
    }
}
