/*
 * Binds the generic items-list use case to scoreboard domain models, events and event-id requests,
 * wiring in a first-time loader and an updater; it adds no behaviour beyond the base.
 */
package com.pelrora.lineScoreboard.impl.domain.usecases

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.first.IGetItemsListDomainFirstTimeUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IUpdaterOnItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.main.GenericGetItemsListDomainUseCase
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardDomain

/**
 * The first-time loader is received as getLiveFirstTimeUseCase and passed on as
 * getFirstTimeUseCase; the in-projection accepts a loader declared for ByEventId or for any
 * supertype of it.
 */
internal class LineScoreboardGetUseCase constructor(
    getLiveFirstTimeUseCase: IGetItemsListDomainFirstTimeUseCase<LineScoreboardDomain, Events, in ItemsListDomainRequestType.ByEventId>,
    updaterOnItemsListDomainUseCase: IUpdaterOnItemsListDomainUseCase<LineScoreboardDomain, Events>,
) : GenericGetItemsListDomainUseCase<LineScoreboardDomain, Events, ItemsListDomainRequestType.ByEventId>(
    getFirstTimeUseCase = getLiveFirstTimeUseCase,
    updaterOnItemsListDomainUseCase = updaterOnItemsListDomainUseCase
)
