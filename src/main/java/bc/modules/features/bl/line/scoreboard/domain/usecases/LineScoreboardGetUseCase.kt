/*
 * Wires the generic scoreboard getter from a first-time loader and an updater, both typed for the
 * scoreboard domain, Events and event-id requests.
 */
package bc.modules.features.bl.line.scoreboard.domain.usecases

import bc.modules.features.api.line.scoreboard.model.LineScoreboardDomain

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.first.IGetItemsListDomainFirstTimeUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IUpdaterOnItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.main.GenericGetItemsListDomainUseCase
import com.pelrora.line.api.domain.models.event.Events

import me.tatarka.inject.annotations.Inject

/**
 * Holds no logic. getLiveFirstTimeUseCase is passed as getFirstTimeUseCase, so
 * GenericGetItemsListDomainUseCase alone decides how the first load and the updates are combined.
 */
class LineScoreboardGetUseCase @Inject constructor(
    getLiveFirstTimeUseCase: IGetItemsListDomainFirstTimeUseCase<LineScoreboardDomain, Events, ItemsListDomainRequestType.ByEventId>,
    updaterOnItemsListDomainUseCase: IUpdaterOnItemsListDomainUseCase<LineScoreboardDomain, Events>
) : GenericGetItemsListDomainUseCase<LineScoreboardDomain, Events, ItemsListDomainRequestType.ByEventId>(
    getFirstTimeUseCase = getLiveFirstTimeUseCase,
    updaterOnItemsListDomainUseCase = updaterOnItemsListDomainUseCase
)
