/*
 * Specialises the generic items-list update use case for scoreboards that are requested by event
 * id. It wires in four collaborators: a repository that yields LineScoreboardDTO, the prepare
 * step, the coefficient state-change finder and the DTO-to-domain mapper. The class declares no
 * members, so all update logic comes from the base class. Its type arguments tie the DTO, domain,
 * event and request types together for every collaborator.
 */
package com.pelrora.lineScoreboard.impl.domain.usecases

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.IItemsListDomainRepository
import com.pelrora.genericUpdaterItemsListDomain.api.utils.IFindCoefficientStateChangeUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.update.GenericUpdateItemsListDomainUseCase
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardDTO
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardDomain

/**
 * Each parameter goes to the base constructor by name, and scoreboardRepository becomes
 * itemsListDomainRepository there. Because none of the parameters is declared val, the class keeps
 * no reference of its own to them.
 */
public class LineScoreboardUpdateUseCase(
    scoreboardRepository: IItemsListDomainRepository<LineScoreboardDTO, ItemsListDomainRequestType.ByEventId>,
    prepareItemsListDomainUseCase: IPrepareItemsListDomainUseCase<LineScoreboardDomain, Events>,
    findCoefficientStateChangeUseCase: IFindCoefficientStateChangeUseCase<LineScoreboardDomain>,
    dtoSportsToDomainMapper: IDtoSportsToDomainMapper<LineScoreboardDTO, LineScoreboardDomain>
) : GenericUpdateItemsListDomainUseCase<LineScoreboardDTO, LineScoreboardDomain, Events, ItemsListDomainRequestType.ByEventId>(
    itemsListDomainRepository = scoreboardRepository,
    prepareItemsListDomainUseCase = prepareItemsListDomainUseCase,
    findCoefficientStateChangeUseCase = findCoefficientStateChangeUseCase,
    dtoSportsToDomainMapper = dtoSportsToDomainMapper
)
