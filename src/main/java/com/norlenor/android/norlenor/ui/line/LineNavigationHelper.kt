/*
 * Picks which line scoreboard screen to open and builds its argument bundle, both from the same
 * three feature flags checked in the same order, so the destination id and the bundle always
 * belong to the same screen.
 */
package com.norlenor.android.norlenor.ui.line

import android.os.Bundle

import bc.modules.features.presentation.line.scoreboard.ui.model.LineScoreboardNavigationParams

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.REQUEST_URLS
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragmentV2
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.ui.LineFullEventsMVIFragment

/**
 * The first enabled flag wins: with both the MVI delegates and KMP flags on, the MVI delegates
 * destination is chosen, and with none on, the plain full events screen is used.
 */
fun getLineScoreboardNavigationId(): Int = when {
    FEATURE_FLAGS.FLAG_LINE_SCOREBOARD_MVI_DELEGATES.isEnabled() -> R.id.LINE_SCOREBOARD_FRAGMENT
    FEATURE_FLAGS.FLAG_KMP_LINE_SCOREBOARD.isEnabled() -> R.id.LINE_FULL_EVENTS_SCREEN_MVI
    FEATURE_FLAGS.FLAG_SCOREBOARD_V2.isEnabled() -> R.id.LINE_FULL_EVENTS_SCREEN_V2
    else -> R.id.LINE_FULL_EVENTS_SCREEN
}

/**
 * Keep the branch order identical to getLineScoreboardNavigationId, or the bundle will not match
 * the chosen destination.
 */
fun getLineScoreboardNavigationBundle(eventId: Long, depEventId: Long?): Bundle = when {
    FEATURE_FLAGS.FLAG_LINE_SCOREBOARD_MVI_DELEGATES.isEnabled() -> {
        val scoreboardNavParams = LineScoreboardNavigationParams(
            eventId.toInt(),
            depEventId?.toInt(),
            "off/events",
            "off/tmpl",
            REQUEST_URLS.FLAGS_URL
        )
        Bundle()
            .apply { putParcelable("NAVIGATION_PARAMS_KEY", scoreboardNavParams) }
    }

    FEATURE_FLAGS.FLAG_KMP_LINE_SCOREBOARD.isEnabled() -> LineFullEventsMVIFragment.getDataBundle(eventId.toInt(), depEventId?.toInt())
    FEATURE_FLAGS.FLAG_SCOREBOARD_V2.isEnabled() -> LineFullEventsFragmentV2.getDataBundle(eventId, depEventId)

    else -> LineFullEventsFragment.Companion.getDataBundle(eventId)
}
