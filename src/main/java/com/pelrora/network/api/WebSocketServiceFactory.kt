/*
 * Creates WebSocketService instances behind an interface, in the same way RestServiceFactory does
 * for REST.
 */
package com.pelrora.network.api

import com.pelrora.socketService.api.WebSocketService

interface WebSocketServiceFactory {
    fun createWebSocketService(): WebSocketService
}
