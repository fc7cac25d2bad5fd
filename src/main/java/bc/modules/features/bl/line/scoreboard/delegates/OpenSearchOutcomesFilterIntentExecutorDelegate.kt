/*
 * Opens outcome search, only when the state is Success. It reports a search-click analytics event,
 * dispatches a message to show the toolbar search, suspends briefly and then publishes a label
 * that opens the soft keyboard. This order makes the keyboard request follow the search dispatch.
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
import kotlinx.coroutines.delay
import me.tatarka.inject.annotations.Inject

/**
 * Milliseconds, because kotlinx.coroutines.delay takes a Long millisecond count.
 */
private const val DELAY_TO_OPEN_KEYBOARD = 200L

@Inject
internal class OpenSearchOutcomesFilterIntentExecutorDelegate(
    private val analyticsManager: LineScoreboardAnalyticsManager,
    private val analyticsSharedDelegate: LineScoreboardAnalyticsSharedDelegate,
) : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean = intent is Intent.OpenSearchOutcomesFilter

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope,
    ) = with(executor) {
        if (intent !is Intent.OpenSearchOutcomesFilter) return@with

        val state = state()
        // Loading, Error and Finished states end the call with no analytics, message or label.
        if (state !is State.Success) {
            return@with
        }

        // Analytics are reported before any UI change, so the event is logged even if the
        // coroutine is cancelled during the delay below.
        analyticsManager.onSearchButtonClick(
            eventId = analyticsSharedDelegate.getEventIdForAnalytics(state),
            sportId = analyticsSharedDelegate.getSportIdForAnalytics(state),
        )

        // This internal Message goes to the store, unlike the Labels published to the outside, and
        // it is sent before the wait starts.
        dispatch(Message.ShowToolbarSearch)

        // Wait for the toolbar search to open before showing the keyboard
        delay(DELAY_TO_OPEN_KEYBOARD)

        // The delay is cancellable, so cancelling the scope during the 200 ms wait skips this
        // label while the search stays shown.
        publish(Label.OpenSoftInputKeyboard)
    }
}
