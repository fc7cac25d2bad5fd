/*
 * Reduces the line scoreboard store's messages onto a state that is one of Initial, Success, Error
 * or Finished. A first EventLoaded turns Initial into Success, and later loads refresh an existing
 * Success while keeping the user's open groups, search mode and text. Filter, group-click and
 * search messages only change a Success state; in every other state they return it unchanged.
 * EventLoading marks a Success as reloading or turns an Error back into Initial so a retry can
 * run. EventLoadedFail and EventFinished replace whatever state is current.
 */
package com.pelrora.lineScoreboard.impl.domain.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardFilterDomain
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroupDefaultState
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore.State.Error
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore.State.Finished
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore.State.Initial
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore.State.Success
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStoreFactory.Message.EventLoaded
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStoreFactory.Message.EventLoadedFail
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStoreFactory.Message.EventLoading
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStoreFactory.Message.OutcomeGroupClicked
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStoreFactory.Message.OutcomesFiltered

internal class LineScoreboardReducer : Reducer<LineScoreboardStore.State, LineScoreboardStoreFactory.Message> {

    /**
     * Each branch either returns the receiver unchanged or builds a new state from it and the
     * message, so the result depends only on those two.
     */
    override fun LineScoreboardStore.State.reduce(msg: LineScoreboardStoreFactory.Message): LineScoreboardStore.State {
        return when (msg) {
            is EventLoaded -> {
                // A load arriving after an error or after finishing is ignored. In Success, the
                // copy leaves openOutcomesGroups, closedOutcomesGroups, isSearch and
                // toolbarSearchText untouched, so a refresh keeps the user's UI choices.
                when (this) {
                    // не делаем ничего если произошла ошибка
                    is Error, is Finished -> {
                        this
                    }

                    is Initial -> {
                        val event = msg.event
                        val mainGroups = msg.mainGroups
                        val depGroups = msg.depGroups
                        // Only main groups whose default state is Open start expanded; dependent
                        // groups are never put in the initial open set.
                        val openedOutcomeGroups =
                            mainGroups.filter { lineScoreboardOutcomesGroup -> lineScoreboardOutcomesGroup.outcomeGroupState == LineScoreboardOutcomesGroupDefaultState.Open }
                                .toSet()
                        // Nothing has been collapsed by the user yet, so the closed set starts
                        // empty.
                        val closedOutcomeGroups = setOf<LineScoreboardOutcomesGroup>()
                        // data load success
                        Success(
                            scoreboard = event,
                            isInitializing = false,
                            mainGroups = mainGroups,
                            depGroups = depGroups,
                            filteredGroups = msg.filteredGroups,
                            openOutcomesGroups = openedOutcomeGroups,
                            closedOutcomesGroups = closedOutcomeGroups,
                            changedOutcomes = msg.changedOutcomes,
                            filters = msg.filters,
                            dependsFilters = msg.dependsFilters,
                            checkedFilterId = msg.checkedFilterId,
                            dependsCheckedFilterId = msg.dependsCheckedFilterId,
                            isSearch = false,
                            toolbarSearchText = ""
                        )
                    }

                    is Success -> {
                        // переиспользуем стейт, если пришли новые данные с бека

                        // ОБНОВЛЯЕМ checkedFilterId на случай, если checkedFilterId развалился
                        val checkedFilterId = if (msg.filters.any { it.id.value.toInt() == this.checkedFilterId }) {
                            // The previous choice survives only if the new filter list still has
                            // that id. For example, with a checked id of 5 and new filters 1 and
                            // 5, it stays 5; with new filters 1 and 3, it falls back to the
                            // AllFilter id.
                            this.checkedFilterId
                        } else {
                            // ищем all фильтр
                            LineScoreboardFilterDomain.AllFilter.id.value.toInt()
                        }

                        // ОБНОВЛЯЕМ dependsCheckedFilterId на случай, если dependsCheckedFilterId развалился
                        val dependsCheckedFilterId =
                            if (this.checkedFilterId == LineScoreboardFilterDomain.StatisticsFilter.id.value.toInt()) {
                                // The dependent choice is kept only when the previous checked
                                // filter was the statistics filter. The test reads
                                // this.checkedFilterId, the old value, not the one just recomputed
                                // above.
                                if (msg.dependsFilters.any { it.id.value.toInt() == this.dependsCheckedFilterId }) {
                                    this.dependsCheckedFilterId
                                } else {
                                    // If the old dependent id is gone, the first dependent filter
                                    // is chosen; an empty dependsFilters list yields null.
                                    msg.dependsFilters.firstOrNull()?.id?.value?.toInt()
                                }
                            } else {
                                // Outside the statistics filter there is no dependent selection.
                                null
                            }

                        // Сохраняем новые изменения и продолжаем использовать фильтры
                        this.copy(
                            isInitializing = false,
                            scoreboard = msg.event,
                            mainGroups = msg.mainGroups,
                            depGroups = msg.depGroups,
                            filteredGroups = msg.filteredGroups,
                            changedOutcomes = msg.changedOutcomes,
                            filters = msg.filters,
                            dependsFilters = msg.dependsFilters,
                            checkedFilterId = checkedFilterId,
                            dependsCheckedFilterId = dependsCheckedFilterId
                        )
                    }
                }
            }

            is EventLoadedFail -> {
                // This branch runs from any state, including Success, and drops the loaded data.
                // It keeps both ids so a later EventLoading can rebuild Initial from them.
                Error(
                    eventId = msg.eventId,
                    depEventId = msg.depEventId,
                    errorMessage = msg.errorMessage
                )
            }

            is OutcomesFiltered -> {
                when (this) {
                    is Error, is Initial, is Finished -> {
                        this
                    }

                    is Success -> {
                        // The filtered groups and both filter ids come ready-made in the message
                        // and are stored as they are, without checking them against the filter
                        // lists.
                        this.copy(
                            filteredGroups = msg.filteredOutcomeGroups,
                            checkedFilterId = msg.checkedFilterId,
                            dependsCheckedFilterId = msg.dependsCheckedFilterId
                        )
                    }
                }
            }

            is OutcomeGroupClicked -> {
                when (this) {
                    is Error, is Initial, is Finished -> {
                        this
                    }

                    is Success -> {
                        // Both sets are replaced wholesale rather than merged, so the message must
                        // carry the complete open and closed sets.
                        this.copy(
                            openOutcomesGroups = msg.openedOutcomeGroups,
                            closedOutcomesGroups = msg.closedOutcomeGroups
                        )
                    }
                }
            }

            is EventLoading -> {
                when (this) {
                    is Initial, is Finished -> {
                        // Finished stays Finished here; only EventLoadedFail can move the state
                        // out of Finished.
                        this
                    }

                    is Success -> {
                        // The old data stays visible while isInitializing is true; the next
                        // EventLoaded sets it back to false.
                        this.copy(
                            isInitializing = true
                        )
                    }

                    // для повторной перезагрузки переходим в состояние Initial
                    is Error -> {
                        // Because Initial carries the same ids, the next EventLoaded goes through
                        // the Initial branch and rebuilds Success from scratch, reopening the
                        // default groups.
                        Initial(
                            eventId = this.eventId,
                            depEventId = this.depEventId
                        )
                    }
                }
            }

            is LineScoreboardStoreFactory.Message.ShowToolbarSearch -> {
                when (this) {
                    is Error -> {
                        this
                    }

                    is Initial -> {
                        this
                    }

                    is Finished -> {
                        this
                    }

                    is Success -> {
                        // Entering search mode keeps any text already typed.
                        this.copy(isSearch = true)
                    }
                }
            }

            LineScoreboardStoreFactory.Message.HideToolbarSearch -> {

                when (this) {
                    is Error -> {
                        this
                    }

                    is Initial -> {
                        this
                    }

                    is Finished -> {
                        this
                    }

                    is Success -> {
                        // Hiding search also clears the text, so the next ShowToolbarSearch starts
                        // with an empty field.
                        this.copy(
                            isSearch = false,
                            toolbarSearchText = ""
                        )
                    }
                }
            }

            is LineScoreboardStoreFactory.Message.OnToolbarInputSearchText -> {

                when (this) {
                    is Error -> {
                        this
                    }

                    is Initial -> {
                        this
                    }

                    is Finished -> {
                        this
                    }

                    is Success -> {
                        // The text is stored exactly as typed, with no trimming.
                        this.copy(toolbarSearchText = msg.searchText)
                    }
                }
            }

            LineScoreboardStoreFactory.Message.EventFinished -> {
                // Finished is used as a single shared value, and it replaces any current state,
                // including loaded data.
                Finished
            }
        }
    }
}
