/*
 * Translates the settings' protocol choice into Ktor's matching URLProtocol.
 */
@file:JvmName("HttpClientInformationKt")

package com.pelrora.network.impl.httpClientConfigurator.information

import io.ktor.http.URLProtocol

fun HttpClientInformation.getHttpClientUrlProtocol(): URLProtocol =
    when (protocol) {
        HttpClientUrlProtocol.WSS -> URLProtocol.WSS
        HttpClientUrlProtocol.HTTPS -> URLProtocol.HTTPS
    }
