/*
 * Checks live favorites for an event, widening the Int id to Long before asking
 * FavoritesController.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

import com.norlenor.android.norlenor.singletones.FavoritesController

object IsEventContainsInLiveFavorites : (Int) -> Boolean {

  override fun invoke(eventId: Int): Boolean {
    return FavoritesController.containsInLive(eventId.toLong())
  }

}
