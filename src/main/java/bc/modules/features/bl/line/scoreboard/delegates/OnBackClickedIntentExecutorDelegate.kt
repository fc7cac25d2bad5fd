/*
 * Handles the back-click intent by publishing Label.NavigateBack for the store's observer. No
 * state is read and no message is dispatched, so State stays the same, and the delegate needs no
 * injected dependencies.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

class OnBackClickedIntentExecutorDelegate @Inject constructor() :
    IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean = intent is Intent.OnBackClicked

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        // This repeats the canProcess check, so any other intent returns without publishing
        // anything.
        if (intent !is Intent.OnBackClicked) return
        executor.publish(Label.NavigateBack)
    }
}
