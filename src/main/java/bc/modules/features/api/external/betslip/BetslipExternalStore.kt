/*
 * Defines an MVIKotlin store for an external betslip. Its single intent carries a tapped bet's
 * cart input together with analytics data. The state holds added and in-progress bet ids plus
 * authorization status, and every label wraps a platform label.
 */
package bc.modules.features.api.external.betslip

import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.pelrora.line.analytics.BetClickedAnalyticsModel
import com.pelrora.linever2.domain.cartStore.data.CartInputData

interface BetslipExternalStore :
    Store<
        BetslipExternalStore.Intent,
        BetslipExternalStore.State,
        BetslipExternalStore.Label,
    > {

    sealed interface Intent {

        data class BetTapped(
            val cartInputData: CartInputData,
            val analyticsData: BetClickedAnalyticsModel
        ) : Intent
    }

    data class State(
        val addedBets: Set<BetCompositeId>,
        val inProgressBets: Set<BetCompositeId>,
        val isAuthorized: Boolean?
    )

    sealed interface Label {

        data class PlatformLabel(
            val platformLabel: BetslipExternalStorePlatformLabel
        ) : Label
    }
}
