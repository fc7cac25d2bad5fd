/*
 * Converts a live sport response into its DTO, wrapping the raw sport id in SportIdDTO and
 * rebuilding the championship map so keys become ChampionshipIdDTO and values go through
 * toLiveChampionshipDTO.
 */
package com.pelrora.live.impl.data.repository.mappers.responseTo

import com.pelrora.line.impl.data.dto.ChampionshipIdDTO
import com.pelrora.line.impl.data.dto.SportIdDTO
import com.pelrora.line.impl.data.repositories2.mappers.mapKeysAndValues
import com.pelrora.live.impl.data.dto.LiveChampionshipsDTO
import com.pelrora.live.impl.data.dto.LiveSportDTO
import com.pelrora.live.impl.data.remote.responses.LiveChampionshipResponse
import com.pelrora.live.impl.data.remote.responses.LiveSportResponse

/**
 * The name and popularity order are copied across unchanged, and only the id and the championship
 * map are converted.
 */
internal fun LiveSportResponse.toLiveSportDTO(): LiveSportDTO = LiveSportDTO(
    id = SportIdDTO(id_sp),
    name = name_sp,
    orderPop = ord_pop,
    champs = LiveChampionshipsDTO(chmps.mapKeysAndValues(keyMapper = { ChampionshipIdDTO(it) }, valueMapper = { champValue: LiveChampionshipResponse -> champValue.toLiveChampionshipDTO() }))
)
