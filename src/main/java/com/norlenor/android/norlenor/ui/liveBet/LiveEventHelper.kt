/*
 * Builds the navigation target for a live event screen by pairing a destination ID with an
 * argument bundle. Both are chosen by the live scoreboard V2 feature flag.
 * createScoreboardDestinationData is the only public entry, and each private helper reads the flag
 * on its own.
 */
package com.norlenor.android.norlenor.ui.liveBet

import android.os.Bundle
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsFragment
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Fragment

object LiveEventHelper {
    fun createScoreboardDestinationData(
        eventID: Long?,
        depEventID: Long? = null,
        sportID: Long?,
        isHasLiveStream: Boolean?,
        typeSb: Int?,
    ): LiveScoreboardDestinationData {
        return LiveScoreboardDestinationData(
            destinationID = liveDestinationID(isNewLiveScoreboard = FEATURE_FLAGS.FLAG_LIVE_SCOREBOARD_V2.isEnabled()),
            bundle = createLiveNavigationBundle(
                eventID = eventID,
                depEventID = depEventID,
                sportID = sportID,
                isHasLiveStream = isHasLiveStream,
                typeSb = typeSb
            )
        )
    }
    private fun liveDestinationID(isNewLiveScoreboard: Boolean): Int {
        return if (isNewLiveScoreboard) {
            R.id.LIVE_BET_FULL_EVENT_SCREEN_V2
        } else {
            R.id.LIVE_BET_FULL_EVENT_SCREEN
        }
    }
    private fun createLiveNavigationBundle(
        eventID: Long?,
        depEventID: Long?,
        sportID: Long?,
        isHasLiveStream: Boolean?,
        typeSb: Int?,
    ): Bundle {
        // The V2 bundle carries only the event, dependent event and sport IDs, so isHasLiveStream
        // and typeSb go unused there. The legacy bundle takes the stream flag and typeSb but not
        // depEventID.
        return if (FEATURE_FLAGS.FLAG_LIVE_SCOREBOARD_V2.isEnabled()) {
            LiveBetFullEventsV2Fragment.createDataBundle(
                eventID = eventID,
                depEventID = depEventID,
                sportID = sportID,
            )
        } else {
            LiveBetFullEventsFragment.getDataBundle(eventID, sportID, isHasLiveStream, typeSb)
        }
    }
}
