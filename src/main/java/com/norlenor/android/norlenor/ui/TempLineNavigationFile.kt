/*
 * Chooses between the new line screen and the old line screens using the new-line flag.
 * getLineSportScreenId returns the sports-level destination. navigateToLineEvents builds a
 * destination and bundle pair and hands it straight to the NavController.
 */
package com.norlenor.android.norlenor.ui

import android.os.Bundle
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R.id as IdResources
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.ui.line.events.LineEventsFragment
import com.norlenor.android.norlenor.ui.line2.LineFragment

fun getLineSportScreenId(featureFlag: Boolean = FEATURE_FLAGS.FLAG_NEW_LINE.isEnabled()): Int {
    return if (featureFlag) {
        IdResources.NEW_LINE_SCREEN
    } else {
        IdResources.LINE_SPORTS_SCREEN
    }
}

fun navigateToLineEvents(
    newLineFeatureFlag: Boolean = FEATURE_FLAGS.FLAG_NEW_LINE.isEnabled(),
    sportId: Long?,
    champId: Long?,
    navController: NavController
) {
    val navData = createLineNavigationData(newLineFeatureFlag, sportId, champId)
    navController.navigate(navData.first, navData.second)
}

private fun createLineNavigationData(
    newLineFeatureFlag: Boolean,
    sportId: Long?,
    champId: Long?
): Pair<Int, Bundle> {
    // With the flag off, sportId is not used.
    return if (newLineFeatureFlag) {
        createNewLineNavigationData(sportId, champId)
    } else {
        createOldLineEventsNavigationData(champId)
    }
}

private fun createNewLineNavigationData(
    sportId: Long?,
    champId: Long?
): Pair<Int, Bundle> {
    // Both ids are narrowed from Long to Int for the new screen, and null stays null.
    return IdResources.NEW_LINE_SCREEN to LineFragment.getNavigationBundle(
        sportId = sportId?.toInt(),
        championshipId = champId?.toInt()
    )
}

/**
 * Only the championship id reaches the old events screen, turned into a string or left null.
 */
private fun createOldLineEventsNavigationData(
    champId: Long?
): Pair<Int, Bundle> {
    return IdResources.LINE_EVENTS_SCREEN to LineEventsFragment.getDataBundle(
        sportId = champId?.toString()
    )
}
