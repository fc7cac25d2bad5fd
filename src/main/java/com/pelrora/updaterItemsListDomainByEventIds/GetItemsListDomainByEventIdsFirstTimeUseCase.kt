package com.pelrora.updaterItemsListDomainByEventIds

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.IItemsListDomainRepository
import com.pelrora.genericUpdaterItemsListDomain.impl.first.GenericGetItemsListDomainFirstTimeUseCase
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO

/**
 * Binds the generic first-load use case to live sports types and the by-event-ids request.
 */
public class GetItemsListDomainByEventIdsFirstTimeUseCase(
    itemsListDomainRepository: IItemsListDomainRepository<LiveSportsMapDTO, ItemsListDomainRequestType.ByEventIds>,
    dtoSportsToDomainMapper: IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>,
    prepareItemsListDomainUseCase: IPrepareItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain>
): GenericGetItemsListDomainFirstTimeUseCase<LiveSportsDomain, LiveSportsMapDTO, LiveEventsDomain, ItemsListDomainRequestType.ByEventIds>(
    itemsListDomainRepository = itemsListDomainRepository,
    dtoSportsToDomainMapper = dtoSportsToDomainMapper,
    prepareItemsListDomainUseCase = prepareItemsListDomainUseCase,
) {

}
