/*
 * Provides an MVIKotlin executor base that runs each intent and action in its own coroutine on a
 * shared supervised scope, while subclasses override the suspend handlers. Messages and labels
 * reach the store callbacks on the main dispatcher, and helpers move work onto another dispatcher,
 * io by default. `init` must run before `state`, `dispatch` or `publish`, because each of them
 * reads the callbacks through `requireValue`. Uncaught coroutine failures go to `processError`,
 * and `dispose` cancels the scope along with everything launched in it.
 */
package com.tortavan.modules.celebrity.mvi.domain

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
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal open class SuspendExecutor<in Intent : Any, in Action : Any, State : Any, Message : Any, Label : Any>(
    private val dispatchersProvider: DispatchersProvider,
    private val logger: Logger,
) : Executor<Intent, Action, State, Message, Label> {

    /**
     * Holds the store callbacks set by `init`, and is read from coroutines that may run on other
     * threads.
     */
    private val callbacks = atomic<Executor.Callbacks<State, Message, Label>>()

    /**
     * Handed to handlers as `getState` so that each call reads the current state rather than a
     * snapshot taken at launch.
     */
    val state: () -> State = { callbacks.requireValue().state }

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            processError(exception)
        }
    }

    /**
     * `SupervisorJob` keeps one failed handler from cancelling its siblings, and the unconfined
     * dispatcher starts each handler in the caller's thread until it first suspends.
     */
    protected val scope = CoroutineScope(SupervisorJob() + dispatchersProvider.unconfined() + exceptionHandler)

    final override fun init(callbacks: Executor.Callbacks<out State, in Message, in Label>) {
        this.callbacks.initialize(callbacks)
    }

    final override fun executeIntent(intent: Intent) {
        scope.launch { executeIntent(intent, state) }
    }

    protected open suspend fun executeIntent(intent: Intent, getState: () -> State) = Unit

    final override fun executeAction(action: Action) {
        scope.launch { executeAction(action, state) }
    }

    protected open suspend fun executeAction(action: Action, getState: () -> State) = Unit

    override fun dispose() {
        scope.cancel()
    }

    suspend fun dispatch(message: Message) =
        withContext(dispatchersProvider.main()) { callbacks.requireValue().onMessage(message) }

    suspend fun publish(label: Label) =
        withContext(dispatchersProvider.main()) { callbacks.requireValue().onLabel(label) }

    /**
     * Returns without waiting for `block`, and a failure inside it reaches `exceptionHandler`
     * rather than the caller.
     */
    protected suspend fun <R> launchBackground(block: suspend () -> R): Job =
        scope.launch { background(block) }

    protected suspend fun <R> launchBackground(
        coroutineDispatcher: CoroutineDispatcher,
        block: suspend () -> R,
    ): Job =
        scope.launch { background(coroutineDispatcher, block) }

    protected suspend fun <R> background(block: suspend () -> R) =
        background(dispatchersProvider.io(), block)

    /**
     * The value of `block` is discarded; use `backgroundResult` when it is needed.
     */
    protected suspend fun <R> background(coroutineDispatcher: CoroutineDispatcher, block: suspend () -> R) {
        withContext(coroutineDispatcher) { block() }
    }

    suspend fun <T> backgroundResult(block: suspend () -> T): Result<T> =
        backgroundResult(dispatchersProvider.io(), block)

    // Cancellation is rethrown so it is never wrapped into a failed Result
    suspend fun <T> backgroundResult(
        coroutineDispatcher: CoroutineDispatcher,
        block: suspend () -> T,
    ): Result<T> =
        try {
            Result.Companion.success(withContext(coroutineDispatcher) { block() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // For example, an exception thrown inside `block` comes back as `Result.failure`
            // instead of reaching `exceptionHandler`.
            Result.Companion.failure(e)
        }

    private fun processError(error: Throwable) {
        logger.throwIfDebug(error)
    }

    fun logError(error: Throwable) = logger.logError(error)

    fun logError(
        tag: String,
        logMessage: String,
        error: Throwable,
    ) = logger.log(tag, error, logMessage)
}
