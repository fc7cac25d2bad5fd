/*
 * Reduces store messages into the live events list screen state, using the MVIKotlin Reducer
 * contract. The state moves through four kinds: Initial, Loaded, SettingsAppliedInProgress and
 * Error. Initial becomes Loaded on InitializationSuccess, or Error on an initialization or
 * hard-update error. Loaded enters SettingsAppliedInProgress on StartLiveSettingsApplying, and a
 * settings result brings it back to Loaded. Error goes back to Initial only on
 * ResetToInitializationState. Loaded and SettingsAppliedInProgress carry the same five sub-states
 * (settings, sports filter, outcome filter, item list and analytics), and the reducer rebuilds
 * each one piece by piece with copy or update helpers while the other sub-states are passed
 * through unchanged.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore

import com.arkivanov.mvikotlin.core.store.Reducer
import com.pelrora.line.analytics.Line2AnalyticsDisplayingScreenData
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.impl.presentation.store.states.LineAnalyticsState
import com.pelrora.linever2.logger.Napier
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore.LiveListEventsState as State
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStoreFactory.Message
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.LiveEventsListItemsListState
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.LiveEventsListSettingsState
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.LiveSportsFilterState
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.createLiveListEventsOutcomeFilterState
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.update
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.updateCheckedSport
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.updateSports
import com.pelrora.utlis.set.addItem
import com.pelrora.utlis.set.removeItem
import com.pelrora.utlis.set.removeItems

/**
 * Pure reducer with no fields: every result depends only on the current state and the message.
 */
