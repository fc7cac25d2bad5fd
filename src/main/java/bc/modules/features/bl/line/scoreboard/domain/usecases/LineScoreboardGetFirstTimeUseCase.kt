/*
 * Binds the generic first-time loader to the scoreboard types: requests by event id, the
 * scoreboard DTO, the scoreboard domain and Events as the third type argument.
 */
package bc.modules.features.bl.line.scoreboard.domain.usecases

import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardDTO
import bc.modules.features.api.line.scoreboard.model.LineScoreboardDomain

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.IItemsListDomainRepository
import com.pelrora.genericUpdaterItemsListDomain.impl.first.GenericGetItemsListDomainFirstTimeUseCase
import com.pelrora.line.api.domain.models.event.Events

import me.tatarka.inject.annotations.Inject

/**
 * Adds no behaviour of its own. The injected repository, DTO-to-domain mapper and prepare use case
 * go to the base class unchanged, with prepareSportsDomainUseCase passed under the name
 * prepareItemsListDomainUseCase. How loading, mapping and preparing are sequenced is set by
 * GenericGetItemsListDomainFirstTimeUseCase.
 */
class LineScoreboardGetFirstTimeUseCase @Inject constructor(
    itemsListDomainRepository: IItemsListDomainRepository<LineScoreboardDTO, ItemsListDomainRequestType.ByEventId>,
    dtoSportsToDomainMapper: IDtoSportsToDomainMapper<LineScoreboardDTO, LineScoreboardDomain>,
    prepareSportsDomainUseCase: IPrepareItemsListDomainUseCase<LineScoreboardDomain, Events>
) : GenericGetItemsListDomainFirstTimeUseCase<LineScoreboardDomain, LineScoreboardDTO, Events, ItemsListDomainRequestType.ByEventId>(
    itemsListDomainRepository = itemsListDomainRepository,
    dtoSportsToDomainMapper = dtoSportsToDomainMapper,
    prepareItemsListDomainUseCase = prepareSportsDomainUseCase
)
