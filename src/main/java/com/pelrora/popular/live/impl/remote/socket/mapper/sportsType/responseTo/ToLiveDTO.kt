/*
 * Entry point for the sports-type socket payload. It maps each sport to a DTO keyed by SportIdDTO,
 * and that call maps the championships and then the events, forming a sport, championship and
 * event tree.
 */
package com.pelrora.popular.live.impl.remote.socket.mapper.sportsType.responseTo

import com.pelrora.line.impl.data.dto.SportIdDTO
import com.pelrora.line.impl.data.repositories2.mappers.mapKeysAndValues
import com.pelrora.popular.live.impl.remote.socket.data.sportsType.SocketLiveSportsDTO
import com.pelrora.popular.live.impl.remote.socket.data.sportsType.SocketLiveSportsMapDTO
import com.pelrora.popular.live.impl.remote.socket.response.common.SocketDataResponse

/**
 * orEmpty makes sports hold an empty map, not null, when the mapping gives no result.
 */
fun SocketDataResponse.SocketLiveSportsMapResponse.toSocketLiveDTO() = SocketLiveSportsMapDTO(
    sports = SocketLiveSportsDTO(
        value = sports.mapKeysAndValues(
            keyMapper = ::SportIdDTO,
            valueMapper = { sport -> sport.toSocketLiveSportDTO() }
        ).orEmpty()
    )
)
