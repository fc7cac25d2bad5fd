/*
 * Specializes the generic socket-based items-list use case for live data, fixing sports to
 * LiveSportsDomain, events to LiveEventsDomain and requests to those keyed by section name. It
 * adds no behaviour of its own and hands its three collaborators to the base class.
 */
package com.pelrora.live.impl.usecases.socket

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.first.IGetItemsListDomainFirstTimeUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IUpdaterOnItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.main.socket.GenericGetItemsListDomainWithSocketUseCase
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

/**
 * Both updaters have the same interface type, so the REST and socket instances are told apart only
 * by position; swapping them at a call site still compiles.
 */
class SimpleGetLiveBySectionNameWithSocketUseCase(
    getLiveFirstTimeUseCase: IGetItemsListDomainFirstTimeUseCase<LiveSportsDomain, LiveEventsDomain, ItemsListDomainRequestType.BySectionName>,
    restUpdaterOnItemsListDomainUseCase: IUpdaterOnItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain>,
    socketUpdaterOnItemsListDomainUseCase: IUpdaterOnItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain>,
) : GenericGetItemsListDomainWithSocketUseCase<LiveSportsDomain, LiveEventsDomain, ItemsListDomainRequestType.BySectionName>(
    getLiveFirstTimeUseCase,
    restUpdaterOnItemsListDomainUseCase,
    socketUpdaterOnItemsListDomainUseCase,
)
