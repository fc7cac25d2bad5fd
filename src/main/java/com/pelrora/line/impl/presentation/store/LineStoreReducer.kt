/*
 * Turns store messages into new line-screen states across three phases: Initial, Error and Loaded.
 * Initial becomes Loaded on InitializationSuccess or Error on InitializationError, Error goes back
 * to Initial only on ResetToInitializationState, and no message takes a Loaded state out of
 * Loaded. Each Loaded message runs a chain of small private State.Loaded transforms, and each
 * transform returns a copy. A chain typically replaces the sports data first, then updates the
 * opened and loading sets, and then recomputes the outcome filter, the sport list and finally the
 * items processing state. Order matters because that last step reads the loading and applying
 * flags set earlier in the same chain.
 */
package com.pelrora.line.impl.presentation.store

import com.pelrora.utlis.set.removeItems
import com.arkivanov.mvikotlin.core.store.Reducer
import com.pelrora.line.analytics.Line2AnalyticsDisplayingScreenData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.impl.presentation.store.LineStore.State
import com.pelrora.line.impl.presentation.store.LineStoreFactory.Message
import com.pelrora.line.impl.presentation.store.states.ItemsProcessingState
import com.pelrora.line.impl.presentation.store.states.LineAnalyticsState
import com.pelrora.line.impl.presentation.store.states.LineItemsListState
import com.pelrora.line.impl.presentation.store.states.LineSettingsState
import com.pelrora.line.impl.presentation.store.states.LineSportsFilterState
import com.pelrora.line.impl.presentation.store.states.checkedSportId
import com.pelrora.line.impl.presentation.store.states.championships
import com.pelrora.line.impl.presentation.store.states.createLineOutcomeFilterState
import com.pelrora.line.impl.presentation.store.states.isChampionshipsLoading
import com.pelrora.line.impl.presentation.store.states.update
import com.pelrora.line.impl.presentation.store.states.updateCheckedSport
import com.pelrora.line.impl.presentation.store.states.updateSports
import com.pelrora.utlis.set.addItem
import com.pelrora.utlis.set.removeItem

/**
 * Returns a new set without the given items, ignoring items the receiver lacks. An empty argument
 * returns the receiver itself without copying. Example: {1, 2, 3} minus {2, 4} gives {1, 3}.
 */
private fun <T> Set<T>.removeItems(itemsForRemoved: Set<T>): Set<T> {
    if (itemsForRemoved.isEmpty()) return this
    return toMutableSet()
        .apply {
            for (item in itemsForRemoved) {
                remove(item)
            }
        }
        .toSet()
}

/**
 * Single-item form built on removeItems, so removing an absent item yields an equal set.
 */
private fun <T> Set<T>.removeItem(itemForRemoved: T): Set<T> = removeItems(setOf<T>(itemForRemoved))

/**
 * Returns a new set holding the items of both sets, and an empty argument returns the receiver
 * itself. Example: {1} with {1, 2} gives {1, 2}, because duplicates collapse.
 */
private fun <T> Set<T>.addItems(itemsForAdded: Set<T>): Set<T> {
    if (itemsForAdded.isEmpty()) return this
    return toMutableSet()
        .apply {
            for (item in itemsForAdded) {
                add(item)
            }
        }
        .toSet()
}

/**
 * Single-item form: adding an item already present yields an equal set, so repeated open or
 * start-loading steps leave the set unchanged.
 */
private fun <T> Set<T>.addItem(itemForAdded: T): Set<T> = addItems(setOf<T>(itemForAdded))

/**
 * The reducer performs no loading itself. Each result arrives as a Message, and every branch
 * returns a value built only from the state and the message.
 */
class LineStoreReducer : Reducer<LineStore.State, Message> {

