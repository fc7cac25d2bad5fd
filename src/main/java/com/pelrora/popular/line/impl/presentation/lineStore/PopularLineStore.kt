/*
 * Defines the contract of an MVIKotlin store for the popular line screen, where intents go in and
 * state and labels come out. The view sends lifecycle, click, swipe, filter and scroll events as
 * Intent values. It renders one of three State cases and reacts to one-shot Label events such as
 * navigation or outcome actions.
 */
package com.pelrora.popular.line.impl.presentation.lineStore

import com.arkivanov.mvikotlin.core.store.Store
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet
import com.pelrora.popular.impl.presentation.states.outcome.PopularLineOutcomeFilterState
import com.pelrora.popular.line.impl.presentation.state.PopularLineItemsListState
import com.pelrora.templates.api.domain.models.TemplateId

interface PopularLineStore :
    Store<PopularLineStore.Intent, PopularLineStore.State, PopularLineStore.Label> {

    /**
     * Each event the view can report is one case; being sealed, a when over Intent must handle
     * every case or use else.
     */
    sealed interface Intent {
        object OnStart : Intent
        object OnStop : Intent
        data class OnMainEventClick(val id: EventId) : Intent
        data class OnChampClick(val id: ChampionshipId) : Intent
        object OnRetryAfterErrorClick : Intent
        object OnBtnListClick : Intent
        data class OnOutcomeClick(val id: OutcomeId) : Intent
        /**
         * The template id is nullable, so a filter item can be sent without any template.
         */
        data class OnOutcomeFilterItemClick(val templateId: TemplateId?) : Intent
        data class OnChampionshipSwipe(val id: ChampionshipId) : Intent
        data class OnMainEventSwipe(val id: EventId) : Intent
        data class OnLineOutcomeScrollStateChanged(val id: EventId) : Intent
        data class ChangeBetScrollAnalyticsState(val isEnable: Boolean) : Intent
    }

    /**
     * MVIKotlin labels are one-shot events, not kept like State, so a view subscribing late misses
     * earlier ones.
     */
    sealed interface Label {
        data class NavigateToLineEvent(val mainEventId: EventId) : Label
        data class NavigateToLineChamp(val champId: ChampionshipId) : Label
        object NavigateToLineEvents : Label
        object NavigateToBlockScreen : Label
        object OutcomeNotFound : Label
        /**
         * The analytics data may be null, while fast-bet data is always required.
         */
        data class OutcomeClickAction(
            val outcome: Outcome,
            val analyticsData: Line2BetClickAnalyticsData?,
            val dataForFastBet: DataForFastBet
        ) : Label

        /**
         * Event ids are held in a Set, so duplicates collapse to one.
         */
        data class SwipeLineChampionshipAction(
            val championshipId: ChampionshipId,
            val eventIds: Set<EventId>,
        ) : Label

        data class SwipeLineMainEventAction(
            val eventId: EventId,
        ) : Label

        object NavigateToUpdaterScreen : Label
    }

    /**
     * Exactly three cases, so when over State needs no else branch.
     */
    sealed interface State {
        data class Initial(
            val isFirstTimeInitial: Boolean,
        ) : State

        /**
         * Filter and list state sit in one data class, so copy() replaces either while keeping the
         * other.
         */
        data class Loaded(
            val outcomeFilterState: PopularLineOutcomeFilterState,
            val popularLineItemsListState: PopularLineItemsListState,
        ) : State

        object Error : State
    }
}
