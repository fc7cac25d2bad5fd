package com.pelrora.socketService.api

interface WebSocketClient {

    /**
     * The block gets the open session.
     */
    suspend fun wss(
        requestInformation: SocketRequestInformation,
        block: suspend (ClientWebSocketSession) -> Unit
    )
}
