/*
 * Builds executors for the composite make-bet store. Each call of the returned lambda makes a new
 * DelegationSuspendExecutor, wired with the injected dispatchers, logger and sets of action and
 * intent delegates. Every executor made this way gets the same delegate set instances.
 */
package bc.modules.features.composite.bl.makebet

import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.logger.KMPLogger
import bc.core.api.mvi.domain.ExecutorsFactory
import bc.core.api.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.core.api.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore.Intent
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore.Label
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore.State
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStoreFactory.Action
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStoreFactory.Message

import com.arkivanov.mvikotlin.core.store.Executor

import me.tatarka.inject.annotations.Inject

/**
 * kotlin-inject constructs this and gathers the two delegate sets from the bindings that
 * contribute to them.
 */
@Inject
class CompositeMakeBetExecutorFactory(
    private val dispatchersProvider: KMPDispatchersProvider,
    private val logger: KMPLogger,
    private val actionDelegates: Set<ActionCoroutineExecutorDelegate<Action, State, Message, Label>>,
    private val intentDelegates: Set<IntentCoroutineExecutorDelegate<Intent, State, Message, Label>>,
) : ExecutorsFactory<() -> Executor<Intent, Action, State, Message, Label>> {

    /**
     * Returns a lambda rather than an executor, matching the executor factory shape MVIKotlin
     * stores take. Nothing is built until the lambda is invoked.
     */
    override fun create(): () -> Executor<Intent, Action, State, Message, Label> =
        {
            DelegationSuspendExecutor(
                dispatchersProvider = dispatchersProvider,
                logger = logger,
                actionDelegates = actionDelegates,
                intentDelegates = intentDelegates,
            )
        }
}
