/*
 * An exception type that carries only a message string, with no cause.
 */
package com.pelrora.popular.live.impl.remote.socket.merger.mainType

class MergeOutcomesException(message: String) : Exception(message)
