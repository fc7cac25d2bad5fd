/*
 * Builds the executor for the favorites store by wrapping a delegation-based suspend executor
 * around the injected action and intent delegates. The store factory hands the function returned
 * by create() to MVIKotlin, which calls it to obtain the executor. The delegate sets are resolved
 * from their providers only at that point.
 */
package com.tortavan.modules.features.impl.external.favorites

import com.arkivanov.mvikotlin.core.store.Executor
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.ExecutorsFactory
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import javax.inject.Inject
import javax.inject.Provider

class FavoritesExternalApiExecutorFactory @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val logger: Logger,
    private val actionDelegates: Provider<Set<@JvmSuppressWildcards ActionCoroutineExecutorDelegate<ACTION, STATE, MESSAGE, LABEL>>>,
    private val intentDelegates: Provider<Set<@JvmSuppressWildcards IntentCoroutineExecutorDelegate<INTENT, STATE, MESSAGE, LABEL>>>,
) : ExecutorsFactory<() -> Executor<INTENT, ACTION, STATE, MESSAGE, LABEL>> {

    /**
     * Returns a function, not an executor. Each time it is called it builds a new executor and
     * calls get() on both providers again, so calling create() alone resolves no delegates.
     */
    override fun create(): () -> Executor<INTENT, ACTION, STATE, MESSAGE, LABEL> = {
        DelegationSuspendExecutor(
            dispatchersProvider = dispatchersProvider,
            logger = logger,
            actionDelegates = actionDelegates.get(),
            intentDelegates = intentDelegates.get()
        )
    }
}
