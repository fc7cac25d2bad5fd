/*
 * Exception whose message is mandatory and is passed unchanged to Exception.
 */
package com.pelrora.testkmmapp.data.network.socket.exception

class SocketCounterValidationException(override val message: String): Exception(message)
