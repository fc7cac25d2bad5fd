/*
 * Turns the auth store's CanAddToCart intent into a BetTapped label. The label carries the
 * intent's cart input data, analytics data and fast-bet data to the screen.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent.AuthStoreIntent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

@Inject
internal class AuthStoreCanAddToCartIntentExecutorDelegate : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean {
        // True only for AuthStoreIntent.CanAddToCart.
        return intent is AuthStoreIntent.CanAddToCart
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        // Other intents return here without effect. The store state is never consulted, so
        // BetTapped is published whatever the screen shows. The label's name differs from the
        // intent's, so search for BetTapped when tracing this path.
        if (intent !is AuthStoreIntent.CanAddToCart) return
        executor.publish(Label.BetTapped(intent.cartInputData, intent.analyticsData, intent.dataForFastBet))
    }
}
