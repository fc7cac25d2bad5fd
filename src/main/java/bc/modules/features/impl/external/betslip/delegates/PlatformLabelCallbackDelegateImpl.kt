/*
 * Implements the callback contract by wrapping each event in a BetslipExternalStorePlatformLabel
 * inside Label.PlatformLabel and publishing it through the given executor. No message is
 * dispatched, so state stays unchanged and only label observers see these events. The class holds
 * no fields, so one instance can serve any number of executors.
 */
package bc.modules.features.impl.external.betslip.delegates

import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.modules.features.api.external.betslip.BetslipExternalStore.Intent
import bc.modules.features.api.external.betslip.BetslipExternalStore.Label
import bc.modules.features.api.external.betslip.BetslipExternalStore.State
import bc.modules.features.api.external.betslip.BetslipExternalStorePlatformLabel
import bc.modules.features.impl.external.betslip.BetslipExternalStoreFactory.Message
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import me.tatarka.inject.annotations.Inject

@Inject
class PlatformLabelCallbackDelegateImpl : PlatformLabelCallbackDelegate {

  override suspend fun onBetRemovedFromBetslip(
    cartInputData: CartInputData,
    executor: DelegationSuspendExecutor<*, *, State, Message, Label>
  ) {
    // Copies just outcomeName and outcomeFormattedKf from the cart data into the label.
    executor.publish(
      Label.PlatformLabel(
        BetslipExternalStorePlatformLabel.OnBetRemovedFromBetslip(
          cartInputData.outcomeName,
          cartInputData.outcomeFormattedKf
        )
      )
    )
  }

  override suspend fun onAddToCartLimitNumError(
    executor: DelegationSuspendExecutor<*, *, State, Message, Label>
  ) {
    // This label takes no arguments, so every call publishes the same kind of event with no
    // details.
    executor.publish(
      Label.PlatformLabel(
        BetslipExternalStorePlatformLabel.AddToCartLimitNumError
      )
    )
  }

  override suspend fun onAddToCartFailed(
    message: String,
    executor: DelegationSuspendExecutor<*, *, State, Message, Label>
  ) {
    // The failure text is passed through unchanged, and any wording is left to whoever observes
    // the label.
    executor.publish(
      Label.PlatformLabel(
        BetslipExternalStorePlatformLabel.AddToCartFailed(
          message
        )
      )
    )
  }

  override suspend fun onOpenAuthorizationScreen(
    executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>
  ) {
    // Although the executor is typed for Intent, only publish is called, so no intent is sent
    // here.
    executor.publish(
      Label.PlatformLabel(BetslipExternalStorePlatformLabel.OpenAuthorizationScreen)
    )
  }
}
