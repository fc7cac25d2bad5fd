/*
 * Turns the fast-bet settings intent directly into a navigation label. It reads no state, reports
 * no analytics and takes no constructor dependencies.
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

@Inject
class OpenFastBetSettingsIntentExecutorDelegate : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean {
        return intent is Intent.FastBetIntent.OpenFastBetSettings
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) = with(executor) {
        // This guard makes any other intent a no-op, even if it is routed here.
        if (intent !is Intent.FastBetIntent.OpenFastBetSettings) return@with
        // The label has no payload, so each matching intent publishes exactly one identical label.
        publish(Label.OpenFastBetSettings)
    }
}
