/*
 * Models socket connection state as three singleton cases that a when can match exhaustively.
 */
package com.pelrora.socketService.api

sealed interface SocketStatus {
    object NOT_OPEN : SocketStatus
    object OPEN : SocketStatus
    object CLOSED : SocketStatus
}
