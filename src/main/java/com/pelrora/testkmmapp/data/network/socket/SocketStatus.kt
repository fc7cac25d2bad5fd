/*
 * Three singleton states for a socket: not yet open, open, or closed.
 */
package com.pelrora.testkmmapp.data.network.socket

sealed interface SocketStatus {
    object NOT_OPEN : SocketStatus
    object OPEN : SocketStatus
    object CLOSED : SocketStatus
}
