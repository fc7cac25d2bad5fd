/*
 * Chooses the event id used to request a background update of the scoreboard: the events of all
 * championships are flattened in order, and the first one whose mainEventId is null is wrapped in
 * ByEventId.
 */
package bc.modules.features.bl.line.scoreboard.data.mappers

import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardDTO

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IUpdateRequestTypeMapper

import me.tatarka.inject.annotations.Inject

/**
 * Для табло мы выбираем только основное событие (без mainEventId).
 * Здесь необходимо вернуть request type, по которому будет запрошено обновление.
 */
class LineScoreboardDTOToUpdateRequestTypeMapper @Inject constructor() : IUpdateRequestTypeMapper<LineScoreboardDTO, ItemsListDomainRequestType.ByEventId> {
    override fun invoke(sportsMapDTO: LineScoreboardDTO?): ItemsListDomainRequestType.ByEventId {
        // A null DTO or any null step in the chain ends in NullPointerException. If no event lacks
        // mainEventId, including when there are no events at all, first throws
        // NoSuchElementException instead.
        return sportsMapDTO?.sport?.championships?.map { champ -> champ.championshipEvents.values }?.flatten()?.first { it.mainEventId == null }?.eventId
            ?.let { ItemsListDomainRequestType.ByEventId(it) }
            ?: throw NullPointerException("При фоновом обновлении данных модель данных пришла null и нет возможности получить id события для запроса события ")
    }
}
