/*
 * Specializes the generic first-time items-list loader for live data requested by section name.
 * The repository yields LiveSportsMapDTO, the mapper turns that DTO into LiveSportsDomain, and the
 * preparation use case works on the domain sports with their LiveEventsDomain events; when each
 * one runs is decided by the base class.
 */
package com.pelrora.live.impl.usecases.updater

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.IItemsListDomainRepository
import com.pelrora.genericUpdaterItemsListDomain.impl.first.GenericGetItemsListDomainFirstTimeUseCase
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO

/**
 * Constructor arguments are forwarded unchanged and in the same order to the base class.
 */
class GetLiveFirstTimeUseCase(
    itemsListDomainRepository: IItemsListDomainRepository<LiveSportsMapDTO, ItemsListDomainRequestType.BySectionName>,
    dtoSportsToDomainMapper: IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>,
    prepareSportsDomainUseCase: IPrepareItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain>,
) : GenericGetItemsListDomainFirstTimeUseCase<LiveSportsDomain, LiveSportsMapDTO, LiveEventsDomain, ItemsListDomainRequestType.BySectionName>(
    itemsListDomainRepository,
    dtoSportsToDomainMapper,
    prepareSportsDomainUseCase,
)
