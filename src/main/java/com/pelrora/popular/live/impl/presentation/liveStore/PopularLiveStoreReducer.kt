/*
 * Computes the next PopularLiveState from the current state and an incoming message. It switches
 * first on the state (Initial, Loaded or Error) and then on the message. An initialization success
 * builds a Loaded state. Its outcome filter is built from all championships of all sports merged
 * into one map, and its two coefficient-change maps start empty. In Loaded, later data messages
 * replace the sports and rebuild the filter around the template that is already checked. Initial
 * waits for an initialization result, while Error leaves only on ResetToInitializationState.
 */
package com.pelrora.popular.live.impl.presentation.liveStore

import com.arkivanov.mvikotlin.core.store.Reducer
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.live.api.domain.models.championship.LiveChampionshipDomain
import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain
import com.pelrora.popular.live.impl.presentation.state.PopularLiveItemsListState

/**
 * A reducer describes on how to change the current state of the store to a new state, if needed.
 */
internal class PopularLiveStoreReducer :
    Reducer<PopularLiveStore.PopularLiveState, PopularLiveStoreFactory.PopularLiveMessage> {
    /**
     * Runs as an extension on the current state, so `this` is the old state. Returning `this`
     * unchanged means the message has no effect in that state.
     */
    override fun PopularLiveStore.PopularLiveState.reduce(
        msg: PopularLiveStoreFactory.PopularLiveMessage,
    ): PopularLiveStore.PopularLiveState {
        return when (this) {
            is PopularLiveStore.PopularLiveState.Initial -> {
                when (msg) {
                    is PopularLiveStoreFactory.PopularLiveMessage.InitializationSuccess -> {
                        // Flattens every sport's championship map into one map, and a null
                        // championship map counts as empty. For example, sport A with {1, 2} and
                        // sport B with {3} give {1, 2, 3}. If two sports share a ChampionshipId,
                        // the sport iterated later wins.
                        val championships = HashMap<ChampionshipId, LiveChampionshipDomain>()
                        msg.sports.value.forEach { (_, v) ->
                            championships.putAll(v.championships?.value ?: mapOf())
                        }
                        // Both coefficient-change maps start empty, so no outcome is marked as
                        // changed right after loading.
                        PopularLiveStore.PopularLiveState.Loaded(
                            outcomeFilterState = createLiveOutcomeFilterState(
                                LiveChampionshipsDomain(championships),
                                timeMark = msg.timeMark
                            ),
                            popularLiveItemsListState = PopularLiveItemsListState(
                                sports = msg.sports,
                                latestOutcomesKfStateChange = emptyMap(),
                                outcomesKfStateChange = emptyMap(),
                            )
                        )
                    }

                    PopularLiveStoreFactory.PopularLiveMessage.InitializationError ->
                        PopularLiveStore.PopularLiveState.Error

                    // Data, reset and filter messages that arrive before initialization are
                    // dropped, because there is no Loaded state to apply them to. The else branch
                    // also lets any message that is not listed fall through unchanged.
                    PopularLiveStoreFactory.PopularLiveMessage.ResetToInitializationState,
                    is PopularLiveStoreFactory.PopularLiveMessage.UpdateAllData,
                    is PopularLiveStoreFactory.PopularLiveMessage.UpdatedData,
                    is PopularLiveStoreFactory.PopularLiveMessage.ResetOutcomesCoefficientStateChange,
                    -> this

                    else -> this
                }
            }

            is PopularLiveStore.PopularLiveState.Loaded -> {
                when (msg) {
                    is PopularLiveStoreFactory.PopularLiveMessage.InitializationSuccess -> {
                        // A repeated InitializationSuccess rebuilds the whole Loaded state instead
                        // of merging into it. The checked filter item and both coefficient maps
                        // are discarded. Any field of PopularLiveItemsListState not passed here
                        // takes its default value.
                        val championships = HashMap<ChampionshipId, LiveChampionshipDomain>()
                        msg.sports.value.forEach { (_, v) ->
                            championships.putAll(v.championships?.value ?: mapOf())
                        }
                        PopularLiveStore.PopularLiveState.Loaded(
                            outcomeFilterState = createLiveOutcomeFilterState(
                                LiveChampionshipsDomain(championships),
                                timeMark = msg.timeMark
                            ),
                            popularLiveItemsListState = PopularLiveItemsListState(
                                sports = msg.sports,
                                latestOutcomesKfStateChange = emptyMap(),
                                outcomesKfStateChange = emptyMap(),
                            ),
                        )
                    }

                    PopularLiveStoreFactory.PopularLiveMessage.InitializationError ->
                        PopularLiveStore.PopularLiveState.Error

                    // Leaving Loaded discards all loaded data, so the store must receive a new
                    // InitializationSuccess to return to Loaded.
                    PopularLiveStoreFactory.PopularLiveMessage.ResetToInitializationState ->
                        PopularLiveStore.PopularLiveState.Initial(false)

                    is PopularLiveStoreFactory.PopularLiveMessage.LineSportFilterChecked -> this

                    is PopularLiveStoreFactory.PopularLiveMessage.OutcomeFilterItemChange -> {
                        // If the requested template equals the one already checked, the state is
                        // returned as is and the filter is not rebuilt.
                        val checkedOutcomeFilterItem = this.outcomeFilterState.checkedOutcomeFilterItem
                        if (checkedOutcomeFilterItem != msg.templateId) {
                            // Only a null templateId refreshes the filter's timeMark from the
                            // message. A non-null template keeps the previous timeMark.
                            val initState =
                                if (msg.templateId == null) this.outcomeFilterState.copy(
                                    timeMark = msg.timeMark
                                ) else this.outcomeFilterState
                            // This message carries no sports, so the championships are taken from
                            // the sports already stored in the list state.
                            val championships = HashMap<ChampionshipId, LiveChampionshipDomain>()
                            popularLiveItemsListState.sports.value.forEach { (_, v) ->
                                championships.putAll(v.championships?.value ?: mapOf())
                            }
                            copy(
                                outcomeFilterState = initState.update(
                                    checkTemplateId = msg.templateId,
                                    championships = LiveChampionshipsDomain(championships)
                                )
                            )
                        } else this
                    }

                    is PopularLiveStoreFactory.PopularLiveMessage.UpdateAllData -> {
                        // `plus` lets entries from updatedOutcomes replace existing entries with
                        // the same key. For example, {a:x, b:y} plus {b:z, c:w} gives {a:x, b:z,
                        // c:w}. The same merged map is stored as both the current and the latest
                        // change map.
                        val outcomesKfStateChangeNew =
                            this.popularLiveItemsListState.outcomesKfStateChange.plus(msg.updatedOutcomes)
                        val championships = HashMap<ChampionshipId, LiveChampionshipDomain>()
                        // The championships here come from the sports carried by this message,
                        // so the filter matches the sports stored in the copy below.
                        msg.sports.value.forEach { (_, v) ->
                            championships.putAll(v.championships?.value ?: mapOf())
                        }
                        // Passes the currently checked template back into update, so the selection
                        // survives while the filter is recomputed against the new championships.
                        copy(
                            outcomeFilterState = this.outcomeFilterState.update(
                                checkTemplateId = outcomeFilterState.checkedOutcomeFilterItem,
                                championships = LiveChampionshipsDomain(championships)
                            ),
                            popularLiveItemsListState = this.popularLiveItemsListState.copy(
                                sports = msg.sports,
                                outcomesKfStateChange = outcomesKfStateChangeNew,
                                latestOutcomesKfStateChange = outcomesKfStateChangeNew,
                            )
                        )
                    }

                    is PopularLiveStoreFactory.PopularLiveMessage.ResetOutcomesCoefficientStateChange -> {
                        // Works on a mutable copy, so the map held by the old state is not
                        // modified.
                        val new = this.popularLiveItemsListState.outcomesKfStateChange.toMutableMap()
                        // Only the keys of resetUpdatedOutcomes matter, and keys not present are
                        // ignored. latestOutcomesKfStateChange is left untouched, so it can still
                        // hold entries removed here.
                        msg.resetUpdatedOutcomes.keys.forEach {
                            new.remove(it)
                        }
                        copy(
                            popularLiveItemsListState = popularLiveItemsListState.copy(
                                outcomesKfStateChange = new
                            )
                        )
                    }

                    is PopularLiveStoreFactory.PopularLiveMessage.UpdatedData -> {
                        // Unlike UpdateAllData, this keeps both coefficient maps unchanged and
                        // replaces only the sports. The filter is built from the new sports.
                        val championships = HashMap<ChampionshipId, LiveChampionshipDomain>()
                        msg.sports.value.forEach { (_, v) ->
                            championships.putAll(v.championships?.value ?: mapOf())
                        }
                        copy(
                            outcomeFilterState = this.outcomeFilterState.update(
                                checkTemplateId = outcomeFilterState.checkedOutcomeFilterItem,
                                championships = LiveChampionshipsDomain(championships)
                            ),
                            popularLiveItemsListState = this.popularLiveItemsListState.copy(
                                sports = msg.sports,
                            )
                        )
                    }

                    is PopularLiveStoreFactory.PopularLiveMessage.ChangeBetScrollAnalyticsState ->
                        copy(
                            popularLiveItemsListState = popularLiveItemsListState.copy(
                                isNeedToLogBetScrollAnalytics = msg.isEnabled,
                            )
                        )
                }
            }

            is PopularLiveStore.PopularLiveState.Error -> {
                // This when returns a value and has no else branch. A message type added later
                // must therefore be listed here, and also in the Loaded branch, which likewise has
                // no else.
                when (msg) {
                    // Every message except the reset keeps the store in Error, including a late
                    // InitializationSuccess.
                    PopularLiveStoreFactory.PopularLiveMessage.InitializationError,
                    is PopularLiveStoreFactory.PopularLiveMessage.InitializationSuccess,
                    is PopularLiveStoreFactory.PopularLiveMessage.LineSportFilterChecked,
                    is PopularLiveStoreFactory.PopularLiveMessage.OutcomeFilterItemChange,
                    is PopularLiveStoreFactory.PopularLiveMessage.UpdateAllData,
                    is PopularLiveStoreFactory.PopularLiveMessage.ResetOutcomesCoefficientStateChange,
                    is PopularLiveStoreFactory.PopularLiveMessage.UpdatedData,
                    is PopularLiveStoreFactory.PopularLiveMessage.ChangeBetScrollAnalyticsState,
                    -> this

                    // This is the only way out of Error. The store goes back to Initial, where a
                    // new initialization result can load it again.
                    PopularLiveStoreFactory.PopularLiveMessage.ResetToInitializationState ->
                        PopularLiveStore.PopularLiveState.Initial(false)
                }
            }
        }
    }
}
