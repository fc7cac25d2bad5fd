/*
 * Binds the generic items-list use case to live sports, live events and requests keyed by section
 * name. The class adds no logic of its own: it only passes its first-load and updater dependencies
 * on, so all loading and update behaviour comes from GenericGetItemsListDomainUseCase.
 */
package com.pelrora.live.impl.usecases

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.first.IGetItemsListDomainFirstTimeUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IUpdaterOnItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.main.GenericGetItemsListDomainUseCase
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

/**
 * Both constructor parameters go straight to the base class under its own parameter names.
 * Changing the request type here means changing it in the first-time use case's type argument as
 * well.
 */
class SimpleGetLiveBySectionNameUseCase(
    getLiveFirstTimeUseCase: IGetItemsListDomainFirstTimeUseCase<LiveSportsDomain, LiveEventsDomain, ItemsListDomainRequestType.BySectionName>,
    updaterOnItemsListDomainUseCase: IUpdaterOnItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain>,
) : GenericGetItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain, ItemsListDomainRequestType.BySectionName>(
    getFirstTimeUseCase = getLiveFirstTimeUseCase,
    updaterOnItemsListDomainUseCase = updaterOnItemsListDomainUseCase
)
