/*
 * Chooses between the new and the old favorites screen using the union live-scoreboard flag, and
 * builds that screen's arguments. getFavoritesScreenId gives the destination, and
 * createFavoritesScreenNavigationDate gives the matching bundle. Each function reads the flag on
 * its own by default, so the id and the bundle agree only if the flag stays the same between the
 * two calls.
 */
package com.norlenor.android.norlenor.ui

import android.os.Bundle
import com.norlenor.android.norlenor.R.id as IdResources
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.ui.favorites.FavoritesFragment
import com.norlenor.android.norlenor.ui.newfavorites.presentation.NewFavoritesFragment

fun getFavoritesScreenId(featureFlag: Boolean = FEATURE_FLAGS.FLAG_UNION_LIVE_SCOREBOARD_EVENTS.isEnabled()): Int {
    return if (featureFlag) {
        IdResources.NEW_FAVORITES_SCREEN
    } else {
        IdResources.FAVORITES_SCREEN
    }
}

fun createFavoritesScreenNavigationDate(
    featureFlag: Boolean = FEATURE_FLAGS.FLAG_UNION_LIVE_SCOREBOARD_EVENTS.isEnabled(),
    isOpenLineTabInFavoritesScreen: Boolean?
): Bundle {
    return if (featureFlag) {
        createNewFavoritesScreenNavigationDate(isOpenLineTabInFavoritesScreen)
    } else {
        createOldFavoritesScreenNavigationDate(isOpenLineTabInFavoritesScreen)
    }
}

private fun createNewFavoritesScreenNavigationDate(
    isOpenLineTabInFavoritesScreen: Boolean?
): Bundle {
    return NewFavoritesFragment.getBundleData(
        when (isOpenLineTabInFavoritesScreen) {
            true -> NewFavoritesFragment.ScreenType.Line
            false -> NewFavoritesFragment.ScreenType.Live
            null -> null
        }
    )
}

private fun createOldFavoritesScreenNavigationDate(
    isOpenLineTabInFavoritesScreen: Boolean?
): Bundle {
    // The old screen keeps the nullable flag in its companion, so its arguments are empty.
    return FavoritesFragment.getBundleData(isOpenLineTabInFavoritesScreen) ?: Bundle()
}