internal class LiveListEventsStoreReducer : Reducer<State, Message> {
    /**
     * Dispatches first on the current state, then on the message. None of the inner when
     * expressions has an else branch, so adding a Message subtype means handling it in all four
     * state branches before this compiles. A message that does not apply to the current state
     * returns the same state object.
     */
    override fun State.reduce(msg: Message): State {
        return when (this) {
            is State.Initial -> {
                when (msg) {
                    is Message.InitializationSuccess -> {
                        val checkedSportId = msg.checkedSportId
                        // sports.value is a map keyed by sport id. If the checked sport is not in
                        // the map, sportItem is null and the outcome filter is built with null
                        // championships.
                        val sportItem = msg.sports.value[checkedSportId]
                        val outcomeFilterState = createLiveListEventsOutcomeFilterState(
                            championships = sportItem?.championships,
                            depEvents = msg.dependEvents,
                            timeMark = msg.timeMark,
                        )
                        // The sports list follows the iteration order of the map's values, and the
                        // scroll index below is a position in this same list.
                        val sportsListItem = msg.sports.value.values.toList()
                        // A scroll position is computed only when the message asks to scroll to a
                        // sport. The position searched for is the checked sport's id. indexOfFirst
                        // returns -1 when that id is not in the list.
                        val scrollToSportIndex = if (msg.scrollToSportWithId != null) {
                            sportsListItem.indexOfFirst { item ->
                                item.id == checkedSportId
                            }
                        } else null
                        val liveSettingsState = LiveEventsListSettingsState(
                            isDefaultSettings = msg.isSettingsDefault,
                            isBroadcastSettingOn = msg.isBroadcastSettingOn
                        )
                        val sportsFilterState = LiveSportsFilterState(
                            checkedSportId = checkedSportId,
                            sports = sportsListItem,
                            scrollToSportWithPosition = scrollToSportIndex
                        )
                        // The closed championships from the message pass straight into the item
                        // list state below.
                        val openedChampionships = msg.closedChampionships

                        // Dependent events always start collapsed, because the reducer begins with
                        // an empty set of opened ones.
                        val openedDepEvents: Set<EventId> = setOf()
                        // Both coefficient-change maps start empty, and bet scroll analytics
                        // logging starts enabled.
                        val listItemsListState = LiveEventsListItemsListState(
                            sports = msg.sports,
                            depEvents = msg.dependEvents,
                            closedChampionships = openedChampionships,
                            openedDepEvents = openedDepEvents,
                            outcomesKfStateChange = mapOf(),
                            latestOutcomesKfStateChange = mapOf(),
                            scrollToChampionshipWithId = msg.scrollToChampionshipWithId,
                            isNeedToLogBetScrollAnalytics = true,
                        )
                        // Only startDateMs and currentDestinationId are copied from the message's
                        // analytics data into a fresh analytics state.
                        State.Loaded(
                            liveSettingsState = liveSettingsState,
                            sportsFilterState = sportsFilterState,
                            outcomeFilterState = outcomeFilterState,
                            liveEventsListItemsListState = listItemsListState,
                            lineAnalyticsState = LineAnalyticsState(
                                displayingScreenData = Line2AnalyticsDisplayingScreenData(
                                    startDateMs = msg.lineAnalyticsState.displayingScreenData.startDateMs,
                                    currentDestinationId = msg.lineAnalyticsState.displayingScreenData.currentDestinationId
                                )
                            )
                        )
                    }

                    // Failing to initialize moves to the initialization error state, which only
                    // ResetToInitializationState leaves.
                    Message.InitializationError -> {
                        State.Error.FromInitialize
                    }

                    is Message.HardUpdateError -> {
                        // A hard update error before loading also moves straight to the error
                        // state.
                        State.Error.FromHardUpdate
                    }

                    is Message.CloseChampionship,
                    is Message.LiveSettingsApplied,
                    is Message.LiveSportFilterChecked,
                    is Message.OnOpenCloseDependEventsChange,
                    is Message.OpenChampionship,
                    is Message.OutcomeFilterItemChange,
                    Message.StartLiveSettingsApplying,
                    Message.LiveSettingsAppliedError,
                    is Message.UpdateAllData,
                    is Message.ResetOutcomesCoefficientStateChange,
                    Message.ResetScrollToFlags,
                    Message.ResetToInitializationState,
                    is Message.ChangeAnalyticsDisplayingScreenData,
                    is Message.ChangeBetScrollAnalyticsState,
                    -> {
                        // Before data is loaded, every other message is ignored and the Initial
                        // state stays as it is.
                        this
                    }
                }
            }

            is State.SettingsAppliedInProgress -> {
                // While settings are being applied, only the outcome of that apply changes the
                // state. Every other message, including data updates, is dropped and not queued.
                when (msg) {
                    is Message.HardUpdateError,
                    Message.InitializationError,
                    -> this

                    is Message.InitializationSuccess -> {
                        this
                    }

                    is Message.CloseChampionship -> {
                        this
                    }

                    is Message.LiveSettingsApplied -> {
                        // The checked sport stays as it was before the apply, and its
                        // championships are looked up in the freshly delivered sports.
                        val checkedSportId = sportsFilterState.checkedSportId
                        val sportItem = msg.sports.value[checkedSportId]
                        // Unlike the Loaded branch, this rebuilds the outcome filter from scratch
                        // with createLiveListEventsOutcomeFilterState, keeping only the previous
                        // timeMark. The item list keeps its closed championships, opened dependent
                        // events and coefficient maps, and gets only the new sports and dependent
                        // events.
                        State.Loaded(
                            liveSettingsState = liveSettingsState.copy(
                                isDefaultSettings = msg.isSettingsDefault,
                                isBroadcastSettingOn = msg.isBroadcastSettingOn,
                            ),
                            sportsFilterState = sportsFilterState,
                            outcomeFilterState = createLiveListEventsOutcomeFilterState(
                                championships = sportItem?.championships,
                                depEvents = msg.dependEvents,
                                timeMark = outcomeFilterState.timeMark,
                            ),
                            liveEventsListItemsListState = liveEventsListItemsListState.copy(
                                sports = msg.sports,
                                depEvents = msg.dependEvents,
                            ),
                            lineAnalyticsState = lineAnalyticsState,
                        )
                    }

                    // A failed apply returns to Loaded with the exact sub-states that were
                    // snapshotted when applying started, so the screen looks as it did before.
                    Message.LiveSettingsAppliedError -> {
                        State.Loaded(
                            liveSettingsState = liveSettingsState,
                            sportsFilterState = sportsFilterState,
                            outcomeFilterState = outcomeFilterState,
                            liveEventsListItemsListState = liveEventsListItemsListState,
                            lineAnalyticsState = lineAnalyticsState,
                        )
                    }

                    is Message.LiveSportFilterChecked,
                    is Message.OnOpenCloseDependEventsChange,
                    is Message.OpenChampionship,
                    is Message.OutcomeFilterItemChange,
                    is Message.ResetOutcomesCoefficientStateChange,
                    Message.ResetScrollToFlags,
                    Message.ResetToInitializationState,
                    Message.StartLiveSettingsApplying,
                    is Message.UpdateAllData,
                    is Message.ChangeAnalyticsDisplayingScreenData,
                    is Message.ChangeBetScrollAnalyticsState,
                    -> this
                }
            }

            is State.Loaded -> {
                // Loaded is the only state that handles user interaction, data refreshes and
                // analytics updates.
                when (msg) {
                    is Message.InitializationError,
                    is Message.ResetToInitializationState,
                    is Message.InitializationSuccess,
                    -> this

                    is Message.HardUpdateError -> State.Error.FromHardUpdate

                    is Message.LiveSettingsApplied -> {
                        // Applying settings while already Loaded keeps the user's template choice.
                        // It reads the template remembered for the checked sport and calls update
                        // rather than building the filter again.
                        val checkedSportId = sportsFilterState.checkedSportId
                        val sportItem = msg.sports.value[checkedSportId]
                        val newOutcomeFilterState = outcomeFilterState.update(
                            sportId = checkedSportId,
                            checkTemplateId = outcomeFilterState.checkedOutcomeFilterItem[checkedSportId],
                            championships = sportItem?.championships,
                            depEvents = msg.dependEvents
                        )
                        // The sports filter list is refreshed from the new sports map. The item
                        // list gets only the new sports and dependent events, so the user's open
                        // and closed sections and coefficient highlights are kept.
                        copy(
                            liveSettingsState = liveSettingsState.copy(
                                isDefaultSettings = msg.isSettingsDefault,
                                isBroadcastSettingOn = msg.isBroadcastSettingOn,
                            ),
                            sportsFilterState = sportsFilterState.updateSports(
                                newSports = msg.sports.value.values.toList()
                            ),
                            outcomeFilterState = newOutcomeFilterState,
                            liveEventsListItemsListState = liveEventsListItemsListState.copy(
                                sports = msg.sports,
                                depEvents = msg.dependEvents,
                            ),
                        )
                    }

                    is Message.ChangeAnalyticsDisplayingScreenData -> {
                        // For new data, both startDateMs and endDateMs are replaced. Otherwise
                        // only endDateMs moves. For example, stored start 1000 and end 2000 with
                        // an incoming end of 3000 and isNewData false gives start 1000 and end
                        // 3000.
                        if (msg.isNewData) {
                            copy(
                                lineAnalyticsState = lineAnalyticsState.copy(
                                    displayingScreenData = lineAnalyticsState.displayingScreenData.copy(
                                        startDateMs = msg.analyticsData.startDateMs,
                                        endDateMs = msg.analyticsData.endDateMs,
                                    )
                                )
                            )
                        } else {
                            copy(
                                lineAnalyticsState = lineAnalyticsState.copy(
                                    displayingScreenData = lineAnalyticsState.displayingScreenData.copy(
                                        endDateMs = msg.analyticsData.endDateMs,
                                    )
                                )
                            )
                        }
                    }

                    // Snapshots all five sub-states unchanged, so that LiveSettingsAppliedError
                    // can restore them exactly.
                    Message.StartLiveSettingsApplying -> {
                        State.SettingsAppliedInProgress(
                            liveSettingsState = liveSettingsState,
                            sportsFilterState = sportsFilterState,
                            outcomeFilterState = outcomeFilterState,
                            liveEventsListItemsListState = liveEventsListItemsListState,
                            lineAnalyticsState = lineAnalyticsState
                        )
                    }

                    is Message.LiveSportFilterChecked -> {
                        // The new sport's championships come from the sports already held in the
                        // item list state, not from the message, so switching sports uses the last
                        // delivered data.
                        val newSportId = msg.sportId
                        val newChampionships =
                            liveEventsListItemsListState.sports.value[newSportId]?.championships
                        // checkedOutcomeFilterItem is keyed by sport id. Passing the entry for the
                        // new sport brings back the template last chosen for that sport, or null
                        // if none was chosen.
                        val newOutcomeFilterState = outcomeFilterState.update(
                            sportId = newSportId,
                            checkTemplateId = outcomeFilterState.checkedOutcomeFilterItem[newSportId],
                            championships = newChampionships,
                            depEvents = liveEventsListItemsListState.depEvents
                        )
                        // The item list is left as it is. Only the checked sport and the outcome
                        // filter change.
                        copy(
                            sportsFilterState = sportsFilterState.updateCheckedSport(newSportId),
                            outcomeFilterState = newOutcomeFilterState,
                            liveEventsListItemsListState = liveEventsListItemsListState
                        )
                    }

                    is Message.CloseChampionship -> {
                        // Closing a championship adds its id to closedChampionships, and
                        // OpenChampionship removes it again. The list state stores which
                        // championships are collapsed, not which are open.
                        val newClosedChampionships =
                            liveEventsListItemsListState.closedChampionships.addItem(msg.id)
                        copy(
                            liveEventsListItemsListState = liveEventsListItemsListState.copy(
                                closedChampionships = newClosedChampionships
                            ),
                        )
                    }

                    is Message.OnOpenCloseDependEventsChange -> {
                        // Logs the opened set and whether it holds the id, at error level, before
                        // the toggle.
                        Napier.e("DEPENDS :: OnOpenCloseDependEventsChange 1: ${liveEventsListItemsListState.openedDepEvents} :: ${liveEventsListItemsListState.openedDepEvents.contains(msg.id)}")
                        // Toggles membership. For example, with opened set {A}, a message for A
                        // gives {}, and a message for B gives {A, B}.
                        val newOpenedDepEvents =
                            if (liveEventsListItemsListState.openedDepEvents.contains(msg.id)) {
                                liveEventsListItemsListState.openedDepEvents.removeItem(msg.id)
                            } else {
                                liveEventsListItemsListState.openedDepEvents.addItem(msg.id)
                            }
                        // Logs the resulting opened set after the toggle.
                        Napier.e("DEPENDS :: OnOpenCloseDependEventsChange 2: ${newOpenedDepEvents}")
                        copy(
                            liveEventsListItemsListState = liveEventsListItemsListState.copy(
                                openedDepEvents = newOpenedDepEvents
                            ),
                        )
                    }

                    is Message.OpenChampionship -> {
                        // Removing the id from the closed set expands the championship. An id that
                        // is not in the set leaves the set unchanged.
                        val newClosedChampionships =
                            liveEventsListItemsListState.closedChampionships.removeItem(msg.id)
                        copy(
                            liveEventsListItemsListState = liveEventsListItemsListState.copy(
                                closedChampionships = newClosedChampionships
                            )
                        )
                    }

                    is Message.OutcomeFilterItemChange -> {
                        // The template comparison uses the checked sport's remembered template, so
                        // the same template id may differ between sports.
                        val checkedSportId = sportsFilterState.checkedSportId
                        val oldTemplateId = outcomeFilterState.checkedOutcomeFilterItem[checkedSportId]
                        // Logs the checked sport and its previous template before the comparison.
                        Napier.e("OnOutcomeFilterItemClick Reducer : $checkedSportId : $oldTemplateId")
                        // Choosing the template that is already selected returns this unchanged
                        // and skips the update.
                        if (oldTemplateId != msg.templateId) {
                            // Only when the selection is cleared (null template) is the message's
                            // timeMark stored before updating. Selecting a concrete template keeps
                            // the existing timeMark.
                            val newOutcomeFilterState = if (msg.templateId == null) {
                                outcomeFilterState.copy(timeMark = msg.timeMark)
                            } else outcomeFilterState
                            // Championships and dependent events for the update come from the data
                            // already held in the item list state.
                            val sportItem =
                                liveEventsListItemsListState.sports.value[sportsFilterState.checkedSportId]
                            val updatedOutcomeFilterState = newOutcomeFilterState.update(
                                sportId = sportsFilterState.checkedSportId,
                                checkTemplateId = msg.templateId,
                                championships = sportItem?.championships,
                                depEvents = liveEventsListItemsListState.depEvents
                            )
                            // Logs the whole updated outcome filter state.
                            Napier.e("OnOutcomeFilterItemClick Reducer : $updatedOutcomeFilterState")
                            copy(
                                outcomeFilterState = updatedOutcomeFilterState
                            )
                        } else {
                            // Returning the same instance means state observers see no change.
                            this
                        }
                    }

                    is Message.UpdateAllData -> {
                        // Map plus keeps existing entries and lets the message win on duplicate
                        // keys. For example, {o1→a} plus {o1→b, o2→c} gives {o1→b, o2→c}.
                        val mergedOutcomeFinished =
                            liveEventsListItemsListState.outcomesKfStateChange + msg.updatedOutcomes
                        // The checked sport is not changed by a data update. Only its
                        // championships are looked up again in the new sports map.
                        val checkedSportId = sportsFilterState.checkedSportId
                        val newChampionships =
                            msg.sports.value[checkedSportId]?.championships
                        // The outcome filter is refreshed with the checked sport's remembered
                        // template against the new championships and dependent events.
                        val updatedOutcomeFilterState = outcomeFilterState.update(
                            sportId = checkedSportId,
                            checkTemplateId = outcomeFilterState.checkedOutcomeFilterItem[checkedSportId],
                            championships = newChampionships,
                            depEvents = msg.dependEvents
                        )
                        // Ids of championships that are no longer in the data are dropped from the
                        // closed set.
                        val removedClosedChampionshipIds =
                            liveEventsListItemsListState.closedChampionships.removeItems(
                                msg.structuralLiveChanges.removedChampionshipIds
                            )
                        // Likewise, main events that were removed are dropped from the opened
                        // dependent events.
                        val newDepEventsRemoved =
                            liveEventsListItemsListState.openedDepEvents.removeItems(
                                msg.structuralLiveChanges.removedMainEventIds
                            )

                        // Both coefficient maps are set to the same merged map. Later,
                        // ResetOutcomesCoefficientStateChange trims only outcomesKfStateChange, so
                        // latestOutcomesKfStateChange keeps every entry until the next
                        // UpdateAllData.
                        copy(
                            sportsFilterState = sportsFilterState.updateSports(
                                newSports = msg.sports.value.values.toList()
                            ),
                            outcomeFilterState = updatedOutcomeFilterState,
                            liveEventsListItemsListState = liveEventsListItemsListState.copy(
                                sports = msg.sports,
                                depEvents = msg.dependEvents,
                                closedChampionships = removedClosedChampionshipIds,
                                openedDepEvents = newDepEventsRemoved,
                                outcomesKfStateChange = mergedOutcomeFinished,
                                latestOutcomesKfStateChange = mergedOutcomeFinished,
                            ),
                        )
                    }

                    // A settings apply error arriving while already Loaded is ignored.
                    Message.LiveSettingsAppliedError -> {
                        this
                    }

                    is Message.ResetOutcomesCoefficientStateChange -> {
                        // Works on a mutable copy, so the current map is not changed. Only the
                        // keys of resetUpdatedOutcomes are used, and keys that are absent are
                        // skipped without effect.
                        val newUpdateOutcomesKeys =
                            liveEventsListItemsListState.outcomesKfStateChange.toMutableMap()
                        msg.resetUpdatedOutcomes.forEach { entry ->
                            newUpdateOutcomesKeys.remove(entry.key)
                        }
                        // latestOutcomesKfStateChange is not touched here. Only the pending change
                        // map shrinks.
                        copy(
                            liveEventsListItemsListState = liveEventsListItemsListState.copy(
                                outcomesKfStateChange = newUpdateOutcomesKeys,
                            )
                        )
                    }

                    // The scroll targets work as one-shot flags. Setting both to null after use
                    // keeps the UI from scrolling again on the next state emission.
                    Message.ResetScrollToFlags -> {
                        copy(
                            sportsFilterState = sportsFilterState.copy(
                                scrollToSportWithPosition = null
                            ),
                            liveEventsListItemsListState = liveEventsListItemsListState.copy(
                                scrollToChampionshipWithId = null
                            )
                        )
                    }

                    is Message.ChangeBetScrollAnalyticsState -> {
                        // Turns bet scroll analytics logging on or off as the message says. No
                        // other sub-state changes.
                        copy(
                            liveEventsListItemsListState = liveEventsListItemsListState.copy(
                                isNeedToLogBetScrollAnalytics = msg.isEnabled,
                            )
                        )
                    }
                }
            }

            is State.Error -> {
                // The error state ignores everything except a reset.
                when (msg) {
                    // Repeated errors keep the current error kind: a FromInitialize error is not
                    // replaced by FromHardUpdate, and the reverse also holds.
                    Message.InitializationError,
                    Message.HardUpdateError,
                    -> this

                    is Message.CloseChampionship,
                    is Message.InitializationSuccess,
                    is Message.LiveSettingsApplied,
                    is Message.LiveSportFilterChecked,
                    is Message.OnOpenCloseDependEventsChange,
                    is Message.OpenChampionship,
                    is Message.OutcomeFilterItemChange,
                    Message.StartLiveSettingsApplying,
                    Message.LiveSettingsAppliedError,
                    is Message.UpdateAllData,
                    is Message.ResetOutcomesCoefficientStateChange,
                    Message.ResetScrollToFlags,
                    is Message.ChangeAnalyticsDisplayingScreenData,
                    is Message.ChangeBetScrollAnalyticsState,
                    -> this

                    is Message.ResetToInitializationState -> State.Initial
                }
            }
        }
    }
}
