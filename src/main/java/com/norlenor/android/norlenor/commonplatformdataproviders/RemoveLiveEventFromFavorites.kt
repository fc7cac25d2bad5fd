/*
 * Removes one live event from favorites, widening its Int id to Long for FavoritesController.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

import com.norlenor.android.norlenor.singletones.FavoritesController

object RemoveLiveEventFromFavorites : (Int) -> Unit {

  override fun invoke(eventId: Int) {
    FavoritesController.removeLiveBetFavorites(eventId.toLong())
  }

}
