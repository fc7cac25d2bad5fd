/*
 * Implements an MVIKotlin Executor that fans every intent and action out to sets of suspendable
 * delegates. init must run first to store the callbacks. executeIntent and executeAction then
 * launch one coroutine per delegate in a shared supervisor scope. Delegates report back through
 * dispatch and publish, which call the callbacks on the main dispatcher. dispose cancels the scope
 * and ends any delegate work still running.
 */
package bc.core.api.mvi.domain.delegate

import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.logger.KMPLogger

import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.utils.internal.AtomicRef
import com.arkivanov.mvikotlin.utils.internal.atomic
import com.arkivanov.mvikotlin.utils.internal.initialize
import com.arkivanov.mvikotlin.utils.internal.requireValue

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class DelegationSuspendExecutor<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any>(
  private val dispatchersProvider: KMPDispatchersProvider,
  private val logger: KMPLogger,
  private val intentDelegates: Set<IntentCoroutineExecutorDelegate<Intent, State, Message, Label>> = emptySet(),
  private val actionDelegates: Set<ActionCoroutineExecutorDelegate<Action, State, Message, Label>> = emptySet()
): Executor<Intent, Action, State, Message, Label> {

  /**
   * MVI Kotlin atomic
   * */
  private val callbacks: AtomicRef<Executor.Callbacks<State, Message, Label>> = atomic()
  /**
   * Reads the live store state on each call rather than a snapshot, so it needs init to have run.
   */
  val state: () -> State = { callbacks.requireValue().state }
  /**
   * Sends exceptions that escape delegate coroutines to processError instead of leaving them
   * uncaught.
   */
  private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) =
      processError(
        error = exception
      )
  }

  /**
   * SupervisorJob lets one delegate fail without cancelling its siblings or the scope, so later
   * intents still launch.
   */
  internal val scope: CoroutineScope = CoroutineScope(
    context = SupervisorJob() + dispatchersProvider.unconfined() + exceptionHandler
  )

  internal fun processError(error: Throwable) {
    logger.throwIfDebug(error)
  }

  override fun init(callbacks: Executor.Callbacks<State, Message, Label>) {
    this.callbacks.initialize(callbacks)
  }

  override fun executeIntent(intent: Intent) {

    // With two delegates that both return false, the intent is reported once as unhandled, yet
    // both delegates are still launched below.
    if (!intentDelegates.any { it.canProcess(intent) }) {
      logger.throwIfDebug(IllegalStateException("Execute intent $intent is not handled."))
    }

    // Each delegate gets its own coroutine plus this executor, so it can read state and call
    // dispatch or publish.
    intentDelegates.forEach {
      scope.launch {
        it.executeIntent(
          intent = intent,
          executor = this@DelegationSuspendExecutor,
          scope = scope
        )
      }
    }
  }

  override fun executeAction(action: Action) {

    if(!actionDelegates.any { it.canProcess(action) }){
      logger.throwIfDebug(IllegalStateException("Execute action $action is not handled."))
    }

    actionDelegates.forEach {
      scope.launch {
        it.executeAction(
          action = action,
          executor = this@DelegationSuspendExecutor,
          scope = scope
        )
      }
    }
  }

  /**
   * Coroutines launched into the cancelled scope never run their bodies, so later intents and
   * actions do nothing.
   */
  override fun dispose() {
    scope.cancel()
  }

  /**
   * Runs onMessage on the main dispatcher, whatever thread the delegate is on, and suspends the
   * caller until it returns.
   */
  suspend fun dispatch(message: Message) = withContext(dispatchersProvider.main()) {
    // callbacks must have been set by init
    callbacks.requireValue().onMessage(message)
  }
  suspend fun publish(label: Label) = withContext(dispatchersProvider.main()) {
    // callbacks must have been set by init
    callbacks.requireValue().onLabel(label)
  }
}
