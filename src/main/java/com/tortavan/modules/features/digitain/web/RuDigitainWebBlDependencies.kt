/*
 * Supplies the common Digitain web business-logic dependencies with empty sets of segmented intent
 * and action delegates. The store factory, dispatchers, logger, router and token storage are
 * forwarded unchanged. The base class gets the same dependencies here plus no additional
 * delegates.
 */
package com.tortavan.modules.features.digitain.web

import bc.core.network.ObserveTokenStorage
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.digitain.web.store.DigitainWebAction
import com.tortavan.modules.features.digitain.web.store.DigitainWebIntent
import com.tortavan.modules.features.digitain.web.store.DigitainWebMessage
import com.tortavan.modules.features.digitain.web.store.DigitainWebState

internal class RuDigitainWebBlDependencies(
    mviStoreFactory: StoreFactory,
    coroutineDispatchersProvider: DispatchersProvider,
    logger: Logger,
    router: Router,
    tokenStorage: ObserveTokenStorage
) : CommonDigitainWebBlDependencies(
    segmentedIntentDelegates = getNetIntentDelegates(),
    segmentedActionDelegates = getNetActionDelegates(),
    mviStoreFactory = mviStoreFactory,
    coroutineDispatchersProvider = coroutineDispatchersProvider,
    logger = logger,
    router = router,
    tokenStorage = tokenStorage
) {
    /**
     * These helpers live in the companion because they are called in the superclass constructor
     * arguments, where instance members are not yet usable.
     */
    companion object {
        /**
         * Returns a new empty set on each call. Its element type must match the store's intent,
         * state and message types for the base constructor to accept it.
         */
        private fun getNetIntentDelegates(): Set<IntentCoroutineExecutorDelegate<DigitainWebIntent, DigitainWebState, DigitainWebMessage, Nothing>> =
            setOf()

        private fun getNetActionDelegates(): Set<ActionCoroutineExecutorDelegate<DigitainWebAction, DigitainWebState, DigitainWebMessage, Nothing>> =
            setOf()
    }
}
