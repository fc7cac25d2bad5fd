/*
 * Handles the cancel intent of the fast-bet settings store by publishing CloseScreen. It reads no
 * state, saves nothing and sends no analytics.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

internal typealias CancelClickedExecutor = DelegationSuspendExecutor<
        FastBetSettingsStore.Intent,
        *,
        FastBetSettingsStore.State,
        FastBetSettingsStoreFactory.Message,
        FastBetSettingsStore.Label,
        >

/**
 * Has no dependencies, so the constructor is empty.
 */
@Inject
class CancelClickedIntentExecutorDelegate(
) : IntentCoroutineExecutorDelegate<
        FastBetSettingsStore.Intent,
        FastBetSettingsStore.State,
        FastBetSettingsStoreFactory.Message,
        FastBetSettingsStore.Label> {

    // Accepts only CancelClicked.
    override fun canProcess(intent: FastBetSettingsStore.Intent): Boolean {
        return (intent is FastBetSettingsStore.Intent.CancelClicked)
    }

    override suspend fun executeIntent(
        intent: FastBetSettingsStore.Intent,
        executor: CancelClickedExecutor,
        scope: CoroutineScope
    ) {
        // The type is checked again inside, so any other intent passed here does nothing.
        if (intent is FastBetSettingsStore.Intent.CancelClicked) {
            executor.publish(FastBetSettingsStore.Label.CloseScreen)
        }
    }
}
