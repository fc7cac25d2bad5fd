/*
 * Handles the intent that switches fast bet off for the external fast bet store. canProcess
 * accepts only DisableFastBet. When the current state still has fast bet on, executeIntent turns
 * the repository flag off, clears the stored event id and empties the basket. It dispatches no
 * message or label and only writes to the two repositories.
 */
package com.tortavan.modules.features.impl.fastbet.external.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.basket.data.BasketRepository
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.Intent
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.Label
import com.tortavan.modules.features.fastbet.data.FastBetRepository
import com.tortavan.modules.features.impl.fastbet.external.FastBetExternalApiStoreFactory.Message
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class DisableFastBetIntentExecutorDelegate @Inject constructor(
    private val fastBetRepository: FastBetRepository,
    private val basketRepository: BasketRepository
) : IntentCoroutineExecutorDelegate<
        FastBetExternalApiStore.Intent,
        FastBetExternalApiStore.State,
        Message,
        Label
        > {

    override fun canProcess(intent: Intent): Boolean {
        return intent is Intent.DisableFastBet
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<
                FastBetExternalApiStore.Intent,
                *,
                FastBetExternalApiStore.State,
                Message,
                Label>,
        scope: CoroutineScope
    ) {
        // Repeats the canProcess check so that an intent routed here by mistake is ignored rather
        // than acted on.
        if (intent !is Intent.DisableFastBet) {
            return
        }

        // When fast bet is already off, this returns before touching any repository, so repeated
        // DisableFastBet intents do not clear the basket again.
        if (!executor.state().isFastBetEnabled) {
            return
        }

        // The flag, the event id and the basket are reset in this order, one after another, in the
        // caller's coroutine.
        fastBetRepository.setIsFastBetEnabled(false)
        fastBetRepository.setFastBetEventId(null)
        basketRepository.clearBasket()
    }
}
