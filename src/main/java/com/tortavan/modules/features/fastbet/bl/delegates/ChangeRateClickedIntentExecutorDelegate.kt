/*
 * Handles the change-rate intent of the fast-bet settings store. It reads state once and publishes
 * a label that opens the rate-change dialog, using the current change-rate option and the screen
 * offsets from that state. It changes no state and writes nothing.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

internal typealias ChangeRateClickedExecutor = DelegationSuspendExecutor<
        FastBetSettingsStore.Intent,
        *,
        FastBetSettingsStore.State,
        FastBetSettingsStoreFactory.Message,
        FastBetSettingsStore.Label,
        >

@Inject
class ChangeRateClickedIntentExecutorDelegate(
) : IntentCoroutineExecutorDelegate<
        FastBetSettingsStore.Intent,
        FastBetSettingsStore.State,
        FastBetSettingsStoreFactory.Message,
        FastBetSettingsStore.Label> {

    // Accepts only ChangeRateClicked.
    override fun canProcess(intent: FastBetSettingsStore.Intent): Boolean {
        return (intent is FastBetSettingsStore.Intent.ChangeRateClicked)
    }

    override suspend fun executeIntent(
        intent: FastBetSettingsStore.Intent,
        executor: ChangeRateClickedExecutor,
        scope: CoroutineScope
    ) {
        if (intent is FastBetSettingsStore.Intent.ChangeRateClicked) {
            // Reading state once means the rate and both heights come from the same snapshot.
            val state = executor.state()
            // Offsets can be null. In that case both height arguments below are null rather than
            // the call failing.
            val offsets = state.offsets
            // The dialog is given the current rate so it can start from the saved choice. The
            // toolbar and screen heights are passed through unchanged from the offsets.
            executor.publish(
                FastBetSettingsStore.Label.OpenRateChangeDialog(
                    currentRateChangeType = state.fastBetChangeRate,
                    fullScreenToolbarHeight = offsets?.toolbarHeight,
                    fullScreenScreenHeight = offsets?.offsetScreenHeight
                ),
            )
        }
    }
}
