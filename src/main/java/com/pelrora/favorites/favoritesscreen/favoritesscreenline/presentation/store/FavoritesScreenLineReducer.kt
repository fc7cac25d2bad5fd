/*
 * Reduces messages into the favourites line screen state, moving between Initial, Loaded, Empty
 * and Error and rebuilding the loaded screen's data. Each branch is wrapped in a guard from the
 * state helpers, so most messages take effect only in one specific current state and otherwise
 * return the state unchanged. The Loaded state holds two parts kept in step: an outcome filter
 * state rebuilt from the championships and dependent events, and a list state with sports,
 * dependent events, opened dependent events and the coefficient-change maps. Only SetErrorState
 * applies from every state.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.states.FavoritesScreenLineItemsListState
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.states.createFavoritesScreenLineOutcomeFilterState
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.states.update
import com.pelrora.line.api.domain.models.allChampionships
import com.pelrora.utlis.set.addItem
import com.pelrora.utlis.set.removeItem
import com.pelrora.utlis.set.removeItems

internal class FavoritesScreenLineReducer :
    Reducer<FavoritesScreenLineStore.State, FavoritesScreenLineMessage> {
    override fun FavoritesScreenLineStore.State.reduce(msg: FavoritesScreenLineMessage): FavoritesScreenLineStore.State {
        // Initialization success is honoured only from Initial, so a success that arrives after an
        // error or an earlier load is dropped and the current state is returned.
        return when (msg) {
            is FavoritesScreenLineMessage.InitializationSuccess -> ifInitialChangeSateElseReturnThis {
                val outcomeFilterState = createFavoritesScreenLineOutcomeFilterState(
                    championships = msg.sports.allChampionships(),
                    depEvents = msg.dependEvents,
                    timeMark = msg.timeMark
                )
                // A fresh load starts with no opened dependent events, both coefficient-change
                // maps empty and bet-scroll analytics logging switched on.
                FavoritesScreenLineStore.State.Loaded(
                    outcomeFilterState = outcomeFilterState,
                    lineEventsListItemsListState = FavoritesScreenLineItemsListState(
                        sports = msg.sports,
                        depEvents = msg.dependEvents,
                        openedDepEvents = emptySet(),
                        outcomesKfStateChange = emptyMap(),
                        latestOutcomesKfStateChange = emptyMap(),
                        isNeedToLogBetScrollAnalytics = true
                    )
                )
            }

            is FavoritesScreenLineMessage.OnOpenCloseDependEventsChange -> ifLoadedChangeSateElseReturnThis {
                // Toggles the id: a present id goes through removeItem and an absent one through
                // addItem, so sending the same id twice brings the set back to where it started.
                val openedDepEvents =
                    if (it.lineEventsListItemsListState.openedDepEvents.contains(msg.id)) {
                        it.lineEventsListItemsListState.openedDepEvents.removeItem(msg.id)
                    } else {
                        it.lineEventsListItemsListState.openedDepEvents.addItem(msg.id)
                    }
                it.copy(
                    lineEventsListItemsListState = it.lineEventsListItemsListState.copy(
                        openedDepEvents = openedDepEvents
                    )
                )
            }

            // Only an Error state can be reset to Initial; from any other state this message
            // returns the state as it is.
            FavoritesScreenLineMessage.ResetToInitializationState -> ifErrorChangeSateElseReturnThis {
                FavoritesScreenLineStore.State.Initial
            }

            // Error is sticky against this message, while any other state, Loaded included, is
            // replaced by Empty.
            FavoritesScreenLineMessage.SetEmptyState -> {
                if (this is FavoritesScreenLineStore.State.Error) {
                    this
                } else {
                    FavoritesScreenLineStore.State.Empty
                }
            }

            is FavoritesScreenLineMessage.ResetOutcomesCoefficientStateChange -> ifLoadedChangeSateElseReturnThis {
                // Only the current change map is trimmed and latestOutcomesKfStateChange keeps its
                // entries. Removal goes by the keys of resetUpdatedOutcomes, so for current keys
                // {a, b, c} and reset keys {b, d} the result holds {a, c}, and the absent d is
                // ignored.
                val outcomeKfStateChange =
                    it.lineEventsListItemsListState.outcomesKfStateChange.toMutableMap()
                msg.resetUpdatedOutcomes.keys.forEach { outcomeId ->
                    outcomeKfStateChange.remove(outcomeId)
                }
                it.copy(
                    lineEventsListItemsListState = it.lineEventsListItemsListState.copy(
                        outcomesKfStateChange = outcomeKfStateChange
                    )
                )
            }

            is FavoritesScreenLineMessage.OutcomeFilterItemChange -> ifLoadedChangeSateElseReturnThis {
                // Selecting the template that is already checked returns the loaded state
                // unchanged.
                if (it.outcomeFilterState.checkedOutcomeFilterItem != msg.templateId) {
                    // When the selection is cleared to null, the filter's timeMark is replaced
                    // with the message's before update runs; a non-null template keeps the stored
                    // timeMark.
                    val async = if (msg.templateId == null) {
                        it.outcomeFilterState.copy(timeMark = msg.timeMark)
                    } else {
                        it.outcomeFilterState
                    }
                    // The filter is rebuilt against the championships and dependent events already
                    // held in the list state, not against new data.
                    it.copy(
                        outcomeFilterState = async.update(
                            checkTemplateId = msg.templateId,
                            championships = it.lineEventsListItemsListState.sports.allChampionships(),
                            depEvents = it.lineEventsListItemsListState.depEvents
                        )
                    )
                } else {
                    it
                }
            }

            is FavoritesScreenLineMessage.ApplyDataAfterLineFavoritesIdsChanged -> ifLoadedChangeSateElseReturnThis {
                // Keeps the checked filter item, swaps in the new sports and dependent events for
                // both the filter and the list, and leaves the opened dependent events and
                // coefficient maps as they are.
                val champs = msg.sports.allChampionships()
                it.copy(
                    outcomeFilterState = it.outcomeFilterState.update(
                        checkTemplateId = it.outcomeFilterState.checkedOutcomeFilterItem,
                        championships = champs,
                        depEvents = msg.dependEvents
                    ),
                    lineEventsListItemsListState = it.lineEventsListItemsListState.copy(
                        sports = msg.sports,
                        depEvents = msg.dependEvents
                    )
                )
            }

            is FavoritesScreenLineMessage.ChangeBetScrollAnalyticsState -> ifLoadedChangeSateElseReturnThis {
                it.copy(
                    lineEventsListItemsListState = it.lineEventsListItemsListState.copy(
                        isNeedToLogBetScrollAnalytics = msg.isEnabled
                    )
                )
            }

            is FavoritesScreenLineMessage.UpdateAllData -> ifLoadedChangeSateElseReturnThis {
                // Map plus lets incoming entries win on equal keys: existing {a to x, b to y} plus
                // {b to z} gives {a to x, b to z}.
                val outcomesKfStateChange =
                    it.lineEventsListItemsListState.outcomesKfStateChange + msg.updatedOutcomes
                val champs = msg.sports.allChampionships()
                val outcomeFilterState = it.outcomeFilterState.update(
                    checkTemplateId = it.outcomeFilterState.checkedOutcomeFilterItem,
                    championships = champs,
                    depEvents = msg.dependEvents
                )
                // The open set is passed through removeItems with the main event ids this update
                // reports as removed, so it is pruned by those ids.
                val initialOpenedDepEvents =
                    it.lineEventsListItemsListState.openedDepEvents.removeItems(
                        msg.structuralChanges.removedMainEventIds
                    )
                // The merged map is stored as both the current and the latest coefficient changes,
                // so the two are equal after this update until a reset trims the current one.
                it.copy(
                    outcomeFilterState = outcomeFilterState,
                    lineEventsListItemsListState = it.lineEventsListItemsListState.copy(
                        sports = msg.sports,
                        depEvents = msg.dependEvents,
                        openedDepEvents = initialOpenedDepEvents,
                        outcomesKfStateChange = outcomesKfStateChange,
                        latestOutcomesKfStateChange = outcomesKfStateChange,
                    )
                )
            }

            // Unlike the other messages, this one has no guard and forces Error from any state.
            FavoritesScreenLineMessage.SetErrorState -> FavoritesScreenLineStore.State.Error
        }
    }
}
