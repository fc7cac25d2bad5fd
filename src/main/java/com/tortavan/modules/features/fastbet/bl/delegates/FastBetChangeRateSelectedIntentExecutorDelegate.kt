/*
 * Turns the FastBetChangeRateSelected intent into an UpdateSelectedFastBetChangeRate message that
 * carries the intent's changeRate as is, with no checks or storage here. Other intents return
 * without dispatching.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

/**
 * It needs no dependencies, so the injected constructor takes no arguments.
 */
class FastBetChangeRateSelectedIntentExecutorDelegate @Inject constructor() :
    IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> {

    override suspend fun executeIntent(
        intent: FastBetSettingsStore.Intent,
        executor: DelegationSuspendExecutor<FastBetSettingsStore.Intent, *, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label>,
        scope: CoroutineScope
    ) = Unit.also {
        // This guard repeats the canProcess check, so a call with any other intent stays a no-op.
        if (intent !is FastBetSettingsStore.Intent.FastBetChangeRateSelected) return@also

        executor.dispatch(
            FastBetSettingsStoreFactory.Message.UpdateSelectedFastBetChangeRate(
                intent.changeRate
            )
        )
    }

    /**
     * This must name the same intent type as the guard above, or matching intents would be
     * skipped.
     */
    override fun canProcess(intent: FastBetSettingsStore.Intent): Boolean =
        intent is FastBetSettingsStore.Intent.FastBetChangeRateSelected
}
