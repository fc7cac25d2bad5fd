package bc.modules.features.composite.bl.makebet

import bc.modules.features.api.external.betslip.BetslipExternalStore
import bc.modules.features.api.external.betslip.BetslipExternalStorePlatformLabel
import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.pelrora.line.analytics.BetClickedAnalyticsModel
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData

/** Bridge for betslip 'Make bet' from composite feature to betslip feature */
interface CompositeMakeBetStore : Store<CompositeMakeBetStore.Intent, CompositeMakeBetStore.State, CompositeMakeBetStore.Label> {
    /**
     * Every set defaults to empty and every nullable field to null, so a fresh State lists no bets
     * and no value for the fast bet or authorization flags; isUserAuthorized is internal, so only
     * this module can read it.
     */
    data class State(
        /** Bets currently being added to the betslip. */
        val betsAddingInProgress: Set<BetCompositeId> = emptySet(),
        /** Bets added to betslip. */
        val betsAddedToBetSlip: Set<BetCompositeId> = emptySet(),
        /** Bet added to fast bet dialog. */
        val betAddedToFastBet: BetCompositeId? = null,
        val allAddedBets: Set<BetCompositeId> = emptySet(),
        val isFastBetEnabled: Boolean? = null,
        internal val isUserAuthorized: Boolean? = null,
    )

    /**
     * Both label groups are sealed subtypes of Label, so a when over Label can cover every case
     * without an else branch.
     */
    sealed interface Label {
        sealed interface InternalLabel : Label {
            /**
             * Its two fields match the first two fields of OnOutcomeClick.
             */
            data class AddBetToBetSlip(
                val cartInputData: CartInputData,
                val analyticsData: BetClickedAnalyticsModel,
            ) : InternalLabel
        }

        sealed interface ExternalLabel : Label {
            /**
             * Wraps a label from the betslip store so that it can be emitted through this store.
             */
            data class BetSlipPlatformLabel(
                val platformLabel: BetslipExternalStorePlatformLabel,
            ) : ExternalLabel

            data class OpenFastBetScreen(
                val fastBetTransferData: FastBetTransferData,
            ) : ExternalLabel
        }
    }

    sealed interface Intent {
        /**
         * Brings the betslip store's current State into this store.
         */
        data class OnNewBetSlipState(
            val betslipState: BetslipExternalStore.State,
        ) : Intent

        /**
         * Carries cart, analytics and fast bet data together in one intent.
         */
        data class OnOutcomeClick(
            val cartInputData: CartInputData,
            val analyticsData: BetClickedAnalyticsModel,
            val dataForFastBet: DataForFastBet,
        ) : Intent
    }
}
