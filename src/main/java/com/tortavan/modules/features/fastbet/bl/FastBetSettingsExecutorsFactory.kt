/*
 * Builds executors for the fast bet settings store by passing injected intent and action delegate
 * sets, a dispatchers provider and a logger into a DelegationSuspendExecutor. Both delegate sets
 * arrive wrapped in Kotlin Lazy, so they are resolved only when the returned function first runs,
 * not when the factory is constructed.
 */
package com.tortavan.modules.features.fastbet.bl

import com.arkivanov.mvikotlin.core.store.Executor
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.ExecutorsFactory
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import me.tatarka.inject.annotations.Inject

/**
 * Kotlin Lazy caches its value after the first read, so every executor built by one factory
 * instance receives the same two delegate sets.
 */
class FastBetSettingsExecutorsFactory @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val logger: Logger,
    private val actionDelegates: Lazy<Set<ActionCoroutineExecutorDelegate<FastBetSettingsStoreFactory.Action,
            FastBetSettingsStore.State,
            FastBetSettingsStoreFactory.Message,
            FastBetSettingsStore.Label>>>,
    private val intentDelegates: Lazy<Set<IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent,
            FastBetSettingsStore.State,
            FastBetSettingsStoreFactory.Message,
            FastBetSettingsStore.Label>>>,
) : ExecutorsFactory<() -> Executor<FastBetSettingsStore.Intent,
        FastBetSettingsStoreFactory.Action,
        FastBetSettingsStore.State,
        FastBetSettingsStoreFactory.Message,
        FastBetSettingsStore.Label>> {

    /**
     * Returns a function rather than an executor; each call of that function builds a new
     * DelegationSuspendExecutor, and the first call is what resolves the two Lazy delegate sets.
     */
    override fun create(): () -> Executor<FastBetSettingsStore.Intent,
            FastBetSettingsStoreFactory.Action,
            FastBetSettingsStore.State,
            FastBetSettingsStoreFactory.Message,
            FastBetSettingsStore.Label> = {
        DelegationSuspendExecutor(
            intentDelegates = intentDelegates.value,
            actionDelegates = actionDelegates.value,
            dispatchersProvider = dispatchersProvider,
            logger = logger,
        )
    }
}
