/*
 * Errors the live socket flow emits: a normal server close or a wrapped throwable.
 */
package com.pelrora.popular.live.impl.remote.socket

sealed class SocketException(override val message: String? = null) : Exception(message) {
    data object CloseSocketNormally : SocketException()
    data class Common(val throwable: Throwable) : SocketException()
}
