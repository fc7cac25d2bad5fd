/*
 * Exposes a socket connection as a flow of messages, opened from the given request information.
 */
package com.pelrora.socketService.api

import kotlinx.coroutines.flow.Flow

interface WebSocketService {

    fun connect(requestInformation: SocketRequestInformation): Flow<WebSocketMessage>
}
