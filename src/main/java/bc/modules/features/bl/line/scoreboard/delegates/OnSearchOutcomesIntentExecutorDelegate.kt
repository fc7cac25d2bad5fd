/*
 * Reacts to a search-text change by refiltering the outcome groups. In the Success state it hands
 * the executor, that state and the new text to the shared filter delegate, which the start
 * delegate also uses for its own filtering. In any other state the search intent is ignored.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent.OnSearchOutcomes
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

class OnSearchOutcomesIntentExecutorDelegate @Inject constructor(
    private val sharedDelegate: FilterGroupOutcomesSharedDelegate
) : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean {

        return intent is OnSearchOutcomes
    }


    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope,
    ) {
        intent as? OnSearchOutcomes ?: return

        executor.state().let { state ->
            if (state is State.Success) {
                // The executor goes along with the state, so this delegate itself neither
                // dispatches nor publishes anything.
                sharedDelegate.filterStateGroups(
                    executor = executor,
                    state = state,
                    searchText = intent.searchText
                )
            }
        }


    }


}
