/*
 * Handles the add-to-favourite intent for the line scoreboard. When the store holds a Success
 * state, it reports one analytics event and then publishes a label carrying the main event's id.
 * The intent's isFavourite flag picks the analytics call: true reports a removal and false reports
 * an addition. Both calls take their event and sport ids from the shared analytics delegate, read
 * from the same state snapshot.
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
import me.tatarka.inject.annotations.Inject

@Inject
internal class AddEventToFavouriteIntentExecutorDelegate(
    private val analyticsManager: LineScoreboardAnalyticsManager,
    private val analyticsSharedDelegate: LineScoreboardAnalyticsSharedDelegate
) : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    /**
     * Returns true only for AddEventToFavourite. executeIntent repeats the type check so that the
     * intent is smart-cast to that type.
     */
    override fun canProcess(intent: Intent): Boolean {
        return intent is Intent.AddEventToFavourite
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        if (intent !is Intent.AddEventToFavourite) return
        val state = executor.state()
        // In any state other than Success nothing is reported and no label is published, because
        // the ids come from the loaded scoreboard.
        if (state is State.Success) {
            // If isFavourite is true, onEventRemoveFromFavourites is called; if it is false,
            // onEventAddToFavourite is called.
            if (intent.isFavourite) {
                analyticsManager.onEventRemoveFromFavourites(
                    analyticsSharedDelegate.getEventIdForAnalytics(state),
                    analyticsSharedDelegate.getSportIdForAnalytics(state)
                )
            } else {
                analyticsManager.onEventAddToFavourite(
                    analyticsSharedDelegate.getEventIdForAnalytics(state),
                    analyticsSharedDelegate.getSportIdForAnalytics(state)
                )
            }
            // The label goes out after the analytics call in both branches. It always carries the
            // main event's id, whatever the flag was.
            executor.publish(Label.AddEventToFavourite(state.scoreboard.mainEvent.eventId))
        }
    }
}
