/*
 * Handles the VIP checkbox intent for the fast-bet settings store by dispatching a single toggle
 * message; the intent carries no value that is read here.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.Intent
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.Label
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.State
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory.Message
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

@Inject
public class VipCheckedStateChangedIntentExecutorDelegate : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {
    /**
     * Routing check: only VipCheckedStateChanged intents are claimed by this delegate.
     */
    override fun canProcess(intent: Intent): Boolean = intent is Intent.VipCheckedStateChanged

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        // Smart-casts the general Intent, so any other intent type returns without dispatching,
        // even when canProcess is bypassed.
        if (intent !is Intent.VipCheckedStateChanged) return
        executor.dispatch(Message.ToggleVipEnabled)
    }
}
