package com.pelrora.updaterItemsListDomainByEventIds

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.first.IGetItemsListDomainFirstTimeUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IUpdaterOnItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.main.GenericGetItemsListDomainUseCase
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

/**
 * Binds the generic combined use case to live sports for the by-event-ids request.
 */
public class GetItemsListDomainByEventIdsUseCase(
    getLiveFirstTimeUseCase: IGetItemsListDomainFirstTimeUseCase<LiveSportsDomain, LiveEventsDomain, ItemsListDomainRequestType.ByEventIds>,
    updaterOnItemsListDomainUseCase: IUpdaterOnItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain>,
) : GenericGetItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain, ItemsListDomainRequestType.ByEventIds>(
    getFirstTimeUseCase = getLiveFirstTimeUseCase,
    updaterOnItemsListDomainUseCase = updaterOnItemsListDomainUseCase,
)
