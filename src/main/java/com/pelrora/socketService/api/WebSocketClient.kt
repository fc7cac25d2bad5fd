package com.pelrora.socketService.api

interface WebSocketClient {

    /**
     * The block runs with the open session as receiver.
     */
    suspend fun wss(
        requestInformation: SocketRequestInformation,
        block: suspend ClientWebSocketSession.() -> Unit
    )
}