    override fun LineStore.State.reduce(msg: Message): LineStore.State {
        val currentState = this
        // Assigned only in the Loaded branch, so the long when below can refer to the smart-cast
        // state by name.
        val loadedState: State.Loaded

        return when (currentState) {
            State.Initial -> {
                when (msg) {
                    is Message.InitializationSuccess -> {
                        val checkedSportId = msg.checkedSportId

                        // Null when the checked sport is missing from the loaded map; the filter
                        // and processing-state steps below accept that.
                        val championshipsInCheckedSport = msg.lineSports.value[checkedSportId]?.championships

                        val outcomeFilterItems = createLineOutcomeFilterState(
                            championships = championshipsInCheckedSport,
                            depEvents = msg.dependEvents,
                            timeMark = msg.timeMark
                        )

                        val sports = msg.lineSports.value.values.toList()
                        // Position of the checked sport in the map's value order, computed only
                        // when a scroll target was requested; indexOfFirst gives -1 if the sport
                        // is absent. Example: sports [1, 4, 9] with sport 4 checked give position
                        // 1.
                        val checkedSportIndex = if (msg.scrollToSportWithId != null) {
                            sports.indexOfFirst { it.id == checkedSportId }
                        } else {
                            null
                        }

                        val sportsFilter = LineSportsFilterState(
                            checkedSportId = checkedSportId,
                            sports = sports,
                            scrollToSportWithPosition = checkedSportIndex
                        )

                        val itemsProcessingState = when {
                            // True for null championships as well as an empty set, because a null
                            // receiver makes the safe-call chain yield null, which is not false. A
                            // sport with no data therefore shows Empty with default settings and
                            // EmptyWithAppliedFilter otherwise.
                            championshipsInCheckedSport?.value?.isEmpty() != false -> {
                                if (msg.isSettingsDefault) {
                                    ItemsProcessingState.Empty
                                } else {
                                    ItemsProcessingState.EmptyWithAppliedFilter
                                }
                            }

                            else -> ItemsProcessingState.Loaded
                        }

                        val linesSettingsState = LineSettingsState(
                            isDefaultSettings = msg.isSettingsDefault
                        )

                        // Starts a fresh list state: nothing loading, no dependent events open, no
                        // coefficient changes and no filter application in progress. Bet-scroll
                        // analytics logging starts enabled, and only the opened championships and
                        // the scroll targets come from the message.
                        val itemsListState = LineItemsListState(
                            lineSports = msg.lineSports,
                            depEvents = msg.dependEvents,
                            openedChampionships = msg.openedChampionships,
                            isApplyingFilterSettings = false,
                            isLoadingEvents = setOf(),
                            isLoadingChampionships = setOf(),
                            openedDepEvents = setOf(),
                            itemsProcessingState = itemsProcessingState,
                            outcomesKfStateChange = mapOf(),
                            latestOutcomesKfStateChange = mapOf(),
                            scrollToChampionshipWithId = msg.scrollToChampionshipWithId,
                            scrollToEventWithId = msg.scrollToEventWithId,
                            isNeedToLogBetScrollAnalytics = true
                        )

                        // Only the start date and the destination id are carried over. endDateMs
                        // is not set here; ChangeAnalyticsDisplayingScreenData writes it.
                        val analyticsState = LineAnalyticsState(
                            displayingScreenData = Line2AnalyticsDisplayingScreenData(
                                startDateMs = msg.lineAnalyticsState.displayingScreenData.startDateMs,
                                currentDestinationId = msg.lineAnalyticsState.displayingScreenData.currentDestinationId
                            )
                        )

                        State.Loaded(
                            lineSettingsState = linesSettingsState,
                            sportsFilterState = sportsFilter,
                            outcomeFilterState = outcomeFilterItems,
                            lineItemsListState = itemsListState,
                            lineAnalyticsState = analyticsState
                        )
                    }

                    // Besides success, this is the only way out of Initial.
                    Message.InitializationError -> {
                        State.Error
                    }

                    // Every other message is ignored before initialization. The when is an
                    // expression without an else branch, so a new Message subtype will not compile
                    // until it is listed here and in the other two phases.
                    Message.ResetToInitializationState,
                    is Message.ChampionshipsLoadedEmpty,
                    is Message.ChampionshipsLoadedError,
                    is Message.ChampionshipsLoadedNull,
                    is Message.ChampionshipsLoadedSuccess,
                    is Message.CloseChampionship,
                    is Message.EventsLoadedError,
                    is Message.EventsLoadedSuccess,
                    is Message.LineSettingsApplied,
                    Message.LineSettingsChangeToDefault,
                    Message.LineSettingsChangeToNotDefault,
                    is Message.OpenSport,
                    is Message.OnOpenCloseDependEventsChange,
                    is Message.OpenChampionship,
                    is Message.OutcomeFilterItemChange,
                    is Message.RemoveChampionship,
                    Message.StartLineSettingsApplying,
                    Message.LineSettingsAppliedError,
                    Message.StopLineSettingsApplying,
                    is Message.FirstChampionshipsLoadedSuccess,
                    is Message.UpdateAllData,
                    is Message.ResetOutcomesCoefficientStateChange,
                    Message.ResetScrollToFlags,
                    is Message.ChangeBetScrollAnalyticsState,
                    is Message.OpenChampionshipAndStartLoadingEvents,
                    is Message.StopLoadingEvents,
                    is Message.OpenSportAndStartLoadingChampionships,
                    is Message.StopLoadingChampionships -> {
                        currentState
                    }

                    is Message.ChangeAnalyticsDisplayingScreenData -> {
                        currentState
                    }
                }
            }

            // Error is left only through ResetToInitializationState, which returns to Initial;
            // reaching Loaded again then needs a new InitializationSuccess.
            State.Error -> {
                when (msg) {
                    Message.ResetToInitializationState -> {
                        State.Initial
                    }

                    Message.InitializationError,
                    is Message.InitializationSuccess,
                    is Message.ChampionshipsLoadedEmpty,
                    is Message.ChampionshipsLoadedError,
                    is Message.ChampionshipsLoadedNull,
                    is Message.ChampionshipsLoadedSuccess,
                    is Message.CloseChampionship,
                    is Message.EventsLoadedError,
                    is Message.EventsLoadedSuccess,
                    is Message.LineSettingsApplied,
                    Message.LineSettingsChangeToDefault,
                    Message.LineSettingsChangeToNotDefault,
                    is Message.OpenSport,
                    is Message.OnOpenCloseDependEventsChange,
                    is Message.OpenChampionship,
                    is Message.OutcomeFilterItemChange,
                    is Message.RemoveChampionship,
                    Message.StartLineSettingsApplying,
                    Message.LineSettingsAppliedError,
                    Message.StopLineSettingsApplying,
                    is Message.FirstChampionshipsLoadedSuccess,
                    is Message.UpdateAllData,
                    is Message.ResetOutcomesCoefficientStateChange,
                    is Message.ResetScrollToFlags,
                    is Message.ChangeBetScrollAnalyticsState,
                    is Message.OpenChampionshipAndStartLoadingEvents,
                    is Message.StopLoadingEvents,
                    is Message.OpenSportAndStartLoadingChampionships,
                    is Message.StopLoadingChampionships -> {
                        currentState
                    }

                    is Message.ChangeAnalyticsDisplayingScreenData -> {
                        currentState
                    }
                }
            }

            is State.Loaded -> {
                loadedState = currentState
                when (msg) {
                    // Late initialization results cannot overwrite loaded data, and no branch in
                    // this phase returns Initial or Error.
                    Message.InitializationError,
                    is Message.InitializationSuccess -> {
                        /* nothing change */
                        loadedState
                    }

                    // Reset is ignored in Loaded; it has an effect only from Error.
                    Message.ResetToInitializationState -> {
                        loadedState
                    }

                    // Setting the applying flag first makes the recalculation yield Loading. The
                    // reset variant also clears any earlier error, such as
                    // ErrorAfterApplyingSettings.
                    Message.StartLineSettingsApplying -> {
                        loadedState
                            .startApplyingFilter()
                            .reCalculateItemProcessingStateWithResetErrorState()
                    }

                    // Only the flag changes and the processing state is not recalculated, but
                    // later choices between Empty and EmptyWithAppliedFilter read this flag.
                    Message.LineSettingsChangeToDefault -> {
                        loadedState.copy(
                            lineSettingsState = loadedState.lineSettingsState.copy(
                                isDefaultSettings = true
                            )
                        )
                    }

                    Message.LineSettingsChangeToNotDefault -> {
                        loadedState.copy(
                            lineSettingsState = loadedState.lineSettingsState.copy(
                                isDefaultSettings = false
                            )
                        )
                    }

                    // Ends filter application. The common recalculation keeps any error set in the
                    // meantime, for example by LineSettingsAppliedError.
                    Message.StopLineSettingsApplying -> {
                        loadedState
                            .stopApplyingFilter()
                            .reCalculateItemProcessingStateCommon()
                    }

                    is Message.LineSettingsApplied -> {
                        // Replaces the data and refreshes both filters but leaves
                        // isApplyingFilterSettings and the processing state as they are. The state
                        // computed while applying therefore stays until StopLineSettingsApplying
                        // or FirstChampionshipsLoadedSuccess.
                        loadedState
                            .updateLineData(
                                newLineSports = msg.lineSports,
                                newDepEvents = msg.dependEvents
                            )
                            .reCalculateOutcomeFilterState()
                            .reCalculateSportsFilterState()
                    }

                    is Message.FirstChampionshipsLoadedSuccess -> {
                        // stopApplyingFilter must run before the final recalculation. If the two
                        // were swapped, the applying flag would still be set and the result would
                        // be Loading instead of Loaded or Empty.
                        loadedState
                            .updateLineData(
                                newLineSports = msg.lineSports,
                                newDepEvents = msg.dependEvents
                            )
                            .run {
                                // Union of the message's championships with those already open; an
                                // id present in both appears once.
                                copy(
                                    lineItemsListState = lineItemsListState.copy(
                                        openedChampionships = msg.additionalOpenedChampionships + lineItemsListState.openedChampionships
                                    )
                                )
                            }
                            .stopApplyingFilter()
                            .reCalculateOutcomeFilterState()
                            .reCalculateSportsFilterState()
                            .reCalculateItemProcessingStateCommon()
                    }

                    // Sets the error directly. Common recalculations keep an Error, so it stays
                    // until a reset path runs: StartLineSettingsApplying, OpenSport or
                    // OpenSportAndStartLoadingChampionships.
                    Message.LineSettingsAppliedError -> {
                        loadedState.copy(
                            lineItemsListState = loadedState.lineItemsListState.copy(
                                itemsProcessingState = ItemsProcessingState.Error.ErrorAfterApplyingSettings
                            )
                        )
                    }

                    is Message.OpenSport -> {
                        // Switches the checked sport, rebuilds the outcome filter for it and
                        // clears any error, so the new sport starts from Loaded, Empty or Loading
                        // rather than the old sport's error.
                        loadedState
                            .updateCheckedSport(msg.sportId)
                            .reCalculateOutcomeFilterState()
                            .reCalculateItemProcessingStateWithResetErrorState()
                    }

                    is Message.OpenSportAndStartLoadingChampionships -> {
                        // Adds the sport to isLoadingChampionships before the recalculation, so
                        // that step runs against the updated set. A ChampionshipsLoaded message or
                        // StopLoadingChampionships for the same sport removes it again.
                        loadedState
                            .updateCheckedSport(msg.sportId)
                            .addLoadingChampionshipsSportId(msg.sportId)
                            .reCalculateOutcomeFilterState()
                            .reCalculateItemProcessingStateWithResetErrorState()
                    }

                    is Message.ChampionshipsLoadedSuccess -> {
                        // The data is replaced whichever sport it came for. The loading mark is
                        // removed before the recalculation, which uses the common variant, so an
                        // existing error is kept.
                        loadedState
                            .updateLineData(
                                newLineSports = msg.sports,
                                newDepEvents = msg.dependEvents
                            )
                            .removeLoadingChampionshipsSportId(msg.sportId)
                            .run {
                                copy(
                                    lineItemsListState = lineItemsListState.copy(
                                        openedChampionships = msg.additionalOpenedChampionships + lineItemsListState.openedChampionships
                                    )
                                )
                            }
                            .reCalculateSportsFilterState()
                            .reCalculateOutcomeFilterState()
                            .reCalculateItemProcessingStateCommon()
                    }

                    is Message.ChampionshipsLoadedError -> {
                        // The loading mark is always cleared, but the error is recorded only if
                        // the sport is still checked. Example: sport 2 fails after the view has
                        // switched to sport 3, and sport 3's processing state stays as it was.
                        loadedState
                            .removeLoadingChampionshipsSportId(msg.sportId)
                            .run {
                                if (checkedSportId() != msg.sportId) {
                                    /* nothing changes because opened sport != loaded data sport */
                                    this
                                } else {
                                    copy(
                                        lineItemsListState = lineItemsListState.copy(
                                            itemsProcessingState = ItemsProcessingState.Error.ErrorAfterLoadChampionships(
                                                sportId = msg.sportId
                                            )
                                        )
                                    )
                                }
                            }
                    }

                    is Message.ChampionshipsLoadedEmpty -> {
                        // As in the error case, only the checked sport's result is shown. The
                        // loaded data itself is not replaced, and which empty kind appears depends
                        // on whether the settings are default.
                        loadedState
                            .removeLoadingChampionshipsSportId(msg.sportId)
                            .run {
                                if (checkedSportId() != msg.sportId) {
                                    /* nothing changes because opened sport != loaded data sport */
                                    this
                                } else {
                                    copy(
                                        lineItemsListState = lineItemsListState.copy(
                                            itemsProcessingState = if (lineSettingsState.isDefaultSettings) {
                                                ItemsProcessingState.Empty
                                            } else {
                                                ItemsProcessingState.EmptyWithAppliedFilter
                                            }
                                        )
                                    )
                                }
                            }
                    }

                    is Message.ChampionshipsLoadedNull -> {
                        // Handled the same way as ChampionshipsLoadedEmpty.
                        loadedState
                            .removeLoadingChampionshipsSportId(msg.sportId)
                            .run {
                                if (checkedSportId() != msg.sportId) {
                                    /* nothing changes because opened sport != loaded data sport */
                                    this
                                } else {
                                    copy(
                                        lineItemsListState = lineItemsListState.copy(
                                            itemsProcessingState = if (lineSettingsState.isDefaultSettings) {
                                                ItemsProcessingState.Empty
                                            } else {
                                                ItemsProcessingState.EmptyWithAppliedFilter
                                            }
                                        )
                                    )
                                }
                            }
                    }

                    is Message.StopLoadingChampionships -> {
                        // Clears only the loading mark. The processing state is not recalculated,
                        // so a Loading value stays until a later message recalculates it.
                        loadedState
                            .removeLoadingChampionshipsSportId(msg.sportId)
                    }

                    is Message.CloseChampionship -> {
                        // Closing a championship that is not open leaves the set unchanged.
                        loadedState
                            .closeChampionship(msg.id)
                    }

                    is Message.OpenChampionship -> {
                        loadedState
                            .openChampionship(msg.id)
                    }

                    is Message.OpenChampionshipAndStartLoadingEvents -> {
                        // Marks the championship as open and loading. EventsLoadedSuccess,
                        // EventsLoadedError, RemoveChampionship or StopLoadingEvents clear the
                        // loading mark.
                        loadedState
                            .openChampionship(msg.id)
                            .startLoadingEvents(msg.id)
                    }

                    is Message.EventsLoadedSuccess -> {
                        // The championship stays open; its loading mark is cleared only after the
                        // new data is stored.
                        loadedState
                            .updateLineData(
                                newLineSports = msg.sports,
                                newDepEvents = msg.dependEvents
                            )
                            .stopLoadingEvents(msg.id)
                            .reCalculateOutcomeFilterState()
                            .reCalculateSportsFilterState()
                            .reCalculateItemProcessingStateCommon()
                    }

                    is Message.EventsLoadedError -> {
                        // On failure the championship is collapsed as well as unmarked, and the
                        // processing state is not recalculated.
                        loadedState
                            .closeChampionship(msg.championshipId)
                            .stopLoadingEvents(msg.championshipId)
                    }

                    is Message.RemoveChampionship -> {
                        // Stores data that no longer needs the championship, then drops it from
                        // both the opened and the loading sets before recalculating.
                        loadedState
                            .updateLineData(
                                newLineSports = msg.lineSports,
                                newDepEvents = msg.dependEvents
                            )
                            .closeChampionship(msg.championshipId)
                            .stopLoadingEvents(msg.championshipId)
                            .reCalculateOutcomeFilterState()
                            .reCalculateSportsFilterState()
                            .reCalculateItemProcessingStateCommon()
                    }

                    is Message.StopLoadingEvents -> {
                        // Clears only the events loading mark, without any recalculation.
                        loadedState
                            .stopLoadingEvents(msg.id)
                    }

                    is Message.OutcomeFilterItemChange -> {
                        // Looks up the template chosen for the checked sport, where a missing
                        // entry reads as null. A null templateId with no entry therefore also
                        // counts as unchanged and returns this same instance.
                        if (loadedState.outcomeFilterState.checkedOutcomeFilterItem[loadedState.sportsFilterState.checkedSportId] == msg.templateId) {
                            /* nothing change */
                            this
                        } else {
                            // The message's timeMark is used only when the filter is cleared with
                            // a null template; selecting a template keeps the existing timeMark.
                            val newOutcomeFilterItemsState = if (msg.templateId == null) {
                                loadedState.outcomeFilterState.copy(
                                    timeMark = msg.timeMark
                                )
                            } else {
                                loadedState.outcomeFilterState
                            }

                            // The change always applies to the currently checked sport, never to a
                            // sport named by the message.
                            val sportIdForChangeFilter = loadedState.sportsFilterState.checkedSportId

                            // Null when the checked sport is absent from lineSports.
                            val championships = loadedState.lineItemsListState
                                .lineSports
                                .value[sportIdForChangeFilter]
                                ?.championships

                            loadedState.copy(
                                outcomeFilterState = newOutcomeFilterItemsState.update(
                                    sportId = sportIdForChangeFilter,
                                    checkTemplateId = msg.templateId,
                                    championships = championships,
                                    depEvents = loadedState.lineItemsListState.depEvents
                                )
                            )
                        }
                    }

                    is Message.OnOpenCloseDependEventsChange -> {
                        // Toggles the dependent events of one event: an id that is already open is
                        // removed, otherwise it is added. Example: {10} toggled with 10 becomes
                        // empty, and toggled with 11 becomes {10, 11}.
                        loadedState.copy(
                            lineItemsListState = loadedState.lineItemsListState.copy(
                                openedDepEvents = if (loadedState.lineItemsListState.openedDepEvents
                                        .contains(msg.id)
                                ) {
                                    loadedState.lineItemsListState.openedDepEvents.removeItem(msg.id)
                                } else {
                                    loadedState.lineItemsListState.openedDepEvents.addItem(msg.id)
                                }
                            )
                        )
                    }

                    is Message.UpdateAllData -> {
                        // A full refresh: data, coefficient changes and structural removals are
                        // applied before the filters and the processing state are recomputed, and
                        // the common recalculation keeps an existing error.
                        loadedState
                            .updateLineData(
                                newLineSports = msg.lineSports,
                                newDepEvents = msg.dependEvents
                            )
                            .run {
                                // Map plus merges the two maps, with the message's entries winning
                                // on equal keys. Example: {a: up} plus {a: down, b: up} gives {a:
                                // down, b: up}, and both fields receive that merged map.
                                val newUpdatedOutcomesKfStateChange = lineItemsListState.outcomesKfStateChange + msg.updatedOutcomes
                                copy(
                                    lineItemsListState = lineItemsListState.copy(
                                        outcomesKfStateChange = newUpdatedOutcomesKfStateChange,
                                        latestOutcomesKfStateChange = newUpdatedOutcomesKfStateChange
                                    )
                                )
                            }
                            .run {
                                // Championships removed by the update no longer stay open.
                                copy(
                                    lineItemsListState = lineItemsListState.copy(
                                        openedChampionships = lineItemsListState
                                            .openedChampionships
                                            .removeItems(msg.structuralChanges.removedChampionshipIds)
                                    )
                                )
                            }
                            .run {
                                // Likewise, open dependent events are dropped for main events the
                                // update removed.
                                copy(
                                    lineItemsListState = lineItemsListState.copy(
                                        openedDepEvents = lineItemsListState
                                            .openedDepEvents
                                            .removeItems(msg.structuralChanges.removedMainEventIds)
                                    )
                                )
                            }
                            .reCalculateOutcomeFilterState()
                            .reCalculateSportsFilterState()
                            .reCalculateItemProcessingStateCommon()
                    }

                    is Message.ResetOutcomesCoefficientStateChange -> {
                        // Example: with changes recorded for outcomes a and b, a reset listing a
                        // leaves only b.
                        loadedState.copy(
                            lineItemsListState = loadedState.lineItemsListState.copy(
                                outcomesKfStateChange = loadedState
                                    .lineItemsListState
                                    .outcomesKfStateChange
                                    .toMutableMap()
                                    .apply {
                                        // Only the keys of resetUpdatedOutcomes matter; their
                                        // values are ignored. latestOutcomesKfStateChange is left
                                        // untouched here.
                                        msg.resetUpdatedOutcomes.keys.forEach { this.remove(it) }
                                    }
                            )
                        )
                    }

                    // Clears the three one-shot scroll targets. Within this reducer, the
                    // championship and event targets are set only on InitializationSuccess.
                    Message.ResetScrollToFlags -> {
                        loadedState.copy(
                            sportsFilterState = loadedState.sportsFilterState.copy(
                                scrollToSportWithPosition = null
                            ),
                            lineItemsListState = loadedState.lineItemsListState.copy(
                                scrollToChampionshipWithId = null,
                                scrollToEventWithId = null
                            )
                        )
                    }

                    is Message.ChangeBetScrollAnalyticsState -> {
                        // Bet-scroll logging starts as true on InitializationSuccess; this message
                        // turns it on or off.
                        loadedState.copy(
                            lineItemsListState = loadedState.lineItemsListState.copy(
                                isNeedToLogBetScrollAnalytics = msg.isEnabled
                            )
                        )
                    }

                    is Message.ChangeAnalyticsDisplayingScreenData -> {
                        // New data starts a new period by replacing both dates; otherwise only the
                        // end date moves. Example: start 1000 and end 2000 plus a non-new message
                        // with end 3000 give start 1000 and end 3000.
                        if (msg.isNewData) {
                            loadedState.copy(
                                lineAnalyticsState = loadedState.lineAnalyticsState.copy(
                                    displayingScreenData = loadedState.lineAnalyticsState.displayingScreenData.copy(
                                        startDateMs = msg.analyticsData.startDateMs,
                                        endDateMs = msg.analyticsData.endDateMs
                                    )
                                )
                            )
                        } else {
                            loadedState.copy(
                                lineAnalyticsState = loadedState.lineAnalyticsState.copy(
                                    displayingScreenData = loadedState.lineAnalyticsState.displayingScreenData.copy(
                                        endDateMs = msg.analyticsData.endDateMs
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }

    }

    // Raised by StartLineSettingsApplying. While it is set, the processing state recalculates to
    // Loading.
    private fun State.Loaded.startApplyingFilter(): State.Loaded {
        return copy(
            lineItemsListState = lineItemsListState.copy(
                isApplyingFilterSettings = true
            )
        )
    }

    // Cleared by StopLineSettingsApplying and FirstChampionshipsLoadedSuccess.
    private fun State.Loaded.stopApplyingFilter(): State.Loaded {
        return copy(
            lineItemsListState = lineItemsListState.copy(
                isApplyingFilterSettings = false
            )
        )
    }

    // Opened championships are one set of ids, so repeated opens or closes leave it equal.
    private fun State.Loaded.openChampionship(
        championshipId: ChampionshipId
    ): State.Loaded {
        return copy(
            lineItemsListState = lineItemsListState.copy(
                openedChampionships = lineItemsListState.openedChampionships.addItem(
                    itemForAdded = championshipId
                )
            )
        )
    }

    private fun State.Loaded.closeChampionship(
        championshipId: ChampionshipId
    ): State.Loaded {
        return copy(
            lineItemsListState = lineItemsListState.copy(
                openedChampionships = lineItemsListState.openedChampionships.removeItem(
                    itemForRemoved = championshipId
                )
            )
        )
    }

    // isLoadingEvents is keyed by championship id, so several championships can be loading events
    // at the same time.
    private fun State.Loaded.startLoadingEvents(
        championshipId: ChampionshipId
    ): State.Loaded {
        return copy(
            lineItemsListState = lineItemsListState.copy(
                isLoadingEvents = lineItemsListState.isLoadingEvents.addItem(
                    itemForAdded = championshipId
                )
            )
        )
    }

    private fun State.Loaded.stopLoadingEvents(
        championshipId: ChampionshipId
    ): State.Loaded {
        return copy(
            lineItemsListState = lineItemsListState.copy(
                isLoadingEvents = lineItemsListState.isLoadingEvents.removeItem(
                    itemForRemoved = championshipId
                )
            )
        )
    }

    // Replaces sports and dependent events wholesale. It touches neither the filters nor the
    // processing state, so callers chain the recalculations after it.
    private fun State.Loaded.updateLineData(
        newLineSports: LineSports,
        newDepEvents: Map<EventId, Events>
    ): State.Loaded {
        return copy(
            lineItemsListState = lineItemsListState.copy(
                lineSports = newLineSports,
                depEvents = newDepEvents
            )
        )
    }

    // Delegates to the LineSportsFilterState extension of the same name. The receiver is
    // sportsFilterState, so this is not recursion.
    private fun State.Loaded.updateCheckedSport(sportId: SportId): State.Loaded {
        return copy(
            sportsFilterState = sportsFilterState.updateCheckedSport(
                checkedSportId = sportId
            )
        )
    }

    // isLoadingChampionships is keyed by sport id, whereas isLoadingEvents is keyed by
    // championship id.
    private fun State.Loaded.addLoadingChampionshipsSportId(sportId: SportId): State.Loaded {
        return copy(
            lineItemsListState = lineItemsListState.copy(
                isLoadingChampionships = lineItemsListState.isLoadingChampionships.addItem(sportId)
            )
        )
    }

    private fun State.Loaded.removeLoadingChampionshipsSportId(sportId: SportId): State.Loaded {
        return copy(
            lineItemsListState = lineItemsListState.copy(
                isLoadingChampionships = lineItemsListState.isLoadingChampionships.removeItem(sportId)
            )
        )
    }

    // Rebuilds the sport list from the map values in map order, so the list follows whatever
    // lineSports now holds.
    private fun State.Loaded.reCalculateSportsFilterState(): State.Loaded {
        return copy(
            sportsFilterState = sportsFilterState.updateSports(
                newSports = lineItemsListState.lineSports.value.values.toList()
            )
        )
    }

    // Recomputes the outcome filter for the checked sport and keeps the template already chosen
    // for it, or null if there is none.
    private fun State.Loaded.reCalculateOutcomeFilterState(): State.Loaded {
        val sportsId = checkedSportId()
        val sportChampionships = championships(sportsId)
        return copy(
            outcomeFilterState = outcomeFilterState.update(
                sportId = sportsId,
                checkTemplateId = outcomeFilterState.checkedOutcomeFilterItem[sportsId],
                championships = sportChampionships,
                depEvents = lineItemsListState.depEvents
            )
        )
    }

    // Checks run in order: an existing Error survives unless a reset is asked for. Next, if no
    // championships are loading for the checked sport and no filter is being applied, the
    // championships decide between the empty kinds and Loaded. Any other case gives Loading.
    private fun State.Loaded.reCalculateItemProcessingState(isNeedResetErrorState: Boolean): State.Loaded {
        val sportsId = checkedSportId()
        val sportChampionships = championships(sportsId)
        val isChampionshipsLoading = isChampionshipsLoading(sportsId)
        val isApplyingFilterSettings = lineItemsListState.isApplyingFilterSettings

        return copy(
            lineItemsListState = lineItemsListState.copy(
                itemsProcessingState = when {
                    lineItemsListState.itemsProcessingState is ItemsProcessingState.Error && !isNeedResetErrorState -> {
                        /* old error state not resets, need to save it */
                        lineItemsListState.itemsProcessingState
                    }

                    // Example: while championships for the checked sport are loading, the result
                    // is Loading. Once they are done, an empty set under non-default settings
                    // gives EmptyWithAppliedFilter.
                    !isChampionshipsLoading && !isApplyingFilterSettings -> {
                        when {
                            // A sport missing from the data is Empty whatever the settings are.
                            sportChampionships == null -> {
                                ItemsProcessingState.Empty
                            }

                            // Must come before the plain empty case, because both match an empty
                            // set.
                            sportChampionships.value.isEmpty() && !lineSettingsState.isDefaultSettings -> {
                                ItemsProcessingState.EmptyWithAppliedFilter
                            }

                            sportChampionships.value.isEmpty() -> {
                                ItemsProcessingState.Empty
                            }

                            else -> {
                                ItemsProcessingState.Loaded
                            }
                        }
                    }

                    else -> {
                        ItemsProcessingState.Loading
                    }
                }
            )
        )
    }

    // Used by StartLineSettingsApplying, OpenSport and OpenSportAndStartLoadingChampionships,
    // where the previous error is discarded.
    private fun State.Loaded.reCalculateItemProcessingStateWithResetErrorState(): State.Loaded {
        return reCalculateItemProcessingState(
            isNeedResetErrorState = true
        )
    }

    // Used after data arrives or filter application stops, so an error already shown stays.
    private fun State.Loaded.reCalculateItemProcessingStateCommon(): State.Loaded {
        return reCalculateItemProcessingState(
            isNeedResetErrorState = false
        )
    }
}
