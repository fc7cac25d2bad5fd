/*
 * Checks a bet sum typed in the fast-bet settings against the user's minimum live bet. It then
 * dispatches the parsed value, a below-minimum flag and the raw text together in one
 * `UpdateFastBetSum` message. If user info or its minimum is missing, the intent is dropped.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.Intent
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.Label
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.State
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory.Message

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

class OnSumChangedIntentExecutorDelegate @Inject constructor() :
    IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean =
        intent is Intent.OnSumChanged

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope,
    ) {
        if (intent !is Intent.OnSumChanged) return

        // If `userInfo` or its `minBetLive` is null, the method returns before dispatching, so the
        // stored sum and text are not updated at all for that input.
        val minBetLive = executor.state().userInfo?.minBetLive ?: return
        val bet = intent.doubleValue
        val betText = intent.stringValue
        // Example: with `minBetLive` 50, the text "30" gives 30.0 < 50, so the flag is true. The
        // text "50" gives false, so a sum equal to the minimum is allowed. Empty text always gives
        // false, whatever the `doubleValue` is.
        val belowMinBet = intent.stringValue.isNotEmpty() && intent.doubleValue < minBetLive
        // The raw text is sent along with the number, so the state keeps exactly what was typed
        // next to the parsed value.
        executor.dispatch(Message.UpdateFastBetSum(bet, belowMinBet, betText))
    }
}
