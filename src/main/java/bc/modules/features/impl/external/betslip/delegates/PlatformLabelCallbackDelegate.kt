/*
 * Describes the platform-side betslip events that can be turned into store labels. Every method
 * takes the executor as a parameter rather than holding one, so the caller chooses which executor
 * receives the event.
 */
package bc.modules.features.impl.external.betslip.delegates

import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.modules.features.api.external.betslip.BetslipExternalStore.Intent
import bc.modules.features.api.external.betslip.BetslipExternalStore.Label
import bc.modules.features.api.external.betslip.BetslipExternalStore.State
import bc.modules.features.impl.external.betslip.BetslipExternalStoreFactory.Message
import com.pelrora.linever2.domain.cartStore.data.CartInputData

interface PlatformLabelCallbackDelegate {

  suspend fun onBetRemovedFromBetslip(
    cartInputData: CartInputData,
    executor: DelegationSuspendExecutor<*, *, State, Message, Label>
  )

  suspend fun onAddToCartLimitNumError(
    executor: DelegationSuspendExecutor<*, *, State, Message, Label>
  )

  suspend fun onAddToCartFailed(
    message: String,
    executor: DelegationSuspendExecutor<*, *, State, Message, Label>
  )

  /**
   * Only this callback requires the executor's intent type to be Intent. The other callbacks
   * accept an executor with any intent type.
   */
  suspend fun onOpenAuthorizationScreen(
    executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>
  )

}
