/*
 * Supplies the executor factory lambda that the fast-bet store factory hands to MVIKotlin's
 * StoreFactory. Each time the lambda runs, it builds a new DelegationSuspendExecutor from the
 * shared dispatchers provider and logger, plus the action and intent delegate sets fetched from
 * their Providers at that moment. As a result, the delegate sets are resolved when an executor is
 * made, not when this factory is constructed.
 */
package com.tortavan.modules.features.impl.fastbet.external

import com.arkivanov.mvikotlin.core.store.Executor
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.ExecutorsFactory
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import javax.inject.Inject
import javax.inject.Provider

class FastBetExternalApiExecutorFactory @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val logger: Logger,
    private val actionDelegates: Provider<@JvmSuppressWildcards Set<ActionCoroutineExecutorDelegate<FastBetExternalApiStoreFactory.Action, FastBetExternalApiStore.State, FastBetExternalApiStoreFactory.Message, FastBetExternalApiStore.Label>>>,
    private val intentDelegates: Provider<@JvmSuppressWildcards Set<IntentCoroutineExecutorDelegate<FastBetExternalApiStore.Intent, FastBetExternalApiStore.State, FastBetExternalApiStoreFactory.Message, FastBetExternalApiStore.Label>>>,
) : ExecutorsFactory<() -> Executor<FastBetExternalApiStore.Intent, FastBetExternalApiStoreFactory.Action, FastBetExternalApiStore.State, FastBetExternalApiStoreFactory.Message, FastBetExternalApiStore.Label>> {
    /**
     * Because get() is called inside the lambda, each executor receives whatever set the Provider
     * yields at that moment; for unscoped delegate bindings, that means fresh delegate instances
     * per executor.
     */
    override fun create(): () -> Executor<FastBetExternalApiStore.Intent, FastBetExternalApiStoreFactory.Action, FastBetExternalApiStore.State, FastBetExternalApiStoreFactory.Message, FastBetExternalApiStore.Label> = {
        DelegationSuspendExecutor(
            dispatchersProvider = dispatchersProvider,
            logger = logger,
            actionDelegates = actionDelegates.get(),
            intentDelegates = intentDelegates.get(),
        )
    }
}
