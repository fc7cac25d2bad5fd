/*
 * Turns the ObserveBets action into two long-running collectors that feed bet sets from the
 * repository into the store as messages. canProcess picks out the action. executeAction then
 * launches one coroutine per repository flow in the given scope, and each coroutine dispatches a
 * message for every set it receives. Both collectors stay alive as long as that scope does.
 */
package bc.modules.features.impl.external.betslip.delegates

import bc.core.api.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.modules.features.api.external.betslip.BetslipExternalApiRepository
import bc.modules.features.api.external.betslip.BetslipExternalStore.Label
import bc.modules.features.api.external.betslip.BetslipExternalStore.State
import bc.modules.features.impl.external.betslip.BetslipExternalStoreFactory.Action
import bc.modules.features.impl.external.betslip.BetslipExternalStoreFactory.Message
import com.tortavan.modules.features.api.events.model.BetCompositeId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.tatarka.inject.annotations.Inject

@Inject
class ObserveBetsActionExecutorDelegate(
  private val repository: BetslipExternalApiRepository
) :
  ActionCoroutineExecutorDelegate<Action, State, Message, Label> {

  /**
   * Returns true only for ObserveBets, so the executor routes nothing else to this delegate.
   */
  override fun canProcess(action: Action): Boolean {
    return action is Action.ObserveBets
  }

  override suspend fun executeAction(
    action: Action,
    executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
    scope: CoroutineScope
  ) {
    // Repeats the canProcess check so that any other action returns early instead of starting
    // collectors.
    if (action !is Action.ObserveBets) return

    // Each flow gets its own coroutine because collect suspends until its flow completes, so one
    // coroutine would never reach the second flow. Because of this, executeAction returns right
    // after launching.
    scope.launch {
      repository.observeBetslipBets()
        .collect { bets: Set<BetCompositeId> ->
          executor.dispatch(Message.BetsUpdated(bets))
        }
    }

    // In-progress bets go out as their own message type, separate from the betslip contents sent
    // above.
    scope.launch {
      repository.observeInProgressBets()
        .collect { bets: Set<BetCompositeId> ->
          executor.dispatch(Message.InProgressBetsUpdated(bets))
        }
    }
  }
}
