/*
 * Handles a click on the fast-bet screen's positive action button by choosing one follow-up from
 * the current store state. A symb loading error comes first and only retries getSymb. Otherwise
 * the status of makeFastBetError picks identification, a deposit or a fresh bet attempt. Each of
 * these paths tracks an analytics event through the shared delegate before it publishes labels or
 * bets, and getRequiresFunds supplies the shortfall carried by the deposit label.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.basket.model.error.MakeBetErrorStatus
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory
import com.tortavan.modules.features.fastbet.bl.analytics.MakeFastBetScreenAnalyticsEvent
import com.tortavan.modules.features.fastbet.bl.delegates.shared.AnalyticsRepositorySharedDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.shared.GetSymbSharedDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.shared.MakeBetSharedDelegate
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class PositiveActionButtonTextClickedIntentExecutorDelegate @Inject constructor(
    private val makeBetSharedDelegate: MakeBetSharedDelegate,
    private val getSymbSharedDelegate: GetSymbSharedDelegate,
    private val analyticsDelegate: AnalyticsRepositorySharedDelegate
) : IntentCoroutineExecutorDelegate<MakeFastBetStore.Intent, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label> {

    override suspend fun executeIntent(
        intent: MakeFastBetStore.Intent,
        executor: DelegationSuspendExecutor<MakeFastBetStore.Intent, *, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>,
        scope: CoroutineScope
    ) {
        // Guard matching canProcess, so a call with any other intent does nothing.
        if (intent !is MakeFastBetStore.Intent.PositiveActionButtonTextClicked) return

        // Checked before the bet error, so while symbError is set the button only retries loading
        // and no bet or navigation happens.
        if (executor.state().symbError) {
            getSymbSharedDelegate.getSymb(executor)
            return
        }

        when (executor.state().makeFastBetError?.status) {
            MakeBetErrorStatus.IdentificationRequired -> {
                analyticsDelegate.track(
                    MakeFastBetScreenAnalyticsEvent.IdentificationButtonClicked,
                    executor
                )
                executor.publish(MakeFastBetStore.Label.OpenMenu)
                executor.publish(MakeFastBetStore.Label.CloseScreen)
            }

            MakeBetErrorStatus.NotEnoughFunds -> {
                analyticsDelegate.track(
                    MakeFastBetScreenAnalyticsEvent.TrackAddFundsClicked,
                    executor
                )
                // The label carries the missing amount, or null when it can't be computed or the
                // balance already covers the stake.
                executor.publish(MakeFastBetStore.Label.OpenDepositAccount(getRequiresFunds(executor.state())))
                executor.publish(MakeFastBetStore.Label.CloseScreen)
            }

            // Recoverable errors and the no-error case share one path: track the click with the
            // current coefficient, then place the bet again through the shared bet delegate.
            MakeBetErrorStatus.AuthenticationError,
            is MakeBetErrorStatus.ChangedCoefficient,
            is MakeBetErrorStatus.OutcomeNotAccepted,
            is MakeBetErrorStatus.UnknownError,

            null -> {
                analyticsDelegate.track(
                    MakeFastBetScreenAnalyticsEvent.MakeBetClickedEvent(
                        coefficient = makeBetSharedDelegate.getCoefficient(executor.state())
                    ), executor
                )
                makeBetSharedDelegate.makeBet(executor, scope)
            }
        }
    }

    /**
     * Returns sum minus balance as a Double only when positive; for example, sum 100 and balance
     * 30 give 70.0, while balance 150 gives -50 and so null, and a missing sum or balance also
     * yields null.
     */
    private fun getRequiresFunds(state: MakeFastBetStore.State): Double? {
        // Going through toString into BigDecimal keeps the decimal digits exact, so 0.3 minus 0.1
        // gives 0.2 and not a binary rounding tail; a string BigDecimal can't parse throws
        // NumberFormatException.
        val sumToPay = state.data.settings?.sum?.let { BigDecimal(it.toString()) }
        val walletBalance = state.data.userInfo?.money?.balance?.let {
            BigDecimal(it.toString())
        }
        return if (sumToPay != null && walletBalance != null) {
            val requiredSum = sumToPay.subtract(walletBalance).toDouble()
            if (requiredSum > 0) {
                requiredSum
            } else {
                null
            }
        } else {
            null
        }
    }

    override fun canProcess(intent: MakeFastBetStore.Intent): Boolean {
        return intent is MakeFastBetStore.Intent.PositiveActionButtonTextClicked
    }


}
