/*
 * Opens the live screen for the sport of the current event. An event id is resolved from any of
 * the four states, its championship's sport id is read, and that value is published in a label.
 * Apart from the intent check, the call never returns early.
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
class OpenLiveScreenIntentExecutorDelegate : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean = intent is Intent.OpenLiveScreen

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope,
    ) = with(executor) {
        if (intent !is Intent.OpenLiveScreen) return@with

        val state = state()

        // Success takes the id from the scoreboard's main event; the other states carry their own
        // eventId.
        val eventId = when (state) {
            is State.Error -> state.eventId
            is State.Finished -> state.eventId
            is State.Loading -> state.eventId
            is State.Success -> state.scoreboard.mainEvent.eventId
        }

        publish(
            Label.OpenLiveScreen(
                sportId = eventId.championshipId.sportId.value.let { if (it == 0) null else it.toLong() }
            )
        )
    }
}
