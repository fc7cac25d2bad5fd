/*
 * Immutable snapshot of the line list: the sport, championship and event tree, dependent events
 * per main event, what is expanded or loading, the processing phase, coefficient movement per
 * outcome and pending scroll targets.
 */
package com.pelrora.line.impl.presentation.store.states

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.OutcomeId

data class LineItemsListState(
    val counter: Int = 0,
    val lineSports: LineSports,
    val depEvents: Map<EventId, Events>,
    val openedChampionships: Set<ChampionshipId>,
    val isApplyingFilterSettings: Boolean,
    val isLoadingEvents: Set<ChampionshipId>,
    val isLoadingChampionships: Set<SportId>,
    val openedDepEvents: Set<EventId>,
    val itemsProcessingState: ItemsProcessingState,
    val outcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    val latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    val scrollToChampionshipWithId: ChampionshipId?,
    val scrollToEventWithId: Int?,
    val isNeedToLogBetScrollAnalytics: Boolean = true
)
