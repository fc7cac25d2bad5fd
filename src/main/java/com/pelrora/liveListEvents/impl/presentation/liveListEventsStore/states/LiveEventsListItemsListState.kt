/*
 * Immutable state for the live events list. It holds the sports tree, dependent events keyed by
 * event id, championship and dependent-event id sets, and two coefficient-change maps keyed by
 * outcome id.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

/**
 * A null scrollToChampionshipWithId requests no scroll, and isNeedToLogBetScrollAnalytics starts
 * as true unless set otherwise.
 */
data class LiveEventsListItemsListState(
    val sports: LiveSportsDomain,
    val depEvents: Map<EventId, LiveEventsDomain>,
    val closedChampionships: Set<ChampionshipId>,
    val openedDepEvents: Set<EventId>,
    val outcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    val latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    val scrollToChampionshipWithId: ChampionshipId? = null,
    val isNeedToLogBetScrollAnalytics: Boolean = true,
)
