/*
 * Builds a Ktor HttpClient from HttpClientInformation in a single builder block. The chosen
 * protocol and the given headers go into every request's defaults, and cookies go through a
 * SimpleCookiesStorage backed by the platform cookie use case. Replies are decoded as JSON under
 * two content types with one shared lenient Json.
 */
package com.pelrora.testkmmapp.data.httpClientConfigurator

import com.pelrora.testkmmapp.data.httpClientConfigurator.cookies.SimpleCookiesStorage
import com.pelrora.testkmmapp.data.httpClientConfigurator.information.HttpClientInformation
import com.pelrora.testkmmapp.data.httpClientConfigurator.information.httpClientUrlProtocol
import com.pelrora.testkmmapp.data.httpClientConfigurator.interfaces.IHttpClientConfigurator
import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Builds the live results client: timeouts, the given headers and user agent, the cud cookie,
 * JSON bodies, and web sockets when the protocol is WSS.
 */
class HttpClientConfigurator(
    private val platformGetCudCookieUseCase: GetCudCookieUseCase,
) : IHttpClientConfigurator {

    override fun configureHttpClient(httpClientInformation: HttpClientInformation): HttpClient = HttpClient {
        install(HttpTimeout) {
            // toLong() hands the configured values to the plugin, which treats them as
            // milliseconds.
            socketTimeoutMillis = httpClientInformation.socketTimeout.toLong()
            connectTimeoutMillis = httpClientInformation.connectTimeout.toLong()
        }
        val protocol = httpClientInformation.httpClientUrlProtocol
        // WebSockets is installed only for WSS. Any other protocol gets a plain HTTP client.
        if (protocol == URLProtocol.WSS) {
            install(WebSockets)
        }
        defaultRequest {
            url { this.protocol = protocol }
            httpClientInformation.headers.forEach { headers.append(it.key, it.value) }
        }
        install(UserAgent) {
            agent = httpClientInformation.userAgent
        }
        install(HttpCookies) {
            // Every client built here gets its own SimpleCookiesStorage instance.
            storage = SimpleCookiesStorage(platformGetCudCookieUseCase)
        }
        install(ContentNegotiation) {
            val customJson = Json {
                // explicitNulls = false lets absent fields decode as null, ignoreUnknownKeys skips
                // extra fields, and isLenient accepts loosely formatted values.
                explicitNulls = false
                ignoreUnknownKeys = true
                isLenient = true
            }
            json(customJson, ContentType.Application.Json)
            // The same Json is also registered for application/x-javascript, so replies labelled
            // that way decode too.
            json(customJson, ContentType("application", "x-javascript"))
        }
    }
}
