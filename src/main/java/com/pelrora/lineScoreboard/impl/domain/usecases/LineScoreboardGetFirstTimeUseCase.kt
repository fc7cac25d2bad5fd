/*
 * Binds the generic first-time items-list loader to scoreboard types: DTOs are scoreboard DTOs,
 * results are scoreboard domain models prepared with events, and requests are keyed by event id.
 * The class adds no behaviour of its own; all the work is done by the generic base with the three
 * injected collaborators.
 */
package com.pelrora.lineScoreboard.impl.domain.usecases

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.IItemsListDomainRepository
import com.pelrora.genericUpdaterItemsListDomain.impl.first.GenericGetItemsListDomainFirstTimeUseCase
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardDTO
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardDomain

/**
 * The prepare use case arrives as prepareSportsDomainUseCase and is handed to the base as
 * prepareItemsListDomainUseCase.
 */
internal class LineScoreboardGetFirstTimeUseCase constructor(
    itemsListDomainRepository: IItemsListDomainRepository<LineScoreboardDTO, in ItemsListDomainRequestType.ByEventId>,
    dtoSportsToDomainMapper: IDtoSportsToDomainMapper<LineScoreboardDTO, LineScoreboardDomain>,
    prepareSportsDomainUseCase: IPrepareItemsListDomainUseCase<LineScoreboardDomain, Events>
) : GenericGetItemsListDomainFirstTimeUseCase<LineScoreboardDomain, LineScoreboardDTO, Events, ItemsListDomainRequestType.ByEventId>(
    itemsListDomainRepository = itemsListDomainRepository,
    dtoSportsToDomainMapper = dtoSportsToDomainMapper,
    prepareItemsListDomainUseCase = prepareSportsDomainUseCase
)
