/*
 * Builds the executor for the standard global errors external API store as a
 * DelegationSuspendExecutor made from the injected dispatchers, logger and two sets of delegates.
 * The store factory calls create() and hands the returned lambda to MVIKotlin, which calls it to
 * get an executor when the store is built. Each call of the lambda makes a new executor, but every
 * one of them gets the same dispatcher, logger and delegate set references.
 */
package bc.modules.features.impl.standard.global.errors.external.impl

import bc.modules.features.bl.standard.global.errors.external.api.StandardGlobalErrorsExternalApiStore.Intent
import bc.modules.features.bl.standard.global.errors.external.api.StandardGlobalErrorsExternalApiStore.Label
import bc.modules.features.bl.standard.global.errors.external.api.StandardGlobalErrorsExternalApiStore.State
import bc.modules.features.impl.standard.global.errors.external.impl.StandardGlobalErrorsExternalApiStoreFactory.Action
import bc.modules.features.impl.standard.global.errors.external.impl.StandardGlobalErrorsExternalApiStoreFactory.Message

import com.arkivanov.mvikotlin.core.store.Executor
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.ExecutorsFactory
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

import me.tatarka.inject.annotations.Inject

/**
 * This class keeps no state of its own beyond these injected references. It only forwards them, so
 * what the executor does with intents and actions depends wholly on the delegates in the two sets.
 */
internal class StandardGlobalErrorsExternalApiExecutorFactory @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val logger: Logger,
    private val actionDelegates: Set<ActionCoroutineExecutorDelegate<Action, State, Message, Label>>,
    private val intentDelegates: Set<IntentCoroutineExecutorDelegate<Intent, State, Message, Label>>,
) : ExecutorsFactory<() -> Executor<Intent, Action, State, Message, Label>> {

    /**
     * A factory lambda is returned instead of an executor so that MVIKotlin decides when to build
     * it. Intent delegates are passed before action delegates in this call.
     */
    override fun create(): () -> Executor<Intent, Action, State, Message, Label> = {
        DelegationSuspendExecutor(
            dispatchersProvider,
            logger,
            intentDelegates,
            actionDelegates
        )
    }
}
