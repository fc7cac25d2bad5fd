/*
 * Reports players as available when the event's live_stat exists and its players are non-null,
 * reading the event on each call.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

internal class PlayersAvailableCheck(private val event: LineResultsEventsDataObject) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return event.live_stat?.players != null
    }

}
