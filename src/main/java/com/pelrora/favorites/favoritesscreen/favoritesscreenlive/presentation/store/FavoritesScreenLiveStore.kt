/*
 * Declares the contract of an MVIKotlin store: callers send Intent values, observe a State, and
 * collect Label values as one-time events. State takes one of four forms, and only Loaded carries
 * data. Labels carry navigation targets, outcome click data for betting, and a notice that data
 * will be updated. Which intent leads to which state or label is left to the implementing class.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store

import com.arkivanov.mvikotlin.core.store.Store
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.states.FavoritesScreenLiveItemsListState
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.states.FavoritesScreenLiveOutcomeFilterState
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.api.domain.usecases.StructuralChanges
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.templates.api.domain.models.TemplateId

interface FavoritesScreenLiveStore :
    Store<FavoritesScreenLiveStore.Intent, FavoritesScreenLiveStore.State, FavoritesScreenLiveStore.Label> {
    /**
     * Each intent carries at most one identifier, which the store uses to find the item acted on.
     */
    sealed interface Intent {
        data object OnRetryAfterError : Intent
        data object OnStart : Intent
        data object OnStop : Intent
        /**
         * templateId is nullable, so a filter click can arrive without any template.
         */
        data class OnOutcomeFilterItemClick(val templateId: TemplateId?) : Intent
        data class OnOutcomeScrollStateChanged(val id: EventId) : Intent
        data class OnOutcomeClick(val id: OutcomeId) : Intent
        data class OnOpenCloseDependEventsClick(val id: EventId) : Intent
        data class OnChampionshipClick(val id: ChampionshipId) : Intent
        data class OnMainEventClick(val id: EventId) : Intent
        data class OnDepEventClick(val id: EventId) : Intent
        data class OnMainEventSwipe(val id: EventId) : Intent
    }

    /**
     * Initial, Empty and Error hold no fields, so a consumer can tell them apart only by type.
     */
    sealed interface State {
        data object Initial : State
        data object Empty : State
        data object Error : State
        data class Loaded(
            val outcomeFilterState: FavoritesScreenLiveOutcomeFilterState,
            val liveEventsListItemsListState: FavoritesScreenLiveItemsListState
        ) : State
    }

    sealed interface Label {
        /**
         * depEventId is nullable, so navigation may name only the main event.
         */
        data class NavigateToLiveEvent(val mainEventId: EventId, val depEventId: EventId?) : Label
        /**
         * analyticsData may be null, while outcome and dataForFastBet are always present.
         */
        data class OutcomeClickAction(
            val outcome: Outcome,
            val analyticsData: Line2BetClickAnalyticsData?,
            val dataForFastBet: DataForFastBet
        ) : Label

        data class NavigateToLiveEventsListScreen(val championshipId: ChampionshipId) : Label
        /**
         * Sports, dependent events keyed by event id, and the structural changes arrive together
         * in one label.
         */
        data class DataWillBeUpdated(
            val sports: LiveSportsDomain,
            val dependEvents: Map<EventId, LiveEventsDomain>,
            val structuralChanges: StructuralChanges
        ) : Label

        data class SwipeLiveMainEventAction(val eventId: EventId) : Label
        /**
         * These two labels carry no data.
         */
        data object NavigateToUpdaterScreen : Label
        data object NavigateToBlockScreen : Label
    }
}
