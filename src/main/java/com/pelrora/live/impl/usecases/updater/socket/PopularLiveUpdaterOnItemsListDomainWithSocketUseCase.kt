/*
 * Binds the generic socket-based items-list updater to the live-sports types: socket data arrives
 * as LiveSportsMapDTO, is mapped to LiveSportsDomain, and the items are LiveEventsDomain. The
 * class adds no logic of its own, since each constructor dependency is forwarded by name to the
 * base class, so all behaviour comes from GenericSocketUpdaterOnItemsListDomainUseCase.
 */
package com.pelrora.live.impl.usecases.updater.socket

import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.socket.IItemsListDomainSocketRepository
import com.pelrora.genericUpdaterItemsListDomain.api.utils.IFindCoefficientStateChangeUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.update.socket.GenericSocketUpdaterOnItemsListDomainUseCase
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO

/**
 * Internal, so only this module can create it; the generic parameters force the four dependencies
 * to agree on the same DTO and domain types at compile time.
 */
internal class PopularLiveUpdaterOnItemsListDomainWithSocketUseCase(
    itemsListDomainSocketRepository: IItemsListDomainSocketRepository<LiveSportsMapDTO>,
    prepareItemsListDomainUseCase: IPrepareItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain>,
    dtoSportsToDomainMapper: IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>,
    findCoefficientStateChangeUseCase: IFindCoefficientStateChangeUseCase<LiveSportsDomain>
) : GenericSocketUpdaterOnItemsListDomainUseCase<LiveSportsMapDTO, LiveSportsDomain, LiveEventsDomain>(
    itemsListDomainSocketRepository = itemsListDomainSocketRepository,
    prepareItemsListDomainUseCase = prepareItemsListDomainUseCase,
    findCoefficientStateChangeUseCase = findCoefficientStateChangeUseCase,
    dtoSportsToDomainMapper = dtoSportsToDomainMapper
)
