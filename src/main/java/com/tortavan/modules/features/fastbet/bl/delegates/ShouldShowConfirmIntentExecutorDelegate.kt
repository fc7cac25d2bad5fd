/*
 * Syncs the should-confirm flag of the current fast-bet settings with the value from a
 * ShouldShowConfirmValueChanged intent, dispatching an update only when the value changes.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

class ShouldShowConfirmIntentExecutorDelegate @Inject constructor() :
    IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> {
    override fun canProcess(intent: FastBetSettingsStore.Intent): Boolean {
        return intent is FastBetSettingsStore.Intent.ShouldShowConfirmValueChanged
    }

    override suspend fun executeIntent(
        intent: FastBetSettingsStore.Intent,
        executor: DelegationSuspendExecutor<FastBetSettingsStore.Intent, *, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label>,
        scope: CoroutineScope
    ) {
        if (intent !is FastBetSettingsStore.Intent.ShouldShowConfirmValueChanged) return
        // When no currentFastSettings is loaded the intent is dropped, since there is nothing to
        // update.
        executor.state().currentFastSettings?.let {
            if (it.shouldConfirm != intent.checked)
                // Sending the negation of the stored value equals intent.checked here, because the
                // two booleans are known to differ; for example, stored true with checked false
                // sends false.
                executor.dispatch(
                    FastBetSettingsStoreFactory.Message.UpdateShouldConfirmValue(!it.shouldConfirm)
                )
        }
    }

}
