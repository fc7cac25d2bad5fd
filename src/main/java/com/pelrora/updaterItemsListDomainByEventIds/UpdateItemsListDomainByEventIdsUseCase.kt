package com.pelrora.updaterItemsListDomainByEventIds

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.IItemsListDomainRepository
import com.pelrora.genericUpdaterItemsListDomain.api.utils.IFindCoefficientStateChangeUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.update.GenericUpdateItemsListDomainUseCase
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO

/**
 * Binds the generic update use case to live sports for the by-event-ids request. The repository
 * arrives as liveRepository and is passed on as itemsListDomainRepository.
 */
public class UpdateItemsListDomainByEventIdsUseCase(
    liveRepository: IItemsListDomainRepository<LiveSportsMapDTO, ItemsListDomainRequestType.ByEventIds>,
    prepareItemsListDomainUseCase: IPrepareItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain>,
    findCoefficientStateChangeUseCase: IFindCoefficientStateChangeUseCase<LiveSportsDomain>,
    dtoSportsToDomainMapper: IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>,
) : GenericUpdateItemsListDomainUseCase<LiveSportsMapDTO, LiveSportsDomain, LiveEventsDomain, ItemsListDomainRequestType.ByEventIds>(
    itemsListDomainRepository = liveRepository,
    prepareItemsListDomainUseCase = prepareItemsListDomainUseCase,
    findCoefficientStateChangeUseCase = findCoefficientStateChangeUseCase,
    dtoSportsToDomainMapper = dtoSportsToDomainMapper,
)
