/*
 * Sealed socket errors: a singleton whose message is null and a data class that must carry message
 * text.
 */
package com.pelrora.socketService.api

sealed class WebSocketException(
    override val message: String? = null
) : Exception(message) {

    data object SocketTimeWithoutMessageException : WebSocketException()

    data class SocketCounterValidationException(
        override val message: String
    ) : WebSocketException(message)
}
