/*
 * Handles a bet tapped while signed out. The intent is stored in BetTappedStorage first, and only
 * then is the authorization screen requested through a label, so the tap is already saved when the
 * platform opens that screen.
 */
package bc.modules.features.impl.external.betslip.delegates

import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.modules.features.api.external.betslip.BetslipExternalStore
import bc.modules.features.impl.external.betslip.BetslipExternalStoreFactory
import bc.modules.features.impl.external.betslip.data.BetTappedStorage

import me.tatarka.inject.annotations.Inject

class NotAuthorizedBetTappedSharedDelegate @Inject constructor(
    private val betTappedStorage: BetTappedStorage,
    private val platformLabelCallbackDelegate: PlatformLabelCallbackDelegate,
) {

    suspend fun makeBetNotAuthorized(
        intent: BetslipExternalStore.Intent.BetTapped,
        executor: DelegationSuspendExecutor<BetslipExternalStore.Intent, *, BetslipExternalStore.State, BetslipExternalStoreFactory.Message, BetslipExternalStore.Label>,
    ) {
        // If saving throws, the authorization screen is not requested.
        betTappedStorage.saveBetTapped(intent = intent)
        platformLabelCallbackDelegate.onOpenAuthorizationScreen(
            executor = executor
        )
    }
}
