/*
 * Runs MVIKotlin store intents and actions as coroutines on one supervised scope, with subclasses
 * overriding the suspend handlers. Callbacks must be set through init before state is read or
 * messages and labels are sent. Messages and labels are delivered on the main dispatcher, while
 * work can move to background dispatchers. Uncaught coroutine failures go to the logger's
 * throwIfDebug, and dispose cancels every coroutine launched on the scope.
 */
package bc.core.api.mvi.domain

import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.logger.KMPLogger
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.utils.internal.atomic
import com.arkivanov.mvikotlin.utils.internal.initialize
import com.arkivanov.mvikotlin.utils.internal.requireValue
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

open class SuspendExecutor<Intent, Action, State, Message, Label>(
    private val dispatchersProvider: KMPDispatchersProvider, private val logger: KMPLogger
) : Executor<Intent, Action, State, Message, Label> {
    /**
     * Set once by init; getState, dispatch and publish all read it through requireValue, so they
     * rely on init having run first.
     */
    private val callbacks = atomic<Executor.Callbacks<State, Message, Label>>()
    /**
     * Reads the callbacks' state on every call rather than capturing a snapshot, so a handler sees
     * updates made by its own earlier dispatches.
     */
    val getState: () -> State = { callbacks.requireValue().state }

    private val exceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                processError(exception)
            }
        }

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings or the scope. The
     * unconfined dispatcher starts work on the calling thread until its first suspension.
     */
    protected val scope =
        CoroutineScope(SupervisorJob() + dispatchersProvider.unconfined() + exceptionHandler)

    override fun init(callbacks: Executor.Callbacks<out State, in Message, in Label>) {
        this.callbacks.initialize(callbacks)
    }

    override fun executeIntent(intent: Intent) {
        // Returns at once; an exception from the handler reaches exceptionHandler rather than the
        // caller.
        scope.launch {
            executeIntent(intent = intent, getState = this@SuspendExecutor.getState)
        }
    }

    /**
     * Default does nothing, so intents are ignored unless overridden.
     */
    protected open suspend fun executeIntent(intent: Intent, getState: () -> State) {
    }

    override fun executeAction(action: Action) {
        scope.launch {
            executeAction(action = action, getState = this@SuspendExecutor.getState)
        }
    }

    protected open suspend fun executeAction(action: Action, getState: () -> State) {
    }

    override fun dispose() {
        // After this, coroutines launched on the scope are cancelled at once.
        scope.cancel()
    }

    suspend fun dispatch(message: Message) {
        withContext(dispatchersProvider.main()) {
            callbacks.requireValue().onMessage(message)
        }
    }

    suspend fun publish(label: Label) {
        withContext(dispatchersProvider.main()) {
            callbacks.requireValue().onLabel(label)
        }
    }

    /**
     * Returns the Job without waiting; the block's result is discarded.
     */
    protected suspend fun <R> launchBackground(block: suspend () -> R): Job =
        scope.launch {
            background(block)
        }

    protected suspend fun <R> launchBackground(
        coroutineDispatcher: CoroutineDispatcher,
        block: suspend () -> R
    ): Job =
        scope.launch {
            background(coroutineDispatcher, block)
        }

    protected suspend fun <R> background(block: suspend () -> R) =
        background(dispatchersProvider.io(), block)

    protected suspend fun <R> background(
        coroutineDispatcher: CoroutineDispatcher,
        block: suspend () -> R
    ) {
        withContext(coroutineDispatcher) {
            block()
        }
    }

    suspend fun <R> backgroundResult(block: suspend () -> R): Result<R> =
        backgroundResult(dispatchersProvider.io(), block)

    suspend fun <R> backgroundResult(
        coroutineDispatcher: CoroutineDispatcher,
        block: suspend () -> R
    ): Result<R> = try {
        Result.success(
            withContext(coroutineDispatcher) {
                block()
            }
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    internal fun processError(error: Throwable) = logger.throwIfDebug(error)

    fun logError(error: Throwable) = logger.logError(error)

    fun logError(tag: String, logMessage: String, error: Throwable) =
        logger.log(tag, error, logMessage)
}
