/*
 * Wraps a nullable map from event ids to a championship's events.
 */
package com.pelrora.popular.live.impl.remote.socket.data.sportsType

import com.pelrora.line.impl.data.dto.EventIdDTO

data class SocketLiveEventsDTO(
    val value: Map<EventIdDTO, SocketLiveEventDTO>?,
)
