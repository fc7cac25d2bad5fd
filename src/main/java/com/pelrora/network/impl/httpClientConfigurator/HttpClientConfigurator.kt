/*
 * Builds a Ktor HttpClient from an HttpClientInformation and an optional domain interceptor.
 * configureHttpClient runs a fixed sequence of private extension helpers on one config builder:
 * timeouts, then default protocol and headers, user agent, cookie storage and JSON decoding.
 * Logging is added only in debug, and the domain interceptor only when one is passed. Each helper
 * returns the same config through apply, so they all change that single builder in place. Cookies
 * go through a SimpleCookiesStorage built on the injected GetCudCookieUseCase.
 */
package com.pelrora.network.impl.httpClientConfigurator

import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase
import com.pelrora.network.impl.httpClientConfigurator.cookies.SimpleCookiesStorage
import com.pelrora.network.impl.httpClientConfigurator.domainSwitch.DomainRequestInterceptorInfo
import com.pelrora.network.impl.httpClientConfigurator.domainSwitch.addDomainInterceptor
import com.pelrora.network.impl.httpClientConfigurator.information.HttpClientInformation
import com.pelrora.network.impl.httpClientConfigurator.information.getHttpClientUrlProtocol
import com.pelrora.network.impl.httpClientConfigurator.interfaces.IHttpClientConfigurator
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class HttpClientConfigurator(
    private val getCudCookieUseCase: GetCudCookieUseCase,
) : IHttpClientConfigurator {
    override fun configureHttpClient(
        clientInformation: HttpClientInformation,
        domainRequestInterceptor: DomainRequestInterceptorInfo?
    ): HttpClient {
        return HttpClient {
            developmentMode = clientInformation.isDebug

            // With expectSuccess on, Ktor throws for non-2xx responses instead of returning them,
            // so callers see error statuses as exceptions.
            expectSuccess = true

            addTimeOut(clientInformation)
            configRequestParameters(clientInformation)
            addUserAgent(clientInformation)
            addCookies()
            addContentNegotiation()
            if (clientInformation.isDebug) {
                addLogging()
            }
            domainRequestInterceptor?.let { addDomainInterceptor(it) }
        }
    }

    private fun HttpClientConfig<*>.addTimeOut(data: HttpClientInformation): HttpClientConfig<*> =
        this.apply {
            install(HttpTimeout) {
                // Values are converted to Long and passed through unchanged as milliseconds.
                requestTimeoutMillis = data.requestTimeout.toLong()
                socketTimeoutMillis = data.socketTimeout.toLong()
                connectTimeoutMillis = data.connectTimeout.toLong()
            }
        }

    private fun HttpClientConfig<*>.configRequestParameters(data: HttpClientInformation) = apply {
        val httpClientUrlProtocol = data.getHttpClientUrlProtocol()
        // The WebSockets plugin is installed only when the resolved protocol is WSS, so a client
        // with any other protocol never carries it.
        if (httpClientUrlProtocol == URLProtocol.WSS) {
            install(WebSockets)
        }
        defaultRequest {
            url {
                protocol = httpClientUrlProtocol
                // Although written inside the url block, these go into the default request
                // headers, so every request made by this client carries them.
                data.headers.forEach {
                    headers.append(it.key, it.value)
                }
            }
        }
    }

    private fun HttpClientConfig<*>.addUserAgent(data: HttpClientInformation) = apply {
        install(UserAgent) {
            agent = data.userAgent
        }
    }

    private fun HttpClientConfig<*>.addCookies() = apply {
        install(HttpCookies) {
            storage = SimpleCookiesStorage(getCudCookieUseCase)
        }
    }

    private fun HttpClientConfig<*>.addContentNegotiation() = apply {
        val customJson = Json {
            // explicitNulls off leaves null properties out when encoding and reads missing
            // nullable fields as null; unknown keys and lenient syntax are tolerated when
            // decoding.
            explicitNulls = false
            ignoreUnknownKeys = true
            prettyPrint = true
            isLenient = true
        }
        install(ContentNegotiation) {
            json(customJson, ContentType.Application.Json)

            // The same Json is registered a second time so that responses labelled
            // application/x-javascript are decoded too.
            json(
                customJson, contentType = ContentType(
                    "application", "x-javascript"
                )
            )
        }
    }

    private fun HttpClientConfig<*>.addLogging() = apply {
        install(Logging) {
            logger = HttpClientLogger()
            // ALL includes headers and bodies; this level is reached only in debug clients.
            level = LogLevel.ALL
        }
    }
}
