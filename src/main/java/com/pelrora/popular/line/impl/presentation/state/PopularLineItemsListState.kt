/*
 * An immutable state value holding a LineSports tree, which the getter extensions read, and two
 * coefficient-change maps keyed by OutcomeId, plus a counter starting at zero and a flag
 * defaulting to true.
 */
package com.pelrora.popular.line.impl.presentation.state

import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange

data class PopularLineItemsListState(
	val counter: Int = 0,
	val lineSports: LineSports,
	val outcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
	val latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
	val isNeedToLogBetScrollAnalytics: Boolean = true
)
