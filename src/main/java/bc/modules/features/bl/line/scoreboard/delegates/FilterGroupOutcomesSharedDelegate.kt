/*
 * Turns a scoreboard's outcome groups into a filtered list and pushes it into the store.
 * filterStateGroups runs filterGroups and dispatches an OutcomesFiltered message carrying the
 * chosen filter ids and search text. If the result is non-empty, it then waits and publishes a
 * label. filterGroups selects one of four use cases by priority: a dependent filter id first, then
 * the All filter, then the Favourite filter, and otherwise a plain group filter on the checked id.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.api.line.scoreboard.model.LineScoreboardFilterDomain
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message.OutcomesFiltered
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardFavouriteOutcomesUseCase
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardGroupFilterDependedUseCase
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardGroupFilterUseCase
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardMainFilterUseCase

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor

import kotlinx.coroutines.delay

import me.tatarka.inject.annotations.Inject

/**
 * Pause, in milliseconds, between dispatching the filtered groups and publishing
 * OutcomeGroupsFilteredLabel.
 */
private const val UI_LABEL_DELAY_MILLIS_200 = 200L

class FilterGroupOutcomesSharedDelegate @Inject constructor(
    private val mainFilterUseCase: LineScoreboardMainFilterUseCase,
    private val groupFilterUseCase: LineScoreboardGroupFilterUseCase,
    private val depGroupFilterUseCase: LineScoreboardGroupFilterDependedUseCase,
    private val favouriteFilterUseCase: LineScoreboardFavouriteOutcomesUseCase,
) {

    /**
     * Every parameter after state defaults to the matching part of that Success state, so callers
     * override only what changes. For example, the intent delegate passes only a new
     * checkedFilterId and depCheckFilterId. The function suspends for the label delay, so it
     * returns only after the label step has finished.
     */
    suspend fun filterStateGroups(
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        state: State.Success,
        mainGroups: List<LineScoreboardOutcomesGroup> = state.mainGroups,
        depGroups: List<LineScoreboardOutcomesGroup> = state.depGroups,
        checkedFilterId: Int =  state.selectedFiltersDomain.checkedFilterId,
        depCheckFilterId: Int? = state.selectedFiltersDomain.dependsCheckedFilterId,
        searchText: String = state.toolbarSearchText,
        sportId: Int = state.scoreboard.mainEvent.eventId.championshipId.sportId.value.toInt(),
    ) {
        val filteredGroups = filterGroups(
            mainGroups = mainGroups,
            depGroups = depGroups,
            checkedFilterId = checkedFilterId,
            depCheckFilterId = depCheckFilterId,
            searchText = searchText,
            sportId = sportId,
        )

        // The message is dispatched even when filteredGroups is empty, so the state always
        // reflects the new filter and search text; only the label depends on the result size.
        executor.dispatch(
            OutcomesFiltered(
                checkedFilterId = checkedFilterId,
                dependsCheckedFilterId = depCheckFilterId,
                filteredOutcomeGroups = filteredGroups,
                searchText = searchText,
            ),
        )

        val dataSize = filteredGroups.size
        publishOutcomeGroupsFilteredLabel(executor, dataSize)
    }

    fun filterGroups(
        mainGroups: List<LineScoreboardOutcomesGroup>,
        depGroups: List<LineScoreboardOutcomesGroup>,
        checkedFilterId: Int,
        depCheckFilterId: Int?,
        searchText: String,
        sportId: Int,
    ): List<LineScoreboardOutcomesGroup> = when {
        // A non-null dependent id wins over checkedFilterId and filters depGroups instead of
        // mainGroups. For example, checkedFilterId equal to the statistics id with
        // depCheckFilterId 5 goes to the dependent use case with filter 5.
        depCheckFilterId != null -> depGroupFilterUseCase.filterOutcomes(
            inputData = depGroups,
            filterId = depCheckFilterId,
            searchText = searchText,
        )
        // The filter domain ids are Long values, converted to Int here to compare them with the
        // Int filter id.
        checkedFilterId == LineScoreboardFilterDomain.AllFilter.id.value.toInt() -> mainFilterUseCase.filterOutcomes(
            inputData = mainGroups,
            searchText = searchText,
        )
        // Only the favourite branch needs sportId; the other use cases take just the groups, a
        // filter id and the search text.
        checkedFilterId == LineScoreboardFilterDomain.FavouriteFilter.id.value.toInt() -> favouriteFilterUseCase.filterOutcomes(
            inputData = mainGroups,
            sportId = sportId,
            searchText = searchText,
        )
        else -> groupFilterUseCase.filterOutcomes(
            inputData = mainGroups,
            filterId = checkedFilterId,
            searchText = searchText,
        )
    }

    private suspend fun publishOutcomeGroupsFilteredLabel(
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        filteredDataSize: Int
    ) {
        // An empty or zero-size result returns at once, with no delay and no label.
        if (filteredDataSize <= 0) return
        delay(UI_LABEL_DELAY_MILLIS_200)
        executor.publish(Label.OutcomeGroupsFilteredLabel)
    }
}
