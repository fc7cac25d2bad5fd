/*
 * Forwards favorite-data changes for the fast-bet store into its reducer as an `OnFavoriteChanged`
 * message. It reads no state, has no dependencies and does no other work, so any state change
 * comes from how that message is reduced.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.Intent
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.Label
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.State
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory.Message

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class OnFavoriteDataChangedIntentExecutorDelegate @Inject constructor() :
    IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean =
        intent is Intent.OnFavoriteDataChanged

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope,
    ) {
        if (intent !is Intent.OnFavoriteDataChanged) return

        // Both `line` and `live` are passed on exactly as they arrived, with no filtering or
        // merging with the current state.
        executor.dispatch(
            Message.OnFavoriteChanged(
                line = intent.line,
                live = intent.live,
            )
        )
    }
}
