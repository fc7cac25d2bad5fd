/*
 * Handler that DelegationSuspendExecutor runs for intents: canProcess feeds its unhandled check,
 * and executeIntent does the suspendable work.
 */
package bc.core.api.mvi.domain.delegate

import kotlinx.coroutines.CoroutineScope

interface IntentCoroutineExecutorDelegate<Intent : Any, State : Any, Message : Any, Label : Any> {

  fun canProcess(intent: Intent): Boolean

  suspend fun executeIntent(
    intent: Intent,
    executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
    scope: CoroutineScope
  )
}
