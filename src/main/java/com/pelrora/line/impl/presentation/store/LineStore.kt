/*
 * Defines the contract of an MVIKotlin store for the line screen, with no logic of its own. The
 * view sends Intent values in, observes a single State, and receives Label values as one-shot side
 * effects such as navigation, error messages, settings and outcome clicks. State has three shapes,
 * and only Loaded carries data, split into five sub-states for settings, sports filter, outcome
 * filter, item list and analytics.
 */
package com.pelrora.line.impl.presentation.store

import com.arkivanov.mvikotlin.core.store.Store
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.LineAnalyticsState
import com.pelrora.line.impl.presentation.store.states.LineItemsListState
import com.pelrora.line.impl.presentation.store.states.LineOutcomeFilterState
import com.pelrora.line.impl.presentation.store.states.LineSettingsState
import com.pelrora.line.impl.presentation.store.states.LineSportsFilterState
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * Implementations define the behavior; this interface only binds the three type parameters of
 * Store to the nested types below.
 */
interface LineStore : Store<LineStore.Intent, LineStore.State, LineStore.Label> {

    /**
     * Objects mark actions with no payload, while data classes carry the id or position the action
     * targets, so equal payloads compare equal.
     */
    sealed interface Intent {

        object OnStart : Intent

        object OnStop : Intent

        /**
         * Нажатие на кнопку настроек
         */
        object OnSettingsClick : Intent

        /**
         * При нажатии на ПИКом виджет
         *
         * @property position позиция
         */
        data class OnSportClick(val position: Int) : Intent

        /**
         * При нажатии на фильтр исходов
         *
         * @property templateId ид ТИПа
         */
        data class OnOutcomeFilterItemClick(val templateId: TemplateId?) : Intent

        /**
         * При выставлении/свертывании главное событие
         *
         * @property id ид
         */
        data class OnOpenCloseDependEventsClick(val id: EventId) : Intent

        /**
         * При нажатии на исход
         *
         * @property id ид
         */
        data class OnOutcomeClick(val id: OutcomeId) : Intent

        /**
         * При нажатии на главное событие
         *
         * @property id ид
         */
        data class OnMainEventClick(val id: EventId) : Intent

        /**
         * При нажатии на зависимое событие
         *
         * @property id ид
         */
        data class OnDepEventClick(val id: EventId) : Intent

        /**
         * При нажатии на панель чемпионата
         *
         * @property id ид
         */
        data class OnChampionshipClick(val id: ChampionshipId) : Intent

        /**
         * Kept separate from OnRetryAfterErrorClick, so the store can tell a retry after a failed
         * initialization from a retry after a later error.
         */
        object OnRetryAfterInitializationError : Intent

        object OnRetryAfterErrorClick : Intent

        object OnResetFilter : Intent

        /**
         * Swipe intents carry only the swiped id; the matching swipe labels below carry what the
         * view needs.
         */
        data class OnChampionshipSwipe(val id: ChampionshipId) : Intent

        data class OnMainEventSwipe(val id: EventId) : Intent

        data class OnOutcomeScrollStateChanged(val id: EventId) : Intent
    }

    /**
     * Sealed, so a when over State must cover Initial, Loaded and Error.
     */
    sealed interface State {

        object Initial : State

        /**
         * Holds every piece of screen data; Initial and Error carry none, so content can only be
         * rendered from this state.
         */
        data class Loaded(
            val lineSettingsState: LineSettingsState,
            val sportsFilterState: LineSportsFilterState,
            val outcomeFilterState: LineOutcomeFilterState,
            val lineItemsListState: LineItemsListState,
            val lineAnalyticsState: LineAnalyticsState
        ) : State

        object Error : State
    }

    /**
     * Unlike State, labels are emitted to subscribers as one-time events and are not kept as the
     * store's current value.
     */
    sealed interface Label {

        object ScrollToTopOfList : Label

        /**
         * При нажатии на исход
         *
         * @property outcome исходы
         */
        data class OutcomeClickAction(
            val outcome: Outcome,
            val analyticsData: Line2BetClickAnalyticsData?,
            val dataForFastBet: DataForFastBet
        ) : Label

        /**
         * A null depEventId leaves only the main event id to navigate by.
         */
        data class NavigateToLineEvent(
            val mainEventId: EventId,
            val depEventId: EventId?
        ) : Label

        object NavigateToUpdaterScreen : Label

        object NavigateToBlockScreen : Label

        object ShowEmptyEventsLoadingError : Label

        object ShowCommonEventsLoadingError: Label

        /**
         * dependEvents groups events per EventId, next to the full sports data and the currently
         * selected sport.
         */
        data class LineDataWillBeUpdated(
            val sports: LineSports,
            val dependEvents: Map<EventId, Events>,
            val currentSportId: SportId
        ) : Label

        object OpenSettings : Label

        /**
         * Unlike SwipeLineMainEventAction, it also carries event ids, held in a Set so each id
         * appears at most once.
         */
        data class SwipeLineChampionshipAction(
            val championshipId: ChampionshipId,
            val eventIds: Set<EventId>,
        ) : Label

        data class SwipeLineMainEventAction(
            val eventId: EventId
        ) : Label
    }

}
