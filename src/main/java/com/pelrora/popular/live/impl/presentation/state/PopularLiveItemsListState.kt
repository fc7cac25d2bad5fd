/*
 * Immutable state of the popular live list: the live sports tree, two coefficient-change maps
 * keyed by outcome id, a counter starting at 0, and a bet-scroll analytics flag that defaults to
 * true.
 */
package com.pelrora.popular.live.impl.presentation.state

import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

data class PopularLiveItemsListState(
    val counter: Int = 0,
    val sports: LiveSportsDomain,
    val outcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    val latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    val isNeedToLogBetScrollAnalytics: Boolean = true,
)
