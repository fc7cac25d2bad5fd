/*
 * Maps one sport's socket response to SocketLiveSportDTO by wrapping its id and converting its
 * championships. toSocketLiveDTO calls this once for each sport.
 */
package com.pelrora.popular.live.impl.remote.socket.mapper.sportsType.responseTo

import com.pelrora.line.impl.data.dto.ChampionshipIdDTO
import com.pelrora.line.impl.data.dto.SportIdDTO
import com.pelrora.line.impl.data.repositories2.mappers.mapKeysAndValues
import com.pelrora.popular.live.impl.remote.socket.data.sportsType.SocketLiveChampionshipsDTO
import com.pelrora.popular.live.impl.remote.socket.data.sportsType.SocketLiveSportDTO
import com.pelrora.popular.live.impl.remote.socket.response.sportsType.SocketLiveSportResponse

/**
 * Championships are keyed by ChampionshipIdDTO and built with toSocketLiveChampionshipDTO. Unlike
 * the sports map, no orEmpty is applied here, so the mapping result goes into the DTO unchanged.
 */
fun SocketLiveSportResponse.toSocketLiveSportDTO() = SocketLiveSportDTO(
    id = SportIdDTO(id_sp),
    name = name_sp,
    orderPop = ord_pop,
    champs = SocketLiveChampionshipsDTO(
        value = chmps.mapKeysAndValues(
            keyMapper = ::ChampionshipIdDTO,
            valueMapper = { champValue -> champValue.toSocketLiveChampionshipDTO() }
        ),
    ),
)
