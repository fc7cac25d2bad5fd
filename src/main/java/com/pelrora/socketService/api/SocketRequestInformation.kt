/*
 * Describes a socket endpoint as a path with query parameters, empty by default.
 */
package com.pelrora.socketService.api

data class SocketRequestInformation(
    val path: String,
    val queryParameters: Map<String, String> = emptyMap(),
)
