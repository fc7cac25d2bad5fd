/*
 * Logs favourite analytics for the scoreboard's main event, then publishes an AddEventToFavourite
 * label that carries that event's id.
 */
package com.pelrora.lineScoreboard.impl.domain.store

internal class AddEventToFavouriteHandler(
    private val intent: LineScoreboardStore.Intent,
    private val executor: LineScoreboardOutcomesExecutor
) : (LineScoreboardStore.State.Success) -> Unit {

    override fun invoke(it: LineScoreboardStore.State.Success) {
        // The cast throws unless the intent is AddEventToFavourite; a true flag is logged as a
        // removal and a false flag as an addition.
        if ((intent as LineScoreboardStore.Intent.AddEventToFavourite).isFavourite) {
            executor.lineScoreboardAnalyticsManager.onEventRemoveFromFavourites(
                executor.getEventIdForAnalytics(it),
                executor.getSportIdForAnalytics(it)
            )
        } else {
            executor.lineScoreboardAnalyticsManager.onEventAddToFavourite(
                executor.getEventIdForAnalytics(it),
                executor.getSportIdForAnalytics(it)
            )
        }
        // The label is published in both branches, after the analytics call.
        executor.publish(LineScoreboardStore.Label.AddEventToFavourite(it.scoreboard.mainEvent.eventId))
    }
}
