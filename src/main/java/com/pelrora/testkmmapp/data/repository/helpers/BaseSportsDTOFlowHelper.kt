/*
 * Flow extensions that apply filterNonEndedEvents to each upstream BaseSportsDTO as it arrives,
 * emitting either the filtered sportsMap or the filtered DTO.
 */
package com.pelrora.testkmmapp.data.repository.helpers

import com.pelrora.testkmmapp.data.entity.BaseSportsDTO
import com.pelrora.testkmmapp.data.entity.SportDTO
import com.pelrora.testkmmapp.data.entity.filterNonEndedEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun Flow<BaseSportsDTO>.filterNonEndedEvents(): Flow<Map<Int, SportDTO>> {
    return flow {
        collect { value ->
            value.filterNonEndedEvents().sportsMap.also {
                emit(it)
            }
        }
    }
}

fun Flow<BaseSportsDTO>.filterNonEndedEventsDTO(): Flow<BaseSportsDTO> {
    return flow {
        collect { value ->
            emit(value.filterNonEndedEvents())
        }
    }
}
