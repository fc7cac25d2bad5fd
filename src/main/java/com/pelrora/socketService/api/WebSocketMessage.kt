/*
 * One item from a socket stream: a JSON payload, a wrapped throwable, or a close from the server.
 */
package com.pelrora.socketService.api

import kotlinx.serialization.json.JsonObject

sealed interface WebSocketMessage {

    data class Data(
        val jsonObject: JsonObject
    ) : WebSocketMessage

    data class Error(
        val throwable: Throwable
    ) : WebSocketMessage

    data object CloseFromServer : WebSocketMessage
}
