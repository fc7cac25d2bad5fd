/*
 * Maps the whole live sports response to LiveSportsMapDTO, keying each sport by SportIdDTO and
 * converting it with toLiveSportDTO; both time values pass through unchanged.
 */
package com.pelrora.live.impl.data.repository.mappers.responseTo

import com.pelrora.line.impl.data.dto.SportIdDTO
import com.pelrora.line.impl.data.repositories2.mappers.mapKeysAndValues
import com.pelrora.live.impl.data.dto.LiveSportsDTO
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO
import com.pelrora.live.impl.data.remote.responses.LiveSportsMapResponse

internal fun LiveSportsMapResponse.toLiveDTO(): LiveSportsMapDTO {
    // A null result from mapKeysAndValues becomes an empty sports map, and a null del_ev becomes
    // an empty list, so the DTO never holds null for either.
    return LiveSportsMapDTO(
        LiveSportsDTO(
            value = sports.mapKeysAndValues(
                keyMapper = { SportIdDTO(it) },
                valueMapper = { it.toLiveSportDTO() }
            ) ?: emptyMap()
        ),
        nTime = ntime,
        nTimeTemplates = ntime_templates,
        delEvents = del_ev ?: emptyList()
    )

}
