/*
 * Derives the background-refresh request from the current scoreboard data. It picks one event,
 * wraps that event's id in an ItemsListDomainRequestType.ByEventId, and throws rather than
 * returning null when no id is found.
 */
package com.pelrora.lineScoreboard.impl.data.mappers

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IUpdateRequestTypeMapper
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardChampionshipDTO
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardDTO

class LineScoreboardDTOToUpdateRequestTypeMapper:
    IUpdateRequestTypeMapper<LineScoreboardDTO, ItemsListDomainRequestType.ByEventId> {

    /**
     * Получает тип запроса модель по данным для запроса события из
     * модели данных, полученной в результате любого запроса данных проекта.
     */
    override fun invoke(
        sportsMapDTO: LineScoreboardDTO?
    ): ItemsListDomainRequestType.ByEventId {
        // Flattens every championship's events into one list, takes the first event whose
        // mainEventId is null, and reads its eventId.
        val eventId = sportsMapDTO
            ?.sport
            ?.championships
            ?.map { championshipEvents: LineScoreboardChampionshipDTO -> championshipEvents.championshipEvents.values }
            ?.flatten()
            ?.first { it.mainEventId == null }
            ?.eventId

        return if (eventId != null) {
            ItemsListDomainRequestType.ByEventId(eventId)
        } else {
            // No fallback request exists, so a missing id ends the call with a
            // NullPointerException.
            throw NullPointerException("При фоновом обновлении данных модель данных пришла null и нет возможности получить id события для запроса события ")
        }
    }
}
