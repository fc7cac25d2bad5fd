/*
 * Implements an MVIKotlin Executor by handing intents and actions to injected delegates, each run
 * in its own coroutine. All launches share one scope built from a SupervisorJob, the provider's
 * unconfined dispatcher and a handler that passes uncaught failures to processError. Delegates
 * report back through dispatch and publish. Both switch to the main dispatcher before calling the
 * callbacks stored by init, so init must run first. Work off the main thread goes through
 * backgroundResult, and dispose cancels the scope along with every delegate coroutine still
 * running.
 */
package com.tortavan.modules.celebrity.mvi.domain.delegate

import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.utils.internal.atomic
import com.arkivanov.mvikotlin.utils.internal.initialize
import com.arkivanov.mvikotlin.utils.internal.requireValue
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DelegationSuspendExecutor<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any>(
    private val dispatchersProvider: DispatchersProvider,
    private val logger: Logger,
    private val intentDelegates: Set<IntentCoroutineExecutorDelegate<Intent, State, Message, Label>> = emptySet(),
    private val actionDelegates: Set<ActionCoroutineExecutorDelegate<Action, State, Message, Label>> = emptySet()
) : Executor<Intent, Action, State, Message, Label> {
    /**
     * Set once by init; the requireValue reads in state, dispatch and publish depend on that
     * having happened.
     */
    private val callbacks = atomic<Executor.Callbacks<State, Message, Label>>()
    /**
     * A function, not a snapshot: each call reads the callbacks' current state.
     */
    val state = { callbacks.requireValue().state }

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            processError(exception)
        }
    }
    /**
     * The SupervisorJob keeps one delegate's failure from cancelling the scope or sibling
     * coroutines.
     */
    private val scope = CoroutineScope(
        SupervisorJob() +
                dispatchersProvider.unconfined() +
                exceptionHandler
    )

    internal fun processError(error: Throwable) {
        logger.throwIfDebug(error)
    }

    override fun init(callbacks: Executor.Callbacks<State, Message, Label>) {
        this.callbacks.initialize(callbacks)
    }

    override fun executeIntent(intent: Intent) {
        // Only reports an intent that no delegate claims; the launch loop below still covers every
        // delegate.
        if (intentDelegates.none { it.canProcess(intent) }) {
            logger.throwIfDebug("Execute intent $intent is not handled.")
        }
        intentDelegates.forEach { delegate ->
            scope.launch {
                delegate.executeIntent(intent, this@DelegationSuspendExecutor, scope)
            }
        }
    }

    override fun executeAction(action: Action) {
        if (actionDelegates.none { it.canProcess(action) }) {
            logger.throwIfDebug("Execute action $action is not handled.")
        }
        actionDelegates.forEach { delegate ->
            scope.launch {
                delegate.executeAction(action, this@DelegationSuspendExecutor, scope)
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    /**
     * Switches to main before onMessage, so callers may dispatch from any dispatcher.
     */
    suspend fun dispatch(message: Message) = withContext(dispatchersProvider.main()) {
        callbacks.requireValue().onMessage(message)
    }

    suspend fun publish(label: Label) = withContext(dispatchersProvider.main()) {
        callbacks.requireValue().onLabel(label)
    }

    /**
     * Uses the provider's io dispatcher by default.
     */
    suspend fun <R : Any> backgroundResult(
        block: suspend () -> R
    ): Result<R> = backgroundResult(dispatchersProvider.io(), block)

    // Cancellation is rethrown; any other failure is wrapped into the result.
    suspend fun <R : Any> backgroundResult(
        coroutineDispatcher: CoroutineDispatcher,
        block: suspend () -> R
    ): Result<R> = try {
        Result.success(withContext(coroutineDispatcher) {
            block()
        })
    } catch (e: CancellationException) {
        // Rethrown so a cancelled caller stops instead of receiving a failure Result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
