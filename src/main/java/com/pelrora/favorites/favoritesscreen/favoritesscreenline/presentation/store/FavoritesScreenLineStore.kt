/*
 * Declares the contract of an MVIKotlin store for a line of favorite events. The screen sends
 * Intents, renders the current State, and handles Labels as one-off outputs such as navigation or
 * bet actions. State is one of Initial, Loaded, Error or Empty, and only Loaded carries data,
 * split into an outcome filter state and an items list state.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store

import com.arkivanov.mvikotlin.core.store.Store
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.states.FavoritesScreenLineItemsListState
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.states.FavoritesScreenLineOutcomeFilterState
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.api.domain.usecases.StructuralChanges
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * Binds Store to the nested Intent, State and Label types, so implementations and consumers share
 * these sealed hierarchies and a when over each can be exhaustive.
 */
interface FavoritesScreenLineStore :
    Store<FavoritesScreenLineStore.Intent, FavoritesScreenLineStore.State, FavoritesScreenLineStore.Label> {

    sealed interface State {

        data object Initial : State

        /**
         * Keeps the filter and the list as separate fields, so copy can replace one without
         * rebuilding the other.
         */
        data class Loaded(
            val outcomeFilterState: FavoritesScreenLineOutcomeFilterState,
            val lineEventsListItemsListState: FavoritesScreenLineItemsListState
        ) : State

        data object Error : State

        data object Empty: State
    }

    sealed interface Intent {

        data class OnDepEventClick(
            val id: EventId,
        ) : Intent

        data class OnMainEventClick(
            val id: EventId,
        ) : Intent

        data class OnOutcomeClick(
            val id: OutcomeId,
        ) : Intent

        data class OnChampionshipClick(
            val id: ChampionshipId,
        ) : Intent

        /**
         * The nullable templateId lets a filter click carry no template at all.
         */
        data class OnOutcomeFilterItemClick(
            val templateId: TemplateId?,
        ) : Intent

        data class OnOpenCloseDependEventsClick(
            val id: EventId,
        ) : Intent

        data class OnMainEventSwipe(
            val id: EventId,
        ) : Intent

        data class OnOutcomeScrollStateChanged(
            val id: EventId
        ) : Intent

        data object OnRetryAfterError : Intent

        data object OnStart : Intent

        data object OnStop : Intent
    }

    /**
     * Labels are published by the store apart from State and are not kept in it, so re-rendering
     * state does not repeat them.
     */
    sealed interface Label {

        data class NavigateToLineEventsListScreen(
            val championshipId: ChampionshipId
        ) : Label

        /**
         * depEventId is nullable, so navigation can target a main event alone or together with one
         * dependent event.
         */
        data class NavigateToLineEvent(
            val mainEventId: EventId,
            val depEventId: EventId?
        ) : Label

        data object NavigateToBlockScreen : Label

        data class OutcomeClickAction(
            val outcome: Outcome,
            val analyticsData: Line2BetClickAnalyticsData?,
            val dataForFastBet: DataForFastBet
        ) : Label

        /**
         * Bundles the sports, a map from event id to its dependent events, and the structural
         * changes into one label.
         */
        data class DataWillBeUpdated(
            val sports: LineSports,
            val dependEvents: Map<EventId, Events>,
            val structuralChanges: StructuralChanges
        ) : Label

        data class SwipeLineMainEventAction(
            val eventId: EventId
        ) : Label

        data object NavigateToUpdaterScreen : Label
    }
}
