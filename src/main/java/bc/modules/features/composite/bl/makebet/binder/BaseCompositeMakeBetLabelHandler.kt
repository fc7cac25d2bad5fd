/*
 * Turns the make-bet store's external labels into side effects. Betslip platform labels become
 * router navigation events: snackbars, a limit dialog or the auth screen. A fast-bet label is
 * mapped and sent as a bet-click intent to the fast-bet external store. onLabel dispatches by
 * label type and hands the betslip subset to onPlatformLabel.
 */
package bc.modules.features.composite.bl.makebet.binder

import bc.modules.features.api.external.betslip.BetslipExternalStorePlatformLabel
import bc.modules.features.composite.bl.makebet.CompositeMakeBetNavigationEvent
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore
import bc.modules.features.composite.bl.makebet.mapper.TransferDataToFastBetEventMapper

import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType

internal class BaseCompositeMakeBetLabelHandler(
  private val router: Router,
  private val fastBetExternalApiStore: FastBetExternalApiStore,
  private val mapper: TransferDataToFastBetEventMapper
) : CompositeMakeBetLabelHandler() {

  /**
   * A fast-bet label's transfer data is converted by the mapper, and the intent is always tagged
   * with the LineFullEventScreen screen type.
   */
  override fun onLabel(label: CompositeMakeBetStore.Label.ExternalLabel) {
    when (label) {
      is CompositeMakeBetStore.Label.ExternalLabel.BetSlipPlatformLabel -> onPlatformLabel(label.platformLabel)
      is CompositeMakeBetStore.Label.ExternalLabel.OpenFastBetScreen -> fastBetExternalApiStore.accept(
        FastBetExternalApiStore.Intent.OnBetClicked(
          screenType = FastBetScreenType.LineFullEventScreen,
          betClickedData = mapper.map(label.fastBetTransferData)
        )
      )
    }
  }

  /**
   * Each betslip case ends in one router.navigate call. Only the failed-add and removal cases
   * carry data into their events: the message, or the outcome name with outcomeFormattedKf.
   */
  private fun onPlatformLabel(label: BetslipExternalStorePlatformLabel) {
    when (label) {
      is BetslipExternalStorePlatformLabel.AddToCartFailed -> {
        router.navigate(CompositeMakeBetNavigationEvent.ShowAddToCartFailedSnackBar(label.message))
      }
      BetslipExternalStorePlatformLabel.AddToCartLimitNumError -> {
        router.navigate(CompositeMakeBetNavigationEvent.ShowAddToCartLimitDialog)
      }
      is BetslipExternalStorePlatformLabel.OnBetRemovedFromBetslip -> {
        router.navigate(
          CompositeMakeBetNavigationEvent.ShowRemoveFromCartSnackBar(
            outcomeName = label.outcomeName,
            outcomeKf = label.outcomeFormattedKf
          )
        )
      }
      BetslipExternalStorePlatformLabel.OpenAuthorizationScreen -> {
        router.navigate(CompositeMakeBetNavigationEvent.NavigateToAuthScreen)
      }
    }
  }
}
