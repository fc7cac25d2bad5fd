/*
 * Root of the tree: sports, then championships, then events.
 */
package com.pelrora.popular.live.impl.remote.socket.data.sportsType

data class SocketLiveSportsMapDTO(
    val sports: SocketLiveSportsDTO,
)
