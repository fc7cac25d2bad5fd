/*
 * Removes deleted events from scoreboard data by rebuilding the DTO with copy, keeping the sport
 * and championship structure.
 */
package com.pelrora.lineScoreboard.impl.data.mappers

import com.pelrora.genericUpdaterItemsListDomain.api.filter.IEmptyAndDelEventsFilter
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardDTO

class LineScoreboardEmptyAndDelEventsFilter:
    IEmptyAndDelEventsFilter<LineScoreboardDTO> {


    /**
     * Фильтрует deleted события из общей модели данных.
     */
    override fun invoke(
        sportsMapDTO: LineScoreboardDTO,
        delEvents: List<Int>,
    ): LineScoreboardDTO {
        // Each event map key is converted with toInt and compared to delEvents. With delEvents =
        // [5], the event keyed 5 is dropped, and a championship can end up with no events.
        return sportsMapDTO.copy(
            sport = sportsMapDTO.sport.copy(
                championships = sportsMapDTO.sport.championships.map { championship ->

                    championship.copy(
                        championshipEvents = championship.championshipEvents
                            .filter { event -> !delEvents.contains(event.key.toInt()) })
                })
        )
    }
}
