/*
 * Handles the stop of the scoreboard screen. It always notifies the analytics manager of the stop,
 * and only in the Success state it reports an event view with event and sport ids from the shared
 * analytics delegate. Last, it cancels every child coroutine of the given scope.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.api.line.scoreboard.analytics.LineScoreboardAnalyticsManager
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

import me.tatarka.inject.annotations.Inject

class OnStopIntentExecutorDelegate @Inject constructor(
    private val lineScoreboardAnalyticsManager: LineScoreboardAnalyticsManager,
    private val analyticsSharedDelegate: LineScoreboardAnalyticsSharedDelegate
) : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean {

        return intent is Intent.OnStop
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope,
    ) {
        intent as? Intent.OnStop ?: return
        lineScoreboardAnalyticsManager.onStop()
        executor.state().let {
            when (it) {
                is State.Loading -> {/** no op**/}

                is State.Success -> {
                    // The event view is reported only here, because the other states hold no
                    // loaded scoreboard to take the ids from.
                    lineScoreboardAnalyticsManager.onEventView(
                        eventId = analyticsSharedDelegate.getEventIdForAnalytics(state = it),
                        sportId = analyticsSharedDelegate.getSportIdForAnalytics(state = it)
                    )
                }

                is State.Error -> {/** no op**/}

                is State.Finished -> {/** no op**/}
            }

            // Cancelling children stops every coroutine launched as a child of this scope but
            // leaves the scope's own job active. It runs after the analytics calls, so those
            // complete first.
            scope.coroutineContext.cancelChildren()
        }
    }
}
