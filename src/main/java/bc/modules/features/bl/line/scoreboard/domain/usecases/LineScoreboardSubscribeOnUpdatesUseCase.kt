/*
 * Builds the scoreboard update subscription from the generic updater base class.
 */
package bc.modules.features.bl.line.scoreboard.domain.usecases

import bc.modules.features.api.line.scoreboard.model.LineScoreboardDomain
import bc.modules.features.bl.line.scoreboard.model.LineScoreboardParams

import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IItemsListDomainUpdateUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.update.GenericUpdaterOnItemsListDomainUseCase
import com.pelrora.line.api.domain.models.event.Events

import me.tatarka.inject.annotations.Inject

/**
 * The only scoreboard-specific input is the delay, read once at construction as
 * lineScoreboardParams.delayTime.value. The update use case passes through unchanged, and how the
 * delay paces updates is set by GenericUpdaterOnItemsListDomainUseCase.
 */
class LineScoreboardSubscribeOnUpdatesUseCase @Inject constructor(
    updateUseCase: IItemsListDomainUpdateUseCase<LineScoreboardDomain, Events>,
    lineScoreboardParams: LineScoreboardParams
) : GenericUpdaterOnItemsListDomainUseCase<LineScoreboardDomain, Events>(
    updateUseCase = updateUseCase,
    delayTime = lineScoreboardParams.delayTime.value
)
