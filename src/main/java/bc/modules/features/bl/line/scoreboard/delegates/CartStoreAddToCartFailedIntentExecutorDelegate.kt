/*
 * Relays a failed add-to-cart report from the cart store to the screen by copying the intent's
 * message into an AddToCartFailed label.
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
internal class CartStoreAddToCartFailedIntentExecutorDelegate : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean {
        // Matches only CartStoreIntent.AddToCartFailed.
        return intent is CartStoreIntent.AddToCartFailed
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        // Non-matching intents return without effect. The state is not read, so the failure label
        // is published in every store state.
        if (intent !is CartStoreIntent.AddToCartFailed) return
        // The message is forwarded without any formatting or checks, so whatever the cart store
        // put in it reaches the label.
        executor.publish(Label.CartStoreLabel.AddToCartFailed(intent.message))
    }
}
