package com.pelrora.popular.line.impl.usecases

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.IItemsListDomainRepository
import com.pelrora.genericUpdaterItemsListDomain.impl.first.GenericGetItemsListDomainFirstTimeUseCase
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.impl.data.dto.SportsMapDTO

/**
 * First load of the popular line, requested by section name; the behaviour is the generic base
 * class's.
 */
internal class GetPopularLineFirstTimeUseCase(
    lineRepository: IItemsListDomainRepository<SportsMapDTO, ItemsListDomainRequestType.BySectionName>,
    dtoSportsToDomainMapper: IDtoSportsToDomainMapper<SportsMapDTO, LineSports>,
    preparePopularLineUseCase: IPrepareItemsListDomainUseCase<LineSports, Events>,
) : GenericGetItemsListDomainFirstTimeUseCase<LineSports, SportsMapDTO, Events, ItemsListDomainRequestType.BySectionName>(
    lineRepository,
    dtoSportsToDomainMapper,
    preparePopularLineUseCase
)
