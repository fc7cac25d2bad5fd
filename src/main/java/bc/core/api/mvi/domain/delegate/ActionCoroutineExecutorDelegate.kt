/*
 * Handler that DelegationSuspendExecutor runs for actions: canProcess feeds its unhandled check,
 * and executeAction does the suspendable work.
 */
package bc.core.api.mvi.domain.delegate

import kotlinx.coroutines.CoroutineScope

interface ActionCoroutineExecutorDelegate<Action : Any, State : Any, Message : Any, Label : Any> {

  fun canProcess(action: Action): Boolean

  suspend fun executeAction(
    action: Action,
    executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
    scope: CoroutineScope
  )
}
