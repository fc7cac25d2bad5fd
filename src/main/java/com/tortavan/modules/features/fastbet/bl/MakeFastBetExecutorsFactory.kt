/*
 * Builds executors for the make fast bet store by passing injected intent and action delegate
 * sets, a dispatchers provider and a logger into a DelegationSuspendExecutor. The delegate sets
 * are read through javax.inject Providers when an executor is created, not when the factory is
 * constructed.
 */
package com.tortavan.modules.features.fastbet.bl

import com.arkivanov.mvikotlin.core.store.Executor
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.ExecutorsFactory
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import javax.inject.Inject
import javax.inject.Provider

class MakeFastBetExecutorsFactory @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val logger: Logger,
    private val actionDelegates: Provider<@JvmSuppressWildcards Set<ActionCoroutineExecutorDelegate<MakeFastBetStoreFactory.Action,
            MakeFastBetStore.State,
            MakeFastBetStoreFactory.Message,
            MakeFastBetStore.Label>>>,
    private val intentDelegates: Provider<@JvmSuppressWildcards Set<IntentCoroutineExecutorDelegate<MakeFastBetStore.Intent,
            MakeFastBetStore.State,
            MakeFastBetStoreFactory.Message,
            MakeFastBetStore.Label>>>,
) : ExecutorsFactory<() -> Executor<MakeFastBetStore.Intent,
        MakeFastBetStoreFactory.Action,
        MakeFastBetStore.State,
        MakeFastBetStoreFactory.Message,
        MakeFastBetStore.Label>> {
    /**
     * Each call of the returned function calls Provider.get() again; whether that yields the same
     * set or a new one depends on how the binding is scoped.
     */
    override fun create(): () -> Executor<MakeFastBetStore.Intent,
            MakeFastBetStoreFactory.Action,
            MakeFastBetStore.State,
            MakeFastBetStoreFactory.Message,
            MakeFastBetStore.Label> = {
        DelegationSuspendExecutor(
            intentDelegates = intentDelegates.get(),
            actionDelegates = actionDelegates.get(),
            dispatchersProvider = dispatchersProvider,
            logger = logger,
        )
    }
}
