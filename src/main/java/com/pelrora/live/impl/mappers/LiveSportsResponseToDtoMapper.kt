/*
 * Adapts the live sports network response to the generic response-to-DTO mapper contract by
 * delegating entirely to toLiveDTO.
 */
package com.pelrora.live.impl.mappers

import com.pelrora.genericUpdaterItemsListDomain.api.mapper.ISportsResponseToDtoMapper
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO
import com.pelrora.live.impl.data.remote.responses.LiveSportsMapResponse
import com.pelrora.live.impl.data.repository.mappers.responseTo.toLiveDTO

internal class LiveSportsResponseToDtoMapper : ISportsResponseToDtoMapper<LiveSportsMapResponse, LiveSportsMapDTO> {
    override fun invoke(sportsMapResponse: LiveSportsMapResponse): LiveSportsMapDTO = sportsMapResponse.toLiveDTO()
}
