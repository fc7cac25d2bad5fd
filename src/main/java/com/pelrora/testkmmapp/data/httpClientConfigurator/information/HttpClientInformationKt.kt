/*
 * Converts the stored protocol into Ktor's URLProtocol; the when covers both sealed subtypes, so
 * it needs no else branch.
 */
@file:JvmName("HttpClientInformationKt")

package com.pelrora.testkmmapp.data.httpClientConfigurator.information

import io.ktor.http.URLProtocol

val HttpClientInformation.httpClientUrlProtocol: URLProtocol
    get() = when (protocol) {
        HttpClientUrlProtocol.WSS -> URLProtocol.WSS
        HttpClientUrlProtocol.HTTPS -> URLProtocol.HTTPS
    }
