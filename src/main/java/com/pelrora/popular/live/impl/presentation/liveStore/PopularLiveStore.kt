/*
 * Declares the contract of an MVIKotlin store that drives a live-events list with an outcome
 * filter. The UI sends intents, renders exactly one of three states, and receives labels as
 * one-off side effects such as navigation or outcome-click handling. Only the Loaded state carries
 * list and filter content.
 */
package com.pelrora.popular.live.impl.presentation.liveStore

import com.arkivanov.mvikotlin.core.store.Store
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet
import com.pelrora.popular.impl.presentation.states.outcome.PopularLineOutcomeFilterState
import com.pelrora.popular.live.impl.presentation.state.PopularLiveItemsListState
import com.pelrora.templates.api.domain.models.TemplateId

interface PopularLiveStore : Store<PopularLiveStore.PopularLiveIntent, PopularLiveStore.PopularLiveState, PopularLiveStore.PopularLiveLabel> {
    /**
     * Each intent is either a stateless object or a data class carrying the single id or flag it
     * acts on.
     */
    sealed interface PopularLiveIntent {
        object OnStart : PopularLiveIntent
        object OnStop : PopularLiveIntent
        object OnBtnListClick : PopularLiveIntent
        data class OnLiveOutcomeScrollStateChanged(
            val id: EventId
        ) : PopularLiveIntent
        /**
         * The template id is nullable, so a filter item click may carry no template.
         */
        data class OnOutcomeFilterItemClick(val templateId: TemplateId?): PopularLiveIntent
        data class OnMainEventClick(val id: EventId): PopularLiveIntent
        data class OnMainEventSwipe(val id: EventId): PopularLiveIntent
        data class OnChampClick(val id: ChampionshipId): PopularLiveIntent
        data class OnChampionshipSwipe(val id: ChampionshipId): PopularLiveIntent
        data class OnOutcomeClick(val id: OutcomeId): PopularLiveIntent
        object OnRetryAfterErrorClick : PopularLiveIntent
        data class ChangeBetScrollAnalyticsState(val isEnable: Boolean) : PopularLiveIntent
    }

    /**
     * The sealed hierarchy lets consumers use exhaustive when branches; adding a state forces
     * every renderer to handle it.
     */
    sealed interface PopularLiveState {
        object Error : PopularLiveState
        /**
         * Initial carries a flag, so a first initialization can be told apart from a later one.
         */
        data class Initial(val isFirstTimeInitial: Boolean) : PopularLiveState
        data class Loaded(
            val outcomeFilterState: PopularLineOutcomeFilterState,
            val popularLiveItemsListState: PopularLiveItemsListState,
        ) : PopularLiveState
    }

    /**
     * Labels are emitted once and are not part of the state, so they are not replayed when the
     * state is re-rendered.
     */
    sealed interface PopularLiveLabel {
        object ScrollToTopOfList : PopularLiveLabel
        data class NavigateToLiveEvent(
            val mainEventId: EventId,
        ) : PopularLiveLabel
        object NavigateToLiveEvents : PopularLiveLabel
        object NavigateToBlockScreen : PopularLiveLabel
        object NavigateToUpdaterScreen : PopularLiveLabel
        data class NavigateToLiveChamp(
            val champId: ChampionshipId,
        ) : PopularLiveLabel

        /**
         * Analytics data is nullable and may be absent, while fast-bet data is always supplied
         * with the outcome.
         */
        data class OutcomeClickAction(
            val outcome: Outcome,
            val analyticsData: Line2BetClickAnalyticsData?,
            val dataForFastBet: DataForFastBet,
        ) : PopularLiveLabel

        object OutcomeNotFound : PopularLiveLabel

        data class SwipeLiveMainEventAction(
            val eventId: EventId,
        ) : PopularLiveLabel

        /**
         * Event ids are passed as a Set, so duplicate ids collapse to one entry.
         */
        data class SwipeLiveChampionshipAction(
            val championshipId: ChampionshipId,
            val eventIds: Set<EventId>,
        ) : PopularLiveLabel
    }
}
