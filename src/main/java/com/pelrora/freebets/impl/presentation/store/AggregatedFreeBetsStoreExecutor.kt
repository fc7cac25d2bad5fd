/*
 * Feeds repository data into the store as UpdatedData messages. When the bootstrapper's Unit
 * action arrives, it dispatches the repository's current value, if any, then launches a coroutine
 * that collects the repository stream and skips null emissions. The running job is kept in a field
 * so that a repeated action does not start a second collector.
 */
package com.pelrora.freebets.impl.presentation.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class AggregatedFreeBetsStoreExecutor(
    private val aggFreeBetsRepository: AggFreeBetsRepository
) : CoroutineExecutor<
    AggregatedFreeBetsStore.AggregatedFreeBetsIntent,
    Unit,
    AggregatedFreeBetsStore.AggregatedFreeBetsState,
    AggregatedFreeBetsStoreFactory.Message,
    AggregatedFreeBetsStore.AggregatedFreeBetsLabel
    >() {

    private var initializationJob: Job? = null

    override fun executeAction(
        action: Unit,
        getState: () -> AggregatedFreeBetsStore.AggregatedFreeBetsState
    ) {
        // Sending the snapshot first updates the state before the stream emits anything; a null
        // snapshot leaves the empty initial state in place.
        aggFreeBetsRepository.current()?.let {
            dispatch(AggregatedFreeBetsStoreFactory.Message.UpdatedData(aggFreeBetsDomain = it))
        }
        initialize()
    }

    // Starts collecting repository updates unless a collection is already running.
    private fun initialize() {
        if (initializationJob == null || initializationJob?.isActive == false) {
            scope.launch {
                aggFreeBetsRepository
                    .stream()
                    .filterNotNull()
                    .collect { aggFreeBetsDomain ->
                        dispatch(
                            AggregatedFreeBetsStoreFactory.Message.UpdatedData(
                                aggFreeBetsDomain = aggFreeBetsDomain
                            )
                        )
                    }
            }.also { job ->
                initializationJob = job
            }.invokeOnCompletion {
                // Clearing the field when the job ends, including by cancellation, lets a later
                // initialize call launch a new collector.
                initializationJob = null
            }
        }
    }
}
