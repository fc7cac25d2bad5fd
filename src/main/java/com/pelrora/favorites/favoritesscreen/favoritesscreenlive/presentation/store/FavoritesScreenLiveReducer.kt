/*
 * Turns the current screen State and a FavoritesScreenLiveMessage into the next State for an
 * MVIKotlin store. The lifecycle runs from Initial to Loaded on InitializationSuccess. From any
 * state the store can go to Error, and from Error back to Initial. Every non-Error state can
 * become Empty. Messages that change screen data go through the StateUtils helpers, which apply
 * them only to a Loaded state and otherwise return the receiver unchanged. Whenever sports or
 * dependent events change, the outcome filter is rebuilt from the same championships and dependent
 * events, so the filter and the list always describe the same data.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.FavoritesScreenLiveStore.State
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.FavoritesScreenLiveStore.State.Empty
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.FavoritesScreenLiveStore.State.Error
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.FavoritesScreenLiveStore.State.Initial
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.FavoritesScreenLiveStore.State.Loaded
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.states.FavoritesScreenLiveItemsListState
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.states.createFavoritesScreenLiveOutcomeFilterState
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.states.update
import com.pelrora.live.api.domain.models.sport.allChampionships
import com.pelrora.utlis.set.addItem
import com.pelrora.utlis.set.removeItem
import com.pelrora.utlis.set.removeItems

internal class FavoritesScreenLiveReducer : Reducer<State, FavoritesScreenLiveMessage> {

    /**
     * Each branch returns either a copied Loaded, a fixed state object, or the receiver itself, so
     * a message that does not fit the current state leaves the state as it was.
     */
    override fun State.reduce(msg: FavoritesScreenLiveMessage): State {
        return when (msg) {
            is FavoritesScreenLiveMessage.OutcomeFilterItemChange -> {
                ifLoadedChangeSateElseReturnThis {
                    // Sending the template that is already checked returns the same state. For
                    // example, with 5 checked, a message carrying 5 returns this, while null or
                    // any other id rebuilds the filter against the current championships and
                    // dependent events.
                    if (it.outcomeFilterState.checkedOutcomeFilterItem != msg.templateId)
                        it.copy(
                            // Clearing the filter also refreshes its time mark
                            outcomeFilterState = (if (msg.templateId == null)
                                it.outcomeFilterState.copy(timeMark = msg.timeMark)
                            else
                                it.outcomeFilterState).update(
                                checkTemplateId = msg.templateId,
                                championships = it.liveEventsListItemsListState.sports.allChampionships(),
                                depEvents = it.liveEventsListItemsListState.depEvents
                            )
                        )
                    else
                        this
                }
            }

            is FavoritesScreenLiveMessage.OnOpenCloseDependEventsChange -> {
                // Toggles msg.id in the opened set: an id already present is removed and a missing
                // one is added, so two identical messages restore the original set.
                ifLoadedChangeSateElseReturnThis {
                    it.copy(
                        liveEventsListItemsListState = it.liveEventsListItemsListState.copy(
                            openedDepEvents = if (it.liveEventsListItemsListState.openedDepEvents.contains(msg.id))
                                it.liveEventsListItemsListState.openedDepEvents.removeItem(msg.id)
                            else
                                it.liveEventsListItemsListState.openedDepEvents.addItem(msg.id)
                        )
                    )
                }
            }

            is FavoritesScreenLiveMessage.InitializationSuccess -> {
                // Only Initial accepts the first data, so a repeated success while Loaded is
                // ignored. The new list starts with no opened dependent events, empty
                // coefficient-change maps and scroll analytics logging enabled.
                ifInitialChangeSateElseReturnThis {
                    State.Loaded(
                        outcomeFilterState = createFavoritesScreenLiveOutcomeFilterState(
                            championships = msg.sports.allChampionships(),
                            depEvents = msg.dependEvents,
                            timeMark = msg.timeMark
                        ),
                        liveEventsListItemsListState = FavoritesScreenLiveItemsListState(
                            sports = msg.sports,
                            depEvents = msg.dependEvents,
                            openedDepEvents = emptySet(),
                            latestOutcomesKfStateChange = emptyMap(),
                            outcomesKfStateChange = emptyMap(),
                            isNeedToLogBetScrollAnalytics = true
                        )
                    )
                }
            }

            is FavoritesScreenLiveMessage.UpdateAllData -> {
                // Replaces sports and dependent events, recomputes the filter while keeping the
                // checked template, and drops the opened ids of removed main events so the set
                // holds no stale ids.
                ifLoadedChangeSateElseReturnThis {
                    // Coefficient changes merge by key and msg.updatedOutcomes wins on duplicates:
                    // {a=x} plus {a=y, b=z} gives {a=y, b=z}. Both outcomesKfStateChange and
                    // latestOutcomesKfStateChange receive this same merged map.
                    it.copy(
                        outcomeFilterState = it.outcomeFilterState.update(
                            championships = msg.sports.allChampionships(),
                            checkTemplateId = it.outcomeFilterState.checkedOutcomeFilterItem,
                            depEvents = msg.dependEvents
                        ),
                        liveEventsListItemsListState = it.liveEventsListItemsListState.copy(
                            sports = msg.sports,
                            depEvents = msg.dependEvents,
                            openedDepEvents = it.liveEventsListItemsListState.openedDepEvents.removeItems(
                                msg.structuralChanges.removedMainEventIds
                            ),
                            outcomesKfStateChange = it.liveEventsListItemsListState.outcomesKfStateChange + msg.updatedOutcomes,
                            latestOutcomesKfStateChange = it.liveEventsListItemsListState.outcomesKfStateChange + msg.updatedOutcomes
                        )
                    )
                }
            }

            // Only Error can return to Initial, after which InitializationSuccess can load the
            // screen again. In every other state this message is ignored.
            FavoritesScreenLiveMessage.ResetToInitializationState -> ifErrorChangeSateElseReturnThis {
                Initial
            }

            // Applies from any state, including Loaded, and all loaded data is discarded.
            FavoritesScreenLiveMessage.SetErrorState -> Error

            is FavoritesScreenLiveMessage.ResetOutcomesCoefficientStateChange -> {
                // Removes only the keys found in resetUpdatedOutcomes; their values are not
                // compared, and latestOutcomesKfStateChange keeps all its entries.
                ifLoadedChangeSateElseReturnThis {
                    it.copy(
                        liveEventsListItemsListState = it.liveEventsListItemsListState.copy(
                            outcomesKfStateChange = it.liveEventsListItemsListState.outcomesKfStateChange.toMutableMap()
                                .also { mutableOutcomes ->
                                    msg.resetUpdatedOutcomes.keys.forEach { outcomeId ->
                                        mutableOutcomes.remove(outcomeId)
                                    }
                                }
                        )
                    )
                }
            }

            is FavoritesScreenLiveMessage.ApplyDataAfterLiveFavoritesIdsChanged -> {
                // Unlike UpdateAllData, this replaces sports and dependent events without touching
                // the opened set or either coefficient-change map.
                ifLoadedChangeSateElseReturnThis {
                    it.copy(
                        outcomeFilterState = it.outcomeFilterState.update(
                            championships = msg.sports.allChampionships(),
                            checkTemplateId = it.outcomeFilterState.checkedOutcomeFilterItem,
                            depEvents = msg.dependEvents
                        ),
                        liveEventsListItemsListState = it.liveEventsListItemsListState.copy(
                            sports = msg.sports,
                            depEvents = msg.dependEvents,
                        )
                    )
                }
            }

            // Error takes precedence over Empty, and every other state, Loaded included, becomes
            // Empty. The when has no else branch, so these four cases cover every State subtype.
            FavoritesScreenLiveMessage.SetEmptyState -> when (this) {
                is Error -> this
                Empty, Initial, is Loaded -> Empty
            }

            is FavoritesScreenLiveMessage.ChangeBetScrollAnalyticsState -> {
                // Only a Loaded list stores this flag; in any other state the request is dropped.
                ifLoadedChangeSateElseReturnThis {
                    it.copy(
                        liveEventsListItemsListState = it.liveEventsListItemsListState.copy(
                            isNeedToLogBetScrollAnalytics = msg.isEnabled
                        )
                    )
                }
            }
        }
    }
}
