/*
 * On a video widget click, logs the sign-in analytics event with the fragment's event and sport
 * ids and whether the event is in live favourites.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.singletones.FavoritesController

internal class VideoWidgetClickAction(
    private val event: LineResultsEventsDataObject,
    private val fragment: LiveBetFullEventsV2Fragment
) : Function0<Unit> {

    override fun invoke() {
        // A team_type_f of 0 picks idEvent and any other value picks mainEventId; if the chosen id
        // is null, -1L is looked up instead.
        val mainEventId = event.let { if (it.team_type_f == 0) it.idEvent else it.mainEventId }
        fragment.liveEventAnalyticsManager.onSingInButtonClick(
            eventId = fragment.eventID,
            sportId = fragment.sportID,
            isEventInFavourites = FavoritesController.containsInLive(mainEventId ?: -1L)
        )
    }

}
