/*
 * Assembles a ClockStore whose initial state comes from one getNow call and whose executor builds
 * its own repository over the same getNow. The returned object delegates every Store member to the
 * store made by storeFactory. With no bootstrapper, ticking begins only after an OnStart intent.
 */
package com.pelrora.clock.impl.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.clock.api.domain.model.AppClock
import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.clock.impl.data.repositories.AppClockRepositoryImpl

class ClockStoreFactory(
    private val storeFactory: StoreFactory,
    private val getNow: () -> Long,
) {
    /**
     * Kept as a lambda so the store factory can build the executor and its repository whenever it
     * needs one.
     */
    private val executorFactory: () -> CoroutineExecutor<ClockIntent, ClockAction, ClockState, ClockMessage, ClockLabels> =
        {
            ClockExecutorImpl(
                appClockRepository = AppClockRepositoryImpl(getNow = getNow),
            )
        }

    private fun createInitialState(): ClockState {
        return ClockState(appClock = AppClock(unixEpochSeconds = getNow()))
    }

    fun create(): ClockStore {
        return object :
            ClockStore,
            Store<ClockIntent, ClockState, ClockLabels> by storeFactory.create(
                name = ClockStore::class.simpleName ?: "ClockStore",
                initialState = createInitialState(),
                bootstrapper = null,
                executorFactory = executorFactory,
                reducer = ClockReducer(),
            ) {}
    }
}
