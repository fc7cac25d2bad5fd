/*
 * Binds the generic items-list updater to the scoreboard domain and event types. It passes the
 * update use case and the delay value straight to the base class and adds no behaviour or stored
 * properties of its own.
 */
package com.pelrora.lineScoreboard.impl.domain.usecases

import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IItemsListDomainUpdateUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.update.GenericUpdaterOnItemsListDomainUseCase
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardDomain

public class LineScoreboardSubscribeOnUpdatesUseCase(
    updateUseCase: IItemsListDomainUpdateUseCase<LineScoreboardDomain, Events>,
    delayTime: Long
) : GenericUpdaterOnItemsListDomainUseCase<LineScoreboardDomain, Events>(
        updateUseCase = updateUseCase,
        delayTime = delayTime
    )
