/*
 * Handles the cancel button on the make-fast-bet screen. It sends one of two analytics events
 * through the shared analytics delegate, depending on whether the outcome was not accepted, and
 * then publishes CloseScreen. The screen closes in both branches.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory
import com.tortavan.modules.features.fastbet.bl.analytics.MakeFastBetScreenAnalyticsEvent
import com.tortavan.modules.features.fastbet.bl.delegates.shared.AnalyticsRepositorySharedDelegate

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

internal typealias CancelButtonClickedExecutor = DelegationSuspendExecutor<
        MakeFastBetStore.Intent,
        *,
        MakeFastBetStore.State,
        MakeFastBetStoreFactory.Message,
        MakeFastBetStore.Label,
        >

/**
 * Its only dependency is the shared analytics delegate, which is given the executor along with
 * each event.
 */
class CancelButtonClickedIntentExecutorDelegate @Inject constructor(
    private val analyticsRepositorySharedDelegate: AnalyticsRepositorySharedDelegate
) : IntentCoroutineExecutorDelegate<
        MakeFastBetStore.Intent,
        MakeFastBetStore.State,
        MakeFastBetStoreFactory.Message,
        MakeFastBetStore.Label> {
    override fun canProcess(intent: MakeFastBetStore.Intent) =
        intent is MakeFastBetStore.Intent.CancelButtonClicked

    override suspend fun executeIntent(
        intent: MakeFastBetStore.Intent,
        executor: CancelButtonClickedExecutor,
        scope: CoroutineScope
    ) {
        if (intent is MakeFastBetStore.Intent.CancelButtonClicked) {
            // When the outcome was not accepted, BetCanceledNotAcceptedOutcome is sent. Otherwise
            // BetCanceledClickedEvent is sent. Exactly one event is sent for each cancel.
            if (executor.state().outcomeNotAccepted) {
                analyticsRepositorySharedDelegate.track(
                    MakeFastBetScreenAnalyticsEvent.BetCanceledNotAcceptedOutcome, executor
                )
            } else {
                analyticsRepositorySharedDelegate.track(
                    MakeFastBetScreenAnalyticsEvent.BetCanceledClickedEvent, executor
                )
            }

            // Published after tracking, whichever event was chosen.
            executor.publish(MakeFastBetStore.Label.CloseScreen)
        }
    }
}
