/*
 * Contract exposing a flow of the id lists of favorite live events.
 */
package com.pelrora.favorites.api.domain.usecases

import kotlinx.coroutines.flow.Flow

interface SubscribeOnLiveEventsInFavoritesIdsUpdatesUseCase {

    fun execute(): Flow<List<Long>>
}
