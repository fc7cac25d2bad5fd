/*
 * Specializes the generic items-list update use case for live data fetched by section name. It
 * supplies the base class with a repository returning LiveSportsMapDTO, the mapper from that DTO
 * to LiveSportsDomain, the preparation step for domain sports and events, and a coefficient-change
 * finder typed on LiveSportsDomain.
 */
package com.pelrora.live.impl.usecases.updater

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
 * Arguments go to the base class positionally as repository, preparer, finder, mapper, an order
 * that differs from GetLiveFirstTimeUseCase, so keep it aligned with the base constructor when
 * editing.
 */
class UpdateLiveUseCase(
    liveRepository: IItemsListDomainRepository<LiveSportsMapDTO, ItemsListDomainRequestType.BySectionName>,
    prepareItemsListDomainUseCase: IPrepareItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain>,
    findCoefficientStateChangeUseCase: IFindCoefficientStateChangeUseCase<LiveSportsDomain>,
    dtoSportsToDomainMapper: IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>,
) : GenericUpdateItemsListDomainUseCase<LiveSportsMapDTO, LiveSportsDomain, LiveEventsDomain, ItemsListDomainRequestType.BySectionName>(
    liveRepository,
    prepareItemsListDomainUseCase,
    findCoefficientStateChangeUseCase,
    dtoSportsToDomainMapper,
)
