/*
 * Collects results from the items-list updater flow and turns each one into store messages,
 * navigation labels or outcome emissions on the shared executor. An old app version or a block at
 * startup publishes a navigation label after a short pause. Common and update errors set the error
 * state and cancel the job of the coroutine doing the collecting. Successful updates are applied
 * only while the store reads Loaded. Old and new line data are diffed on Dispatchers.Default, then
 * the executor receives an UpdateAllData message, a DataWillBeUpdated label and the updated
 * outcomes, in that order.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store

import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainUseCaseResultV2
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.findStructuralChanges

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class FavoritesScreenLineUpdatesCollector(
    private val executor: FavoritesScreenLineExecutorImpl,
    private val stateProvider: () -> FavoritesScreenLineStore.State
) :
    FlowCollector<ItemsListDomainUseCaseResultV2<LineSports, Events>> {
    override suspend fun emit(
        value: ItemsListDomainUseCaseResultV2<LineSports, Events>
    ) {
        when (value) {
            ItemsListDomainUseCaseResultV2.InitializeError.OldApplicationVersionError -> {
                // A 300 ms pause runs before the navigation label is published; the block-screen
                // branch below uses the same pause.
                delay(300)
                executor.publish(
                    FavoritesScreenLineStore.Label.NavigateToUpdaterScreen
                )
            }

            ItemsListDomainUseCaseResultV2.InitializeError.TechnicalWorksOrBlockAppError -> {
                delay(300)
                executor.publish(
                    FavoritesScreenLineStore.Label.NavigateToBlockScreen
                )
            }

            is ItemsListDomainUseCaseResultV2.InitializeError.CommonError -> {
                // Cancels the job of the coroutine running this collector, so no further results
                // are collected after a common startup error.
                coroutineContext.job.cancel()
                executor.dispatch(
                    FavoritesScreenLineMessage.SetErrorState
                )
            }

            is ItemsListDomainUseCaseResultV2.InitializeSuccess -> {
                val resultMessage = FavoritesScreenLineMessage.InitializationSuccess(
                    value.sports,
                    value.dependEvents,
                    timeMark = executor.appClockRepository.getAppClock().unixEpochSeconds
                )
                executor.dispatch(
                    resultMessage
                )
            }

            is ItemsListDomainUseCaseResultV2.UpdatedError -> {
                // An empty favorites id set is not shown as an error
                if (value.throwable !is IItemsListDomainRemoteDataSource.Companion.ItemsListDomainRemoteDataSourceException.EmptyEventIdsException) {
                    executor.dispatch(FavoritesScreenLineMessage.SetErrorState)
                }
                // The job is cancelled on every update error, including the empty-ids case, which
                // dispatches no error state.
                coroutineContext.job.cancel()
            }

            is ItemsListDomainUseCaseResultV2.UpdatedSuccess -> {
                // The state is read when the update arrives, not when the update was requested.
                val currentValueFromStore = stateProvider()
                // Updates that arrive while the store is Error, Initial or Empty are dropped, so
                // only an already loaded list is patched.
                if (
                    currentValueFromStore is FavoritesScreenLineStore.State.Error
                    || currentValueFromStore == FavoritesScreenLineStore.State.Initial
                    || currentValueFromStore == FavoritesScreenLineStore.State.Empty
                ) {
                    return
                }


                if (currentValueFromStore is FavoritesScreenLineStore.State.Loaded) {
                    val oldSports =
                        currentValueFromStore.lineEventsListItemsListState.sports
                    val oldListOfEvents =
                        currentValueFromStore.lineEventsListItemsListState.depEvents
                    val newSports = value.sports
                    val newAllDependEvents = value.dependEvents

                    // The structural diff compares old against new sports and dependent events.
                    // Its single result goes into both the message and the label, so both describe
                    // the same change.
                    val structuralChangesType =
                        withContext(Dispatchers.Default) {
                            findStructuralChanges(
                                oldSports,
                                oldListOfEvents,
                                newSports,
                                newAllDependEvents
                            )
                        }
                    executor.dispatch(
                        FavoritesScreenLineMessage.UpdateAllData(
                            value.sports,
                            value.dependEvents,
                            value.updatedOutcomes,
                            structuralChanges = structuralChangesType
                        )
                    )
                    executor.publish(
                        FavoritesScreenLineStore.Label.DataWillBeUpdated(
                            sports = newSports,
                            dependEvents = newAllDependEvents,
                            structuralChanges = structuralChangesType
                        )
                    )
                    // Updated outcomes are emitted last, after the store message and the label
                    // carry the new data.
                    executor.mutableStateFlow.emit(value.updatedOutcomes)
                }
            }
        }
    }
}
