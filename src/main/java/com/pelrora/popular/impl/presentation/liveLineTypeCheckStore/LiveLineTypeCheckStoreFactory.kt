/*
 * Builds the live/line switch store by delegating to a store made by the injected factory. The
 * store starts in Live(true) and has no bootstrapper. The executor is supplied as a lambda so the
 * store factory can build it. Each executor it builds gets the same analytics manager and
 * destination id.
 */
package com.pelrora.popular.impl.presentation.liveLineTypeCheckStore

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.pelrora.popular.analytics.IPopularAnalyticsManager

class LiveLineTypeCheckStoreFactory(
    private val storeFactory: StoreFactory,
    private val popularAnalyticsManager: IPopularAnalyticsManager,
    private val currentDestinationId: Int?
) {
    private val executorFactory: () -> LiveLineTypeCheckExecutorImpl = {
        LiveLineTypeCheckExecutorImpl(
            popularAnalyticsManager = popularAnalyticsManager,
            currentDestinationId = currentDestinationId
        )
    }

    fun create(): LiveLineTypeCheckStore =
        object : LiveLineTypeCheckStore,
            Store<LiveLineTypeCheckIntent, LiveLineTypeCheckState, LiveLineTypeCheckLabels>
            by storeFactory.create(
                name = LiveLineTypeCheckStore::class.simpleName ?: "LiveLineTypeCheckStore",
                initialState = LiveLineTypeCheckState.Live(true),
                bootstrapper = null,
                executorFactory = executorFactory,
                reducer = LiveLineTypeCheckReducer()
            ) {}
}
