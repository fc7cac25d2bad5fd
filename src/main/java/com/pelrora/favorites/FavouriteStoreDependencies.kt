/*
 * Exposes the FavoritesStore instance to code that depends on favourites.
 */
package com.pelrora.favorites

import com.pelrora.favorites.impl.FavoritesStore

public interface FavouriteStoreDependencies {
  public val favouriteStore: FavoritesStore
}
