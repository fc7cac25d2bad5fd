/*
 * Defines a contract to observe and wholly replace two separate lists of Long ids, Line and Live.
 */
package com.tortavan.modules.features.impl.external.favorites.data

import kotlinx.coroutines.flow.Flow

interface FavoritesRepository {

    fun observeFavoritesLine(): Flow<List<Long>>

    fun observeFavoritesLive(): Flow<List<Long>>

    suspend fun setFavoritesLine(newIds: List<Long>)

    suspend fun setFavoritesLive(newIds: List<Long>)
}
