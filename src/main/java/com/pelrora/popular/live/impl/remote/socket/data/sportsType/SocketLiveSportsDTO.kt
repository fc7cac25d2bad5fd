/*
 * Wraps a map from sport ids to sports that, unlike the nested maps, is non-null.
 */
package com.pelrora.popular.live.impl.remote.socket.data.sportsType

import com.pelrora.line.impl.data.dto.SportIdDTO

data class SocketLiveSportsDTO(
    val value: Map<SportIdDTO, SocketLiveSportDTO>,
)
