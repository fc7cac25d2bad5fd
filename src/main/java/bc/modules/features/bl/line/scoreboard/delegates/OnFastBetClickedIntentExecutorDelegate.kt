/*
 * Turns a fast-bet click into a FastBetClicked label published from the store. It reads no state
 * and dispatches no message, so the reaction belongs entirely to whatever observes labels.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent.OnFastBetClicked
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

class OnFastBetClickedIntentExecutorDelegate @Inject constructor() :
    IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean {

        return intent is OnFastBetClicked
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope,
    ) {
        // canProcess already filters by type; this cast guards direct calls and returns silently
        // for any other intent.
        intent as? OnFastBetClicked ?: return
        executor.publish(Label.FastBetClicked)
    }
}
