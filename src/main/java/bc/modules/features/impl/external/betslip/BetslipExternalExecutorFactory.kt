/*
 * Gives the betslip store a way to make executors. create returns a lambda, and each call of that
 * lambda builds a new DelegationSuspendExecutor from the injected dispatchers, logger and delegate
 * sets. The action and intent delegate sets are handed over as they are, with no filtering or
 * ordering done here.
 */
package bc.modules.features.impl.external.betslip

import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.logger.KMPLogger
import bc.core.api.mvi.domain.ExecutorsFactory
import bc.core.api.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.core.api.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import bc.modules.features.api.external.betslip.BetslipExternalStore.Intent
import bc.modules.features.api.external.betslip.BetslipExternalStore.Label
import bc.modules.features.api.external.betslip.BetslipExternalStore.State
import bc.modules.features.impl.external.betslip.BetslipExternalStoreFactory.Action
import bc.modules.features.impl.external.betslip.BetslipExternalStoreFactory.Message
import com.arkivanov.mvikotlin.core.store.Executor
import me.tatarka.inject.annotations.Inject

class BetslipExternalExecutorFactory @Inject constructor(
    private val dispatchersProvider: KMPDispatchersProvider,
    private val logger: KMPLogger,
    private val actionDelegates: Set<ActionCoroutineExecutorDelegate<Action, State, Message, Label>>,
    private val intentDelegates: Set<IntentCoroutineExecutorDelegate<Intent, State, Message, Label>>
) : ExecutorsFactory<() -> Executor<Intent, Action, State, Message, Label>> {

    /**
     * Returning a factory lambda instead of one executor lets each invocation get a fresh
     * executor, while every executor shares the same captured delegate set objects.
     */
    override fun create(): () -> Executor<Intent, Action, State, Message, Label>
        = {
            DelegationSuspendExecutor(
                dispatchersProvider = dispatchersProvider,
                logger = logger,
                actionDelegates = actionDelegates,
                intentDelegates = intentDelegates
            )
        }
}
