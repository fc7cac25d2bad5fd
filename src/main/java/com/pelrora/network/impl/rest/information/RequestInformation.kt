/*
 * Request path with its query parameters; omitting the map means no parameters.
 */
package com.pelrora.network.impl.rest.information

data class RequestInformation(
    val path: String,
    val queryParameters: Map<String, String> = emptyMap(),
)
