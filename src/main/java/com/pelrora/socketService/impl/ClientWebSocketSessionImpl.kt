/*
 * Wraps a Ktor client WebSocket session behind the ClientWebSocketSession interface, forwarding
 * close to the session and receive to its incoming frame channel, which suspends until a frame
 * arrives.
 */
package com.pelrora.socketService.impl

import com.pelrora.socketService.api.ClientWebSocketSession

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close

internal class ClientWebSocketSessionImpl(
    private var webSocketSession: DefaultClientWebSocketSession
) : ClientWebSocketSession {
    override suspend fun close(reason: CloseReason) {
        webSocketSession.close(reason)
    }

    override suspend fun receive(): Frame {
        return webSocketSession.incoming.receive()
    }
}
