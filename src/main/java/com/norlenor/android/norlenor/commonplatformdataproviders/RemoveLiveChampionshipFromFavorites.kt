/*
 * Unfavourites a live championship, then unfavourites each of its listed events, converting every
 * id to Long first.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

import com.norlenor.android.norlenor.singletones.FavoritesController

object RemoveLiveChampionshipFromFavorites : (Int, List<Int>) -> Unit {

    override fun invoke(championshipId: Int, eventIds: List<Int>) {
        FavoritesController.removeLiveBetChampionshipFavorites(championshipId.toLong())
        // Events are removed one call at a time, so an empty list removes only the championship
        // entry.
        eventIds.forEach { eventId ->
            FavoritesController.removeLiveBetFavorites(eventId.toLong())
        }
    }

}
