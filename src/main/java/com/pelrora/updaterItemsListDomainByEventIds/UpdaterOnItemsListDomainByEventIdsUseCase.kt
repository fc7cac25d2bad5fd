/*
 * Binds the generic updater to live sports and live events, handing the update use case and delay
 * time straight to the generic base with no change.
 */
package com.pelrora.updaterItemsListDomainByEventIds

import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IItemsListDomainUpdateUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.update.GenericUpdaterOnItemsListDomainUseCase
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

/**
 * delayTime is not checked here, so any Long the caller gives reaches the base as is.
 */
public class UpdaterOnItemsListDomainByEventIdsUseCase(
    updateUseCase: IItemsListDomainUpdateUseCase<LiveSportsDomain, LiveEventsDomain>,
    delayTime: Long,
) : GenericUpdaterOnItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain>(
    updateUseCase = updateUseCase,
    delayTime = delayTime,
)
