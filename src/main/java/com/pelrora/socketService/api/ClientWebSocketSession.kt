/*
 * Receives Ktor frames one at a time and closes, with a normal close code by default.
 */
package com.pelrora.socketService.api

import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame

interface ClientWebSocketSession {

    suspend fun receive(): Frame

    suspend fun close(reason: CloseReason = CloseReason(CloseReason.Codes.NORMAL, ""))
}
