/*
 * Passes the cart store's AddToFastBet intent on to the screen as an AddToFastBet label that
 * carries the intent's fastBetTransferData.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent.CartStoreIntent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

@Inject
internal class CartStoreAddToFastBetIntentExecutorDelegate : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean {
        // Matches only CartStoreIntent.AddToFastBet.
        return intent is CartStoreIntent.AddToFastBet
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        // This guard gives the smart cast. No state check follows, so the label is published even
        // when the store is not in Success.
        if (intent !is CartStoreIntent.AddToFastBet) return
        // fastBetTransferData is handed over unchanged, and this delegate adds no data of its own.
        executor.publish(Label.CartStoreLabel.AddToFastBet(intent.fastBetTransferData))
    }
}
