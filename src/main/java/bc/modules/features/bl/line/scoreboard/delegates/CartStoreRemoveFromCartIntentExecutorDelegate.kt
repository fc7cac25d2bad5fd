/*
 * Forwards the cart store's RemoveFromCart intent to the screen as a RemoveFromCart label holding
 * the intent's outcomeName and outcomeFormattedKf.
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
internal class CartStoreRemoveFromCartIntentExecutorDelegate : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean {
        // Matches only CartStoreIntent.RemoveFromCart.
        return intent is CartStoreIntent.RemoveFromCart
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        // Non-matching intents return without effect. The state is not consulted, so removal is
        // reported in any store state.
        if (intent !is CartStoreIntent.RemoveFromCart) return
        // Both fields are passed through in the same order, name first and then
        // outcomeFormattedKf. Neither is looked up in the scoreboard.
        executor.publish(Label.CartStoreLabel.RemoveFromCart(intent.outcomeName, intent.outcomeFormattedKf))
    }
}
