/*
 * Contract for turning an HttpClientInformation into a ready Ktor HttpClient, so callers can get a
 * client without doing the setup themselves.
 */
package com.pelrora.testkmmapp.data.httpClientConfigurator.interfaces

import com.pelrora.testkmmapp.data.httpClientConfigurator.information.HttpClientInformation

import io.ktor.client.HttpClient

interface IHttpClientConfigurator {
    fun configureHttpClient(
        clientInformation: HttpClientInformation
    ): HttpClient
}
