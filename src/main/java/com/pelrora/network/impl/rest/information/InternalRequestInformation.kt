/*
 * Immutable value carrying the host, country prefix, path and query of a request.
 */
package com.pelrora.network.impl.rest.information

data class InternalRequestInformation(
    val hostPrefix: String,
    val currentHost: String,
    val countryPathPrefix: String,
    val path: String,
    val queryParameters: Map<String, String>
)
