/*
 * Holds the data for the live favorites list: the sports, the dependent events grouped under a
 * main event id, which of those groups are opened, and two maps of coefficient changes keyed by
 * outcome.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.states

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

/**
 * Only the bet-scroll analytics flag has a default, which is true. The depEvents keys are main
 * event ids, which is how the lookup helpers read them.
 */
data class FavoritesScreenLiveItemsListState(
  val sports: LiveSportsDomain,
  val depEvents: Map<EventId, LiveEventsDomain>,
  val openedDepEvents: Set<EventId>,
  val outcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
  val latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
  val isNeedToLogBetScrollAnalytics: Boolean = true,
)
