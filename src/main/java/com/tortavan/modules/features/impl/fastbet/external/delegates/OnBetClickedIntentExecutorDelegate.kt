/*
 * Decides whether a bet click should open the fast-bet flow. For the OnBetClicked intent,
 * executeIntent reads the store's current state. Only when isFastBetEnabled is true does it
 * publish Label.OpenMakeFastBet, carrying the intent's screen type and click data unchanged. With
 * fast bet off, the click ends here with no label or message.
 */
package com.tortavan.modules.features.impl.fastbet.external.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.Label
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.State
import com.tortavan.modules.features.impl.fastbet.external.FastBetExternalApiStoreFactory.Message
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class OnBetClickedIntentExecutorDelegate @Inject constructor() :
    IntentCoroutineExecutorDelegate<FastBetExternalApiStore.Intent, State, Message, Label> {
    override fun canProcess(intent: FastBetExternalApiStore.Intent): Boolean =
        intent is FastBetExternalApiStore.Intent.OnBetClicked

    override suspend fun executeIntent(
        intent: FastBetExternalApiStore.Intent,
        executor: DelegationSuspendExecutor<FastBetExternalApiStore.Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        if (intent !is FastBetExternalApiStore.Intent.OnBetClicked) return

        // State is read once, when the intent runs, and that single snapshot decides whether the
        // label goes out.
        val currentState = executor.state()
        if (currentState.isFastBetEnabled) {
            executor.publish(
                Label.OpenMakeFastBet(
                    intent.screenType,
                    intent.betClickedData
                )
            )
        }
    }
}
