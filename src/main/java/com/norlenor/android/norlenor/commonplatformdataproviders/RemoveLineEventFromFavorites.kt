/*
 * Removes one line event from favorites, widening its Int id to Long for FavoritesController.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

import com.norlenor.android.norlenor.singletones.FavoritesController

object RemoveLineEventFromFavorites : (Int) -> Unit {

  override fun invoke(eventId: Int) {
    FavoritesController.removeLineFavorites(eventId.toLong())
  }

}
