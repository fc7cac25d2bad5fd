/*
 * Builds the store through the injected StoreFactory and returns it typed as
 * AggregatedFreeBetsStore by delegating every Store member to the created instance. The store
 * starts as Loaded with EmptyAggFreeBetsDomain. The bootstrapper sends one Unit action to the
 * executor, and the executor's UpdatedData messages go to the reducer.
 */
package com.pelrora.freebets.impl.presentation.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.pelrora.freebets.api.domain.models.aggFreeBets.AggFreeBetsDomain
import com.pelrora.freebets.api.domain.models.aggFreeBets.EmptyAggFreeBetsDomain
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository

internal class AggregatedFreeBetsStoreFactory(
    private val storeFactory: StoreFactory,
    private val aggFreeBetsRepository: AggFreeBetsRepository
) {

    /**
     * Kept as a lambda so the store factory can call it to get an executor, so each store gets its
     * own job field.
     */
    private val executorFactory = {
        AggregatedFreeBetsStoreExecutor(
            aggFreeBetsRepository = aggFreeBetsRepository
        )
    }

    fun create(): AggregatedFreeBetsStore =
        object : AggregatedFreeBetsStore, Store<
                AggregatedFreeBetsStore.AggregatedFreeBetsIntent,
                AggregatedFreeBetsStore.AggregatedFreeBetsState,
                AggregatedFreeBetsStore.AggregatedFreeBetsLabel
                > by storeFactory.create(
            name = "AggregatedFreeBetsStore",
            initialState = AggregatedFreeBetsStore.AggregatedFreeBetsState.Loaded(
                aggFreeBetsDomain = EmptyAggFreeBetsDomain
            ),
            bootstrapper = SimpleBootstrapper(Unit),
            executorFactory = executorFactory,
            reducer = AggregatedFreeBetsStoreReducer()
        ) {}

    /**
     * Carries a domain value from the executor to the reducer.
     */
    sealed interface Message {
        data class UpdatedData(
            val aggFreeBetsDomain: AggFreeBetsDomain,
        ) : Message
    }
}
