/*
 * Computes the next State of the popular-line MVIKotlin store from the current State and a
 * Message. Initial moves to Loaded on InitializationSuccess or to Error on InitializationError.
 * Error returns to Initial only on ResetToInitializationState. Loaded handles every message,
 * refreshing line data, the outcome filter and the coefficient-change maps. Whenever the filter is
 * created or updated, the championships of all sports in the relevant lineSports are first
 * flattened into one map keyed by ChampionshipId.
 */
package com.pelrora.popular.line.impl.presentation.lineStore

import com.arkivanov.mvikotlin.core.store.Reducer
import com.pelrora.line.api.domain.models.Championship
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.Championships
import com.pelrora.popular.impl.presentation.mappers.outcomes.createPopularLineOutcomeFilterState
import com.pelrora.popular.impl.presentation.mappers.outcomes.updatePopularLineOutcomeFilterState
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore.State
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStoreFactory.Message
import com.pelrora.popular.line.impl.presentation.state.PopularLineItemsListState

internal class PopularLineStoreReducer : Reducer<State, Message> {

    /**
     * The Error and Loaded branches have no else, so a new Message subtype must be handled there
     * before this compiles; Initial falls back to else and ignores it.
     */
    override fun State.reduce(msg: Message): State = when (this) {
        is State.Initial -> {
            when (msg) {
                // Updates that arrive before initialisation succeeds are dropped, leaving the
                // store in Initial.
                Message.ResetToInitializationState, is Message.UpdateAllData,
                is Message.ResetOutcomesCoefficientStateChange, is Message.UpdatedData -> this
                is Message.InitializationSuccess -> {
                    // All sports' championships merge into one map; if two sports share a
                    // ChampionshipId, putAll keeps whichever one is visited last.
                    val championships = hashMapOf<ChampionshipId, Championship>()
                    msg.lineSports.value.forEach { (_, value) ->
                        val tempChampionships = value.championships?.value.orEmpty()
                        championships.putAll(tempChampionships)
                    }
                    // Both coefficient-change maps start empty on a fresh load.
                    State.Loaded(
                        outcomeFilterState = createPopularLineOutcomeFilterState(
                            championships = Championships(championships),
                            timeMark = msg.timeMark
                        ),
                        popularLineItemsListState = PopularLineItemsListState(
                            lineSports = msg.lineSports,
                            outcomesKfStateChange = emptyMap(),
                            latestOutcomesKfStateChange = emptyMap()
                        )
                    )
                }
                Message.InitializationError -> State.Error
                else -> this
            }
        }
        is State.Error -> {
            // Every message except ResetToInitializationState is ignored, so Error persists until
            // a reset.
            when (msg) {
                is Message.InitializationSuccess, is Message.UpdateAllData,
                Message.InitializationError, is Message.LineSportFilterChecked,
                is Message.ResetOutcomesCoefficientStateChange, is Message.UpdatedData,
                is Message.OutcomeFilterItemChange, is Message.ChangeBetScrollAnalyticsState -> this
                // Both Error and Loaded reset to Initial with isFirstTimeInitial set to false.
                Message.ResetToInitializationState -> State.Initial(
                    isFirstTimeInitial = false
                )
            }
        }
        is State.Loaded -> {
            when (msg) {
                // All loaded data is discarded on an initialisation error.
                Message.InitializationError -> State.Error
                is Message.ChangeBetScrollAnalyticsState -> State.Loaded(
                    outcomeFilterState = outcomeFilterState,
                    popularLineItemsListState = popularLineItemsListState.copy(
                        isNeedToLogBetScrollAnalytics = msg.isEnabled
                    )
                )
                is Message.LineSportFilterChecked -> {
                    // A line sport filter check leaves the state unchanged here.
                    this
                }
                Message.ResetToInitializationState -> State.Initial(
                    isFirstTimeInitial = false
                )
                is Message.InitializationSuccess -> {
                    // A repeated success rebuilds Loaded from scratch: the filter is recreated
                    // with the new timeMark, both coefficient-change maps are emptied and
                    // isNeedToLogBetScrollAnalytics is not carried over.
                    val championships = hashMapOf<ChampionshipId, Championship>()
                    msg.lineSports.value.forEach { (_, value) ->
                        val tempChampionships = value.championships?.value.orEmpty()
                        championships.putAll(tempChampionships)
                    }
                    State.Loaded(
                        outcomeFilterState = createPopularLineOutcomeFilterState(
                            championships = Championships(championships),
                            timeMark = msg.timeMark
                        ),
                        popularLineItemsListState = PopularLineItemsListState(
                            lineSports = msg.lineSports,
                            outcomesKfStateChange = emptyMap(),
                            latestOutcomesKfStateChange = emptyMap()
                        )
                    )
                }
                is Message.UpdatedData -> {
                    // Championships are taken from msg.lineSports, so the filter matches the new
                    // data.
                    val championships = hashMapOf<ChampionshipId, Championship>()
                    msg.lineSports.value.forEach { (_, value) ->
                        val tempChampionships = value.championships?.value.orEmpty()
                        championships.putAll(tempChampionships)
                    }
                    // Unlike InitializationSuccess, this keeps the checked filter item and both
                    // coefficient-change maps; only lineSports is replaced.
                    State.Loaded(
                        outcomeFilterState = outcomeFilterState.updatePopularLineOutcomeFilterState(
                            checkTemplateId = outcomeFilterState.checkedOutcomeFilterItem,
                            championships = Championships(championships),
                        ),
                        popularLineItemsListState = popularLineItemsListState.copy(
                            lineSports = msg.lineSports,
                        )
                    )
                }
                is Message.OutcomeFilterItemChange -> {
                    // Selecting the item that is already checked returns the same state; for
                    // example, repeating templateId 5 changes nothing.
                    if (outcomeFilterState.checkedOutcomeFilterItem != msg.templateId) {
                        // Only a null templateId takes the message's timeMark; a non-null one
                        // keeps the current filter timeMark.
                        val newOutcomeFilterState = if (msg.templateId == null) {
                            outcomeFilterState.copy(
                                timeMark = msg.timeMark,
                            )
                        } else {
                            outcomeFilterState
                        }
                        val championships = hashMapOf<ChampionshipId, Championship>()
                        // This message carries no new data, so championships come from the
                        // lineSports already in state.
                        popularLineItemsListState.lineSports.value.forEach { (_, value) ->
                            val tempChampionships = value.championships?.value.orEmpty()
                            championships.putAll(tempChampionships)
                        }
                        this.copy(
                            outcomeFilterState = newOutcomeFilterState.updatePopularLineOutcomeFilterState(
                                checkTemplateId = msg.templateId,
                                championships = Championships(championships),
                            )
                        )
                    } else {
                        this
                    }
                }
                is Message.UpdateAllData -> {
                    // As with UpdatedData, the filter is built from the new lineSports.
                    val championships = hashMapOf<ChampionshipId, Championship>()
                    msg.lineSports.value.forEach { (_, value) ->
                        val tempChampionships = value.championships?.value.orEmpty()
                        championships.putAll(tempChampionships)
                    }
                    // The message's updatedOutcomes are added with map plus, so its entries
                    // replace existing ones with the same key: {a=1} + {a=2, b=3} gives {a=2,
                    // b=3}. The same merged map is stored as both outcomesKfStateChange and
                    // latestOutcomesKfStateChange.
                    State.Loaded(
                        outcomeFilterState = outcomeFilterState.updatePopularLineOutcomeFilterState(
                            checkTemplateId = outcomeFilterState.checkedOutcomeFilterItem,
                            championships = Championships(championships),
                        ),
                        popularLineItemsListState = popularLineItemsListState.copy(
                            latestOutcomesKfStateChange = popularLineItemsListState.outcomesKfStateChange + msg.updatedOutcomes,
                            lineSports = msg.lineSports,
                            outcomesKfStateChange = popularLineItemsListState.outcomesKfStateChange + msg.updatedOutcomes,
                        )
                    )
                }
                is Message.ResetOutcomesCoefficientStateChange -> State.Loaded(
                    outcomeFilterState = outcomeFilterState,
                    popularLineItemsListState = popularLineItemsListState.copy(
                        outcomesKfStateChange = popularLineItemsListState.outcomesKfStateChange.toMutableMap().also {
                            // Only the keys of resetUpdatedOutcomes are removed, from a mutable
                            // copy of outcomesKfStateChange; absent keys are ignored and
                            // latestOutcomesKfStateChange is left as it was.
                            msg.resetUpdatedOutcomes.forEach { outcome ->
                                it.remove(outcome.key)
                            }
                        }
                    )
                )
            }
        }

    }
}
