/*
 * Adapts the line's own filter extension to the generic empty-and-deleted-events filter interface.
 */
package com.pelrora.popular.line.impl.usecases

import com.pelrora.genericUpdaterItemsListDomain.api.filter.IEmptyAndDelEventsFilter
import com.pelrora.line.impl.data.dto.SportsMapDTO
import com.pelrora.line.impl.data.repositories2.filter

/**
 * Drops the deleted events (the given ones and those the map itself lists), then championships and
 * sports left empty; delEvents comes back cleared.
 */
class LineEmptyAndDelEventsFilter : IEmptyAndDelEventsFilter<SportsMapDTO> {
    /**
     * Concatenation keeps the map's own ids first. An id present in both lists simply appears
     * twice before filter runs.
     */
    override fun invoke(sportsMapDTO: SportsMapDTO, delEvents: List<Int>): SportsMapDTO =
        sportsMapDTO.copy(delEvents = sportsMapDTO.delEvents + delEvents).filter()
}
