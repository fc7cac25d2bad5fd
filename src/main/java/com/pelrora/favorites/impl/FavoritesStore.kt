package com.pelrora.favorites.impl

import com.arkivanov.mvikotlin.core.store.Store
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * Line and live favorites are kept as separate collections: each has its own count, membership
 * checks, intents and labels, and an id in one says nothing about the other.
 */
interface FavoritesStore : Store<FavoritesStore.Intent, FavoritesStore.State, FavoritesStore.Label> {
    /**
     * Removal intents take sets, so duplicate ids collapse before reaching the store; an empty set
     * carries no ids to remove.
     */
    sealed interface Intent {
        /**
         * Remove events from line favorites.
         *
         * @param eventIds list of event ids.
         */
        data class RemoveLineEventIds(val eventIds: Set<EventId>) : Intent

        /**
         * Makes events with particular ids not favorite.
         *
         * @param championshipId [ChampionshipId].
         * @param eventIds [EventId].
         */
        data class SwipeLineChampionshipAction(
            val championshipId: ChampionshipId,
            val eventIds: Set<EventId>,
        ) : Intent

        /**
         * Makes event with particular id not favorite.
         *
         * @param eventId [EventId].
         */
        data class SwipeLineMainEventAction(val eventId: EventId) : Intent

        /**
         * Sets template as favourite.
         *
         * @param eventId [EventId].
         * @param templateId [TemplateId].
         */
        data class ClickOnAddTemplateToFavouriteAction(
            val eventId: EventId,
            val templateId: TemplateId,
        ) : Intent

        /**
         * Remove events from live favorites.
         *
         * @param eventIds list of event ids.
         */
        data class RemoveLiveEventIds(val eventIds: Set<EventId>) : Intent

        /**
         * Makes events with particular ids not favorite.
         *
         * @param championshipId [ChampionshipId].
         * @param eventIds [EventId]s.
         */
        data class SwipeLiveChampionshipAction(
            val championshipId: ChampionshipId,
            val eventIds: Set<EventId>,
        ) : Intent

        /**
         * Makes event with particular id not favorite.
         *
         * @param eventId [EventId].
         */
        data class SwipeLiveMainEventAction(val eventId: EventId) : Intent
    }

    /**
     * One-off events for the UI and analytics; unlike State they are not replayed to late
     * subscribers, so anything that must survive resubscription belongs in State.
     */
    sealed interface Label {
        /** Line championship was added to favorites label. */
        data class LineChampionshipWasAddedToFavorites(
            val sportId: SportId,
            val championshipId: ChampionshipId,
        ) : Label

        /** Line championship was removed from favorites by swipe label. */
        data class LineChampionshipWasRemovedFromFavorites(
            val sportId: SportId,
            val championshipId: ChampionshipId,
        ) : Label

        /** Line event was added to favorites label. */
        data class LineEventWasAddedToFavorites(
            val sportId: SportId,
            val eventId: EventId,
        ) : Label

        /** Line event was removed from favorites by swipe label. */
        data class LineEventWasRemovedFromFavorites(
            val sportId: SportId,
            val eventId: EventId,
        ) : Label

        /** Live championship was added to favorites label. */
        data class LiveChampionshipWasAddedToFavorites(
            val sportId: SportId,
            val championshipId: ChampionshipId,
        ) : Label

        /** Live championship was removed from favorites by swipe label. */
        data class LiveChampionshipWasRemovedFromFavorites(
            val sportId: SportId,
            val championshipId: ChampionshipId,
        ) : Label

        /** Live event was added to favorites label. */
        data class LiveEventWasAddedToFavorites(
            val sportId: SportId,
            val eventId: EventId,
        ) : Label

        /** Live event was removed from favorites by swipe label. */
        data class LiveEventWasRemovedFromFavorites(
            val sportId: SportId,
            val eventId: EventId,
        ) : Label

        /** Label used for show Toast with information about limit for added favorites. */
        data object ShowLimitFavoritesToast : Label
    }

    /**
     * Internal messages from executor to reducer; they are not part of the public Intent or Label
     * contract.
     */
    sealed interface Message {
        /** For recalculate internal state.*/
        data object ReCalculateState : Message
    }

    /**
     * State exposes functions rather than snapshot values, so a State instance compares equal to
     * another only when the same lambda instances are held. Counts and membership are read at call
     * time, which is why ReCalculateState exists to force a new State and notify subscribers.
     */
    data class State(
        val getLineFavoritesCount: () -> Int,
        val getLiveFavoritesCount: () -> Int,
        val isChampionshipContainsInLineFavorites: (championshipId: Int) -> Boolean,
        val isEventContainsInLineFavorites: (eventId: Int) -> Boolean,
        val isChampionshipContainsInLiveFavorites: (championshipId: Int) -> Boolean,
        val isEventContainsInLiveFavorites: (eventId: Int) -> Boolean,
        val isOutcomeGroupInFavourite: (templateId: String, eventId: Int) -> Boolean,
    )
}
