/*
 * Declares the MVIKotlin store contract for an event's outcome scoreboard, with no logic of its
 * own. Callers send Intent values, observe a State that is one of Initial, Success, Error or
 * Finished, and collect one-off Label values for navigation, keyboard control, favourites,
 * statistics and outcome clicks.
 */
package com.pelrora.lineScoreboard.impl.domain.store

import com.arkivanov.mvikotlin.core.store.Store
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardDomain
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardFilterDomain
import com.pelrora.lineScoreboard.api.domain.models.StatLinksFilterData
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcomeId
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * Binds MVIKotlin's three type parameters in the library's order of intent, state and label, so
 * only the nested sealed types below can be dispatched, held or published.
 */
interface LineScoreboardStore : Store<LineScoreboardStore.Intent, LineScoreboardStore.State, LineScoreboardStore.Label> {

    sealed interface Intent {
        data object OnStart : Intent

        data object OnStop : Intent

        /**
         * The filter id is a plain Int, the same type as checkedFilterId and
         * dependsCheckedFilterId in Success.
         */
        data class OnDependsFilter(val filterId: Int) : Intent

        data class FilterGroupOutcomes(val filterId: Int) : Intent

        data class OnExpandedRow(
            val group: LineScoreboardOutcomesGroup,
        ) : Intent

        data class OnAddToFavourite(
            val group: LineScoreboardOutcomesGroup,
            val isFavourite: Boolean,
        ) : Intent

        data class AddEventToFavourite(val isFavourite: Boolean) : Intent

        /**
         * Carries only the scoreboard outcome id, while the matching OutcomeClickAction label
         * carries a full outcome.
         */
        data class OnOutcomeClick(
            val outcomeId: LineScoreboardOutcomeId,
        ) : Intent

        data object OpenEventStatistic : Intent

        data object OpenSearchOutcomesFilter : Intent

        data object CloseSearchOutcomesFilter : Intent

        data class OnSearchOutcomes(
            val searchText: String,
        ) : Intent

        data object OnBackButtonClick : Intent
    }

    sealed interface State {

        /**
         * depEventId is nullable, so a state with no depends event is valid from the start.
         */
        data class Initial(
            val eventId: EventId,
            val depEventId: Int?,
        ) : State

        /**
         * Open and closed groups are kept as sets, so a group counts once in each. Membership uses
         * LineScoreboardOutcomesGroup equality. changedOutcomes is keyed by OutcomeId, one
         * coefficient change per outcome. checkedFilterId always has a value, while
         * dependsCheckedFilterId may be null.
         */
        data class Success(
            val isInitializing: Boolean,
            val scoreboard: LineScoreboardDomain,
            val mainGroups: List<LineScoreboardOutcomesGroup>,
            val depGroups: List<LineScoreboardOutcomesGroup>,
            val filteredGroups: List<LineScoreboardOutcomesGroup>,
            val openOutcomesGroups: Set<LineScoreboardOutcomesGroup>,
            val closedOutcomesGroups: Set<LineScoreboardOutcomesGroup>,
            val changedOutcomes: Map<OutcomeId, CoefficientStateChange>,
            val filters: List<LineScoreboardFilterDomain>,
            val dependsFilters: List<LineScoreboardFilterDomain.GroupFilter>,
            val checkedFilterId: Int,
            val dependsCheckedFilterId: Int?,
            val isSearch: Boolean,
            val toolbarSearchText: String,
        ) : State

        /**
         * Repeats Initial's eventId and depEventId, so both identifiers stay available after a
         * failure. errorMessage may be null.
         */
        data class Error(
            val eventId: EventId,
            val depEventId: Int?,
            val errorMessage: String?,
        ) : State

        /**
         * Holds no data, unlike the other states.
         */
        data object Finished : State
    }

    sealed interface Label {
        object OnBackButtonClick : Label

        data object NavigateToBlockScreen : Label

        data object NavigateToUpdaterScreen : Label

        data object OutcomeGroupsFilteredLabel : Label

        /**
         * Both values are list positions, not filter ids, one for the main filter row and one for
         * the depends filter row.
         */
        data class ScrollFilterToSelected(
            val mainFilterPosition: Int,
            val depFilterPosition: Int,
        ) : Label

        data class AddEventToFavourite(val eventId: EventId) : Label

        data class AddOutcomeGroupToFavourite(
            val eventId: EventId,
            val templateId: TemplateId,
        ) : Label

        data object HideSoftInputKeyboard : Label

        data object ShowSoftInputKeyboard : Label

        /**
         * selectedDepFilterId is a nullable Long, unlike the Int filter ids used elsewhere in this
         * contract.
         */
        data class OpenStatisticScreen(
            val mainStatLink: String,
            val selectedDepFilterId: Long?,
            val depStatLinks: List<StatLinksFilterData>,
        ) : Label

        /**
         * analyticsData may be null, but a DataForFastBet is always supplied with the full
         * outcome.
         */
        data class OutcomeClickAction(
            val outcome: LineScoreboardOutcome.Full,
            val analyticsData: Line2BetClickAnalyticsData?,
            val dataForFastBet: DataForFastBet,
        ) : Label
    }
}
