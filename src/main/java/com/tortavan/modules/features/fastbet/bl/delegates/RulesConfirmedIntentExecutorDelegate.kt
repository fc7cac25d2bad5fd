/*
 * Keeps the rules-confirmed flag of the fast-bet settings store in line with the checkbox value
 * carried by the RulesConfirmationClicked intent.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

class RulesConfirmedIntentExecutorDelegate @Inject constructor() :
    IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> {
    override fun canProcess(intent: FastBetSettingsStore.Intent): Boolean {
        return intent is FastBetSettingsStore.Intent.RulesConfirmationClicked
    }

    override suspend fun executeIntent(
        intent: FastBetSettingsStore.Intent,
        executor: DelegationSuspendExecutor<FastBetSettingsStore.Intent, *, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label>,
        scope: CoroutineScope
    ) {
        // Also smart-casts the intent so that checked can be read.
        if (intent !is FastBetSettingsStore.Intent.RulesConfirmationClicked) return
        // The message only toggles, so it is sent just when state and checkbox differ: state false
        // with checked true flips to true, while equal values send nothing, so a repeated click
        // can't flip the flag back.
        if (executor.state().fastBetRulesConfirmed != intent.checked) {
            executor.dispatch(FastBetSettingsStoreFactory.Message.ToggleRulesConfirmation)
        }
    }

}
