/*
 * Converts one live championship response into its DTO, wrapping raw ids in typed id classes and
 * mapping each nested event response with the championship's id attached.
 */
package com.pelrora.live.impl.data.repository.mappers.responseTo

import com.pelrora.line.impl.data.dto.ChampionshipIdDTO
import com.pelrora.line.impl.data.dto.EventIdDTO
import com.pelrora.line.impl.data.repositories2.mappers.mapKeysAndValues
import com.pelrora.live.impl.data.dto.LiveChampionshipDTO
import com.pelrora.live.impl.data.dto.LiveEventsDTO
import com.pelrora.live.impl.data.remote.responses.LiveChampionshipResponse

internal fun LiveChampionshipResponse.toLiveChampionshipDTO(): LiveChampionshipDTO {
    // Built once and passed to every event mapping, so all events of this championship receive the
    // same id object.
    val championshipId = ChampionshipIdDTO(value = id_ch)
    val events = evts.mapKeysAndValues(
        keyMapper = { EventIdDTO(value = it) },
        valueMapper = { eventResponse -> eventResponse.toLiveEventDTO(championshipId) }
    )
    // isTest is true only when the raw value equals 1, so 0, 2 or any other value gives false;
    // order becomes an Int, or stays null when absent.
    return LiveChampionshipDTO(
        idCh = championshipId,
        name = name_ch,
        cnCh = cn_ch,
        events = LiveEventsDTO(value = events),
        typeCh = type_ch,
        order = order?.toInt(),
        isTest = isTest == 1,
    )
}
