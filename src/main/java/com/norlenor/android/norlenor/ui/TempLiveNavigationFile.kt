/*
 * Routes to the live events list, choosing by the KMM-live flag. When the flag is on it opens
 * LIVE_EVENTS_LIST_SCREEN, and when it is off it opens NEW_LIVE_BET_SCREEN. The two navigate
 * overloads differ only in the navigator. One calls NavController directly, and the other wraps
 * the bundle in BundleNavigationParams for an INavigationManager. Both build their pair through
 * the public createLiveEventsListScreenNavigationData, which dispatches to one of two private
 * builders, so both navigators reach the same destination for the same inputs.
 */
package com.norlenor.android.norlenor.ui

import android.os.Bundle
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R.id as IdResources
import com.norlenor.android.norlenor.base.navigation.BundleNavigationParams
import com.norlenor.android.norlenor.base.navigation.INavigationManager
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.ui.liveKmm.LiveListEventsKmmFragment
import com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment

fun getLiveEventsListScreenId(
    featureFlag: Boolean = FEATURE_FLAGS.FLAG_KMM_LIVE.isEnabled()
): Int {
    return if (featureFlag) {
        IdResources.LIVE_EVENTS_LIST_SCREEN
    } else {
        IdResources.NEW_LIVE_BET_SCREEN
    }
}

/**
 * navController has no default and comes after defaulted parameters, so callers that skip the
 * defaults must pass it by name.
 */
fun navigateToLiveEventsListScreen(
    newLiveEventsListScreenFeatureFlag: Boolean = FEATURE_FLAGS.FLAG_KMM_LIVE.isEnabled(),
    sportId: Long? = null,
    champId: Long? = null,
    navController: NavController
) {
    val navData = createLiveEventsListScreenNavigationData(
        newLiveEventsListScreenFeatureFlag = newLiveEventsListScreenFeatureFlag,
        sportId = sportId,
        champId = champId
    )

    navController.navigate(navData.first, navData.second)
}

fun navigateToLiveEventsListScreen(
    newLiveEventsListScreenFeatureFlag: Boolean = FEATURE_FLAGS.FLAG_KMM_LIVE.isEnabled(),
    sportId: Long? = null,
    champId: Long? = null,
    navigationManager: INavigationManager<Bundle>
) {
    val navData = createLiveEventsListScreenNavigationData(
        newLiveEventsListScreenFeatureFlag = newLiveEventsListScreenFeatureFlag,
        sportId = sportId,
        champId = champId
    )

    navigationManager.navigate(
        destination = navData.first,
        params = BundleNavigationParams(navData.second)
    )
}

fun createLiveEventsListScreenNavigationData(
    newLiveEventsListScreenFeatureFlag: Boolean = FEATURE_FLAGS.FLAG_KMM_LIVE.isEnabled(),
    sportId: Long?,
    champId: Long?
): Pair<Int, Bundle> {
    return if (newLiveEventsListScreenFeatureFlag) {
        // Kotlin resolves this two-argument call to the private builder below rather than to this
        // function, because it prefers the overload that needs no default value.
        createLiveEventsListScreenNavigationData(
            sportId = sportId,
            champId = champId
        )
    } else {
        createNewLiveScreenNavigationData(
            sportId = sportId,
            champId = champId
        )
    }
}

private fun createNewLiveScreenNavigationData(
    sportId: Long?,
    champId: Long?
): Pair<Int, Bundle> {
    // The new live bet screen receives both ids as strings, and null ids stay null.
    return IdResources.NEW_LIVE_BET_SCREEN to NewLiveBetFragment.getDataBundle(
        sportId = sportId?.toString(),
        champsId = champId?.toString()
    )
}

private fun createLiveEventsListScreenNavigationData(
    sportId: Long?,
    champId: Long?
): Pair<Int, Bundle> {
    // The KMM screen receives the ids unchanged, as nullable Long values.
    return IdResources.LIVE_EVENTS_LIST_SCREEN to LiveListEventsKmmFragment.getNavigationBundle(
        sportId = sportId,
        championshipId = champId
    )
}
