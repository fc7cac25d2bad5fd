/*
 * Closes the toolbar search when the search-outcomes filter is dismissed. While the state is
 * Success, it dispatches HideToolbarSearch as a message and then publishes a label that asks the
 * screen to close the soft keyboard.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent.CloseSearchOutcomesFilter
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

@Inject
internal class CloseSearchOutcomesFilterIntentExecutorDelegate : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean {
        // Matches only CloseSearchOutcomesFilter.
        return intent is CloseSearchOutcomesFilter
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        if (intent !is CloseSearchOutcomesFilter) return
        // Outside Success neither the message nor the label is sent, so even the keyboard label
        // depends on a loaded scoreboard.
        if (executor.state() !is State.Success) return
        // The message that hides search is dispatched before the keyboard label is published, so
        // the state change is issued first.
        executor.dispatch(Message.HideToolbarSearch)
        executor.publish(Label.CloseSoftInputKeyboard)
    }
}
