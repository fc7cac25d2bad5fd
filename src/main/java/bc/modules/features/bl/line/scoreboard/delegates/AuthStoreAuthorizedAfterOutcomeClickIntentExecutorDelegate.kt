/*
 * Forwards the auth store's AuthorizedAfterOutcomeClick intent to the screen as a label of the
 * same name. The intent's cart input data and analytics data are handed to the label as they
 * arrived.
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
internal class AuthStoreAuthorizedAfterOutcomeClickIntentExecutorDelegate : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    /**
     * Returns false for every intent other than AuthStoreIntent.AuthorizedAfterOutcomeClick.
     */
    override fun canProcess(intent: Intent): Boolean {
        return intent is AuthStoreIntent.AuthorizedAfterOutcomeClick
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        // This guard gives the smart cast. No state is read, so the label is published in any
        // store state, including before the scoreboard has loaded.
        if (intent !is AuthStoreIntent.AuthorizedAfterOutcomeClick) return
        executor.publish(
            Label.AuthStoreLabel.AuthorizedAfterOutcomeClick(
                intent.cartInputData,
                intent.analyticsData
            )
        )
    }
}
