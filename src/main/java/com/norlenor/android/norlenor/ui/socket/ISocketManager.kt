/*
 * Control surface SocketManager implements: connecting, sending, closing or cancelling, queue size
 * and subscriber registration.
 */
package com.norlenor.android.norlenor.ui.socket

interface ISocketManager {
    fun connect()
    fun sendMessage(message: String): Boolean
    fun cancel()
    fun queueSize(): Long?
    fun close()
    fun socketSubscribe(subscriber: IListenerSubscriber)
    fun isOpen(): Boolean
}
