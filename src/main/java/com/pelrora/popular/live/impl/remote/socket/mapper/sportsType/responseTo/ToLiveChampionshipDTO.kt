/*
 * Builds one championship DTO from its socket response by wrapping the raw ids and renaming the
 * fields. Each nested event goes through toSocketLiveEventDTO, and toSocketLiveSportDTO calls this
 * for every championship of a sport.
 */
package com.pelrora.popular.live.impl.remote.socket.mapper.sportsType.responseTo

import com.pelrora.line.impl.data.dto.ChampionshipIdDTO
import com.pelrora.line.impl.data.dto.EventIdDTO
import com.pelrora.line.impl.data.repositories2.mappers.mapKeysAndValues
import com.pelrora.popular.live.impl.remote.socket.data.sportsType.SocketLiveChampionshipDTO
import com.pelrora.popular.live.impl.remote.socket.data.sportsType.SocketLiveEventsDTO
import com.pelrora.popular.live.impl.remote.socket.response.sportsType.SocketLiveChampionshipResponse

/**
 * Only isTest equal to 1 gives true, so 0, null or any other value gives false. A null order stays
 * null. The events map gets no orEmpty, so mapKeysAndValues's result is stored as it is.
 */
fun SocketLiveChampionshipResponse.toSocketLiveChampionshipDTO() = SocketLiveChampionshipDTO(
    idCh = ChampionshipIdDTO(id_ch),
    name = name_ch,
    cnCh = cn_ch,
    events = SocketLiveEventsDTO(
        value = evts.mapKeysAndValues(
            keyMapper = ::EventIdDTO,
            valueMapper = { event -> event.toSocketLiveEventDTO() }
        )
    ),
    typeCh = type_ch,
    order = order?.toInt(),
    isTest = isTest == 1,
)
