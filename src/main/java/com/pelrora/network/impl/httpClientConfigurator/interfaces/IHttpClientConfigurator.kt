/*
 * Contract for building a Ktor HttpClient from the settings bundle and an optional domain-switch
 * interceptor.
 */
package com.pelrora.network.impl.httpClientConfigurator.interfaces

import com.pelrora.network.impl.httpClientConfigurator.domainSwitch.DomainRequestInterceptorInfo
import com.pelrora.network.impl.httpClientConfigurator.information.HttpClientInformation

import io.ktor.client.HttpClient

interface IHttpClientConfigurator {

    /**
     * The interceptor info is nullable, so implementations must also build a client when it is
     * absent.
     */
    fun configureHttpClient(
        clientInformation: HttpClientInformation,
        domainRequestInterceptor: DomainRequestInterceptorInfo?
    ): HttpClient
}
