/*
 * Forwards a fast-bet request to navigation by copying the intent's screen type and clicked-bet
 * data into a label. No state or analytics are involved.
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
class OpenMakeFastBetIntentExecutorDelegate : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean {
        return intent is Intent.FastBetIntent.OpenMakeFastBet
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) = with(executor) {
        // After this guard, the smart cast gives access to screenType and betClickedData below.
        if (intent !is Intent.FastBetIntent.OpenMakeFastBet) return@with

        // Both fields pass through unchanged, so any null or empty values reach the label as they
        // are.
        publish(
            Label.OpenMakeFastBetScreen(
                screenType = intent.screenType,
                betClickedData = intent.betClickedData,
            )
        )
    }
}
