/*
 * Declares the contract of the live event list's MVIKotlin store: the screen sends intents,
 * observes a single state value, and receives labels for one-shot effects such as navigation,
 * scrolling, settings and bet actions. State moves among an empty initial value, two variants that
 * carry the same five sub-states, and two payload-free errors that record only which phase failed.
 * Intents cover lifecycle, retry, filters, and clicks or swipes on sports, championships, events
 * and outcomes.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore

import com.arkivanov.mvikotlin.core.store.Store
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.LineAnalyticsState
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.LiveEventsListItemsListState
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.LiveEventsListSettingsState
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.LiveListEventsOutcomeFilterState
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.LiveSportsFilterState
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * The type arguments follow MVIKotlin's order of intent, state and label, and all three are the
 * sealed types below, so a `when` over them can be exhaustive.
 */
interface LiveListEventsStore :
    Store<LiveListEventsStore.LiveListEventsIntent, LiveListEventsStore.LiveListEventsState, LiveListEventsStore.LiveListEventsLabel> {

    sealed interface LiveListEventsState {
        data object Initial : LiveListEventsState
        data class Loaded(
            val liveSettingsState: LiveEventsListSettingsState,
            val sportsFilterState: LiveSportsFilterState,
            val outcomeFilterState: LiveListEventsOutcomeFilterState,
            val liveEventsListItemsListState: LiveEventsListItemsListState,
            val lineAnalyticsState: LineAnalyticsState,
        ) : LiveListEventsState

        /**
         * Holds the same fields as Loaded but is a separate class, so the two never compare equal
         * even with identical contents, and a switch between them is seen as a new state while the
         * list data stays available to render.
         */
        data class SettingsAppliedInProgress(
            val liveSettingsState: LiveEventsListSettingsState,
            val sportsFilterState: LiveSportsFilterState,
            val outcomeFilterState: LiveListEventsOutcomeFilterState,
            val liveEventsListItemsListState: LiveEventsListItemsListState,
            val lineAnalyticsState: LineAnalyticsState,
        ) : LiveListEventsState

        /**
         * Neither error carries data; the two objects only tell a failure on first load apart from
         * one during a hard update.
         */
        sealed interface Error : LiveListEventsState {
            data object FromInitialize : Error
            data object FromHardUpdate : Error
        }
    }

    sealed interface LiveListEventsIntent {
        data object OnStart : LiveListEventsIntent
        data object OnStop : LiveListEventsIntent

        data object OnRetryAfterError : LiveListEventsIntent
        data object OnResetFilterClick : LiveListEventsIntent
        /**
         * templateId is nullable, so a handler has to cover the null case as well as a concrete
         * template.
         */
        data class OnOutcomeFilterItemClick(val templateId: TemplateId?) : LiveListEventsIntent
        data object OnNavigateToLineClick : LiveListEventsIntent
        /**
         * Settings is a plain interface used only as a namespace; it is not an intent itself,
         * while its OnOpenClick is one and is written as
         * LiveListEventsIntent.Settings.OnOpenClick.
         */
        interface Settings {
            data object OnOpenClick : LiveListEventsIntent
        }
        data class OnChampionshipClick(val id: ChampionshipId) : LiveListEventsIntent
        data class OnOutcomeScrollStateChanged(val id: EventId) : LiveListEventsIntent
        data class OnChampionshipSwipe(val id: ChampionshipId) : LiveListEventsIntent
        data class OnMainEventSwipe(val id: EventId) : LiveListEventsIntent
        /**
         * position is a bare Int index rather than an id, and nothing here bounds it, so it has to
         * be checked against the current sports list.
         */
        data class OnSportClick(val position: Int) : LiveListEventsIntent
        data class OnDepEventClick(val id: EventId) : LiveListEventsIntent
        data class OnMainEventClick(val id: EventId) : LiveListEventsIntent
        data class OnOpenCloseDependEventsClick(val id: EventId) : LiveListEventsIntent
        data class OnOutcomeClick(val id: OutcomeId) : LiveListEventsIntent
    }

    sealed interface LiveListEventsLabel {
        data object OpenSettings : LiveListEventsLabel
        /**
         * depEventId is optional, so this label can target a main event on its own.
         */
        data class NavigateToLiveEvent(val mainEventId: EventId, val depEventId: EventId?) : LiveListEventsLabel
        data object NavigateToLineScreen : LiveListEventsLabel
        data object NavigateToBlockScreen : LiveListEventsLabel
        data object NavigateToUpdaterScreen : LiveListEventsLabel
        data object ScrollToTopOfList : LiveListEventsLabel

        /**
         * analyticsData may be null, while dataForFastBet is always required.
         */
        data class OutcomeClickAction(
            val outcome: Outcome,
            val analyticsData: Line2BetClickAnalyticsData?,
            val dataForFastBet: DataForFastBet,
        ) : LiveListEventsLabel

        data class SwipeLiveChampionshipAction(
            val championshipId: ChampionshipId,
            val eventIds: Set<EventId>
        ) : LiveListEventsLabel

        data class SwipeLiveMainEventAction(val eventId: EventId) : LiveListEventsLabel
    }
}
