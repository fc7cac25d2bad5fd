/*
 * Produces the executor supplier that the MVIKotlin store calls to get its executor. That executor
 * routes intents and actions to the injected sets of coroutine delegates.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.factories

import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusMessage
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusState
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusAction
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusIntent
import com.arkivanov.mvikotlin.core.store.Executor
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.ExecutorsFactory
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

/**
 * Matches the shape of the executorFactory argument of MVIKotlin's StoreFactory.create; Nothing as
 * the last type means the executor publishes no labels.
 */
internal typealias ExecutorProvider = () -> Executor<IdentStatusIntent, IdentStatusAction, IdentStatusState, IdentStatusMessage, Nothing>

internal class IdentStatusExecutorFactory(
    private val dispatchersProvider: DispatchersProvider,
    private val logger: Logger,
    private val intentDelegates: Set<IntentCoroutineExecutorDelegate<IdentStatusIntent, IdentStatusState, IdentStatusMessage, Nothing>>,
    private val actionDelegates: Set<ActionCoroutineExecutorDelegate<IdentStatusAction, IdentStatusState, IdentStatusMessage, Nothing>>,
) : ExecutorsFactory<ExecutorProvider> {

    // Each call of the returned lambda builds a new DelegationSuspendExecutor, and all such
    // executors share the same dispatchers, logger and delegate sets held by this factory.
    override fun create(): ExecutorProvider = {
        DelegationSuspendExecutor(dispatchersProvider, logger, intentDelegates, actionDelegates)
    }
}
