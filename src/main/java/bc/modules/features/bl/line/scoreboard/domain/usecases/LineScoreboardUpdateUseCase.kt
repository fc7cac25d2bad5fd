/*
 * Specializes the generic update use case for scoreboards by supplying four collaborators: a
 * repository, a prepare step, a coefficient change finder and a DTO mapper.
 */
package bc.modules.features.bl.line.scoreboard.domain.usecases

import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardDTO
import bc.modules.features.api.line.scoreboard.model.LineScoreboardDomain

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.IItemsListDomainRepository
import com.pelrora.genericUpdaterItemsListDomain.api.utils.IFindCoefficientStateChangeUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.update.GenericUpdateItemsListDomainUseCase
import com.pelrora.line.api.domain.models.event.Events

import me.tatarka.inject.annotations.Inject

/**
 * Any IFindCoefficientStateChangeUseCase for LineScoreboardDomain fits here, such as
 * LineScoreboardFindCoefficientStateChangeUseCase, which yields Up or Down per outcome id.
 * scoreboardRepository is passed under the base name itemsListDomainRepository. Every argument
 * reaches GenericUpdateItemsListDomainUseCase unchanged, and the class adds no logic of its own.
 */
class LineScoreboardUpdateUseCase @Inject constructor(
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
