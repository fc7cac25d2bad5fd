/*
 * A single callback; callers omitting the flag pass false.
 */
package com.norlenor.android.norlenor.singletones

/**
 * Told by FavoritesController after each change of the favorites; isNeedRefresh asks for a reload
 * of the shown list.
 */
interface FavoriteListener {
    fun favoriteIsUpdated(isNeedRefresh: Boolean = false)
}
