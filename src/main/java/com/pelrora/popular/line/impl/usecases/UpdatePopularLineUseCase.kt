/*
 * Specialises the generic items-list update use case for line data, mapping SportsMapDTO into
 * LineSports with Events as the event type and requests keyed by section name. All the work is
 * done in the base class. This class only fixes the type parameters and hands over the repository,
 * preparation, coefficient-change and mapper collaborators.
 */
package com.pelrora.popular.line.impl.usecases

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.utils.IFindCoefficientStateChangeUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.update.GenericUpdateItemsListDomainUseCase
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.impl.data.dto.SportsMapDTO
import com.pelrora.popular.line.impl.remote.repository.PopularLineRepositoryImpl

/**
 * The repository parameter is the concrete popular-line implementation, not an interface, so using
 * another source means changing this constructor.
 */
internal class UpdatePopularLineUseCase(
    lineRepository: PopularLineRepositoryImpl,
    prepareItemsListDomainUseCase: IPrepareItemsListDomainUseCase<LineSports, Events>,
    findCoefficientStateChangeUseCase: IFindCoefficientStateChangeUseCase<LineSports>,
    dtoSportsToDomainMapper: IDtoSportsToDomainMapper<SportsMapDTO, LineSports>,
) : GenericUpdateItemsListDomainUseCase<SportsMapDTO, LineSports, Events, ItemsListDomainRequestType.BySectionName>(
    itemsListDomainRepository = lineRepository,
    prepareItemsListDomainUseCase = prepareItemsListDomainUseCase,
    findCoefficientStateChangeUseCase = findCoefficientStateChangeUseCase,
    dtoSportsToDomainMapper = dtoSportsToDomainMapper,
)
