/*
 * Binds the generic updater to live sports and events, passing the update use case and delayTime
 * straight to the base class without adding logic.
 */
package com.pelrora.live.impl.usecases.updater

import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IItemsListDomainUpdateUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.update.GenericUpdaterOnItemsListDomainUseCase
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

class PopularLiveUpdaterOnItemsListDomainUseCase(
    updateUseCase: IItemsListDomainUpdateUseCase<LiveSportsDomain, LiveEventsDomain>,
    delayTime: Long
) : GenericUpdaterOnItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain>(updateUseCase, delayTime)
