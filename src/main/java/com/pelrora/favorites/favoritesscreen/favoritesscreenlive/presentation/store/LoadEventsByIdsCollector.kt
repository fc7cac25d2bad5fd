/*
 * Handles each result of a live-events-by-ids stream for the favorites live store, turning it into
 * executor messages, labels and outcome emissions. A common initialization error sets the error
 * state and cancels the collecting coroutine. The two version and block errors wait briefly and
 * then publish a navigation label. A first success is dispatched with the app clock's epoch
 * seconds as a time mark. Later updates are applied only while the state from the provider is
 * Loaded: the old and new lists are diffed, then the update is dispatched, a label is published
 * and the updated outcomes are emitted.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store

import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainUseCaseResultV2
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.api.domain.models.sport.findStructuralChanges

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] for live events loaded by ids with subscription on updates
 * @param executor executor of the store
 * @param stateProvider lambda to get access to current state of the store
 */
internal class LoadEventsByIdsCollector(
    private val executor: FavoritesScreenLiveExecutorImpl,
    private val stateProvider: () -> FavoritesScreenLiveStore.State,
) : FlowCollector<ItemsListDomainUseCaseResultV2<LiveSportsDomain, LiveEventsDomain>> {
    /**
     * Runs once per stream element. Any cancellation it requests stops collection only at a later
     * cancellable suspension point.
     */
    override suspend fun emit(value: ItemsListDomainUseCaseResultV2<LiveSportsDomain, LiveEventsDomain>) {
        when (value) {
            is ItemsListDomainUseCaseResultV2.InitializeError.CommonError -> {
                // Cancels the Job of the coroutine that collects the stream, so no further results
                // are handled after this error.
                coroutineContext.job.cancel()
                executor.dispatch(FavoritesScreenLiveMessage.SetErrorState)
            }

            ItemsListDomainUseCaseResultV2.InitializeError.OldApplicationVersionError -> {
                // The 300 ms delay is cancellable. If the job is cancelled during it, the updater
                // label is never published.
                delay(300L)
                executor.publish(FavoritesScreenLiveStore.Label.NavigateToUpdaterScreen)
            }

            ItemsListDomainUseCaseResultV2.InitializeError.TechnicalWorksOrBlockAppError -> {
                // Same 300 ms cancellable pause as the version error, then the block-screen label.
                delay(300L)
                executor.publish(FavoritesScreenLiveStore.Label.NavigateToBlockScreen)
            }

            is ItemsListDomainUseCaseResultV2.InitializeSuccess -> {
                // The time mark is the app clock's epoch seconds read when this success arrives,
                // not when the data was produced.
                executor.dispatch(
                    FavoritesScreenLiveMessage.InitializationSuccess(
                        sports = value.sports,
                        dependEvents = value.dependEvents,
                        timeMark = executor.appClockRepository.getAppClock().unixEpochSeconds,
                    )
                )
            }

            is ItemsListDomainUseCaseResultV2.UpdatedError -> {
                /**
                 * EmptyEventIdsException не считается ошибкой,
                 * поэтому состояние Error в этом случае не устанавливается.
                 * */
                if (value.throwable !is IItemsListDomainRemoteDataSource.Companion.ItemsListDomainRemoteDataSourceException.EmptyEventIdsException) {
                    executor.dispatch(FavoritesScreenLiveMessage.SetErrorState)
                }

                // Cancellation happens for every update error, including the empty-ids case, so
                // updating stops even when no error state is set.
                coroutineContext.job.cancel()
            }

            is ItemsListDomainUseCaseResultV2.UpdatedSuccess -> {
                // State is read fresh for each update. Results that arrive while the store is
                // Empty, Error or Initial are dropped with no dispatch, label or emission.
                val state = stateProvider()
                when (state) {
                    FavoritesScreenLiveStore.State.Empty -> Unit

                    is FavoritesScreenLiveStore.State.Error -> Unit

                    FavoritesScreenLiveStore.State.Initial -> Unit

                    is FavoritesScreenLiveStore.State.Loaded -> {
                        val oldSports = state.liveEventsListItemsListState.sports
                        val oldDependEvents = state.liveEventsListItemsListState.depEvents
                        val newSports = value.sports
                        val newDependEvents = value.dependEvents

                        // The structural diff runs on Dispatchers.Default. The one result is
                        // reused by both the message and the label below, so they always describe
                        // the same change.
                        val liveEventsStructuralChangesDomain = withContext(Dispatchers.Default) {
                            findStructuralChanges(
                                oldSports = oldSports,
                                oldDepEvents = oldDependEvents,
                                newSports = newSports,
                                newDepEvents = newDependEvents,
                            )
                        }

                        executor.dispatch(
                            FavoritesScreenLiveMessage.UpdateAllData(
                                sports = newSports,
                                dependEvents = newDependEvents,
                                updatedOutcomes = value.updatedOutcomes,
                                structuralChanges = liveEventsStructuralChangesDomain,
                            )
                        )
                        // The label carries the same new lists and structural changes as the
                        // message dispatched just before it.
                        executor.publish(
                            FavoritesScreenLiveStore.Label.DataWillBeUpdated(
                                sports = newSports,
                                dependEvents = newDependEvents,
                                structuralChanges = liveEventsStructuralChangesDomain,
                            )
                        )

                        // Updated outcomes are emitted last, after the update message and the
                        // label.
                        executor.mutableStateFlow.emit(value.updatedOutcomes)
                    }
                }
            }
        }
    }
}
