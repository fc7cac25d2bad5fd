/*
 * Holds favorite event ids split into live, line and unknown-status lists, as emitted by the
 * favorites update stream.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

data class FavoriteEventsIdsData(
    val liveFavoritesIds: List<Long>,
    val lineFavoritesIds: List<Long>,
    val eventsIdsWithUnknownStatus: List<Long>
)
