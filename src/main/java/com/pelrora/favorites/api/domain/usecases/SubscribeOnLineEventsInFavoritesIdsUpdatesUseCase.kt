/*
 * Contract exposing a flow of the id lists of favorite line events.
 */
package com.pelrora.favorites.api.domain.usecases

import kotlinx.coroutines.flow.Flow

interface SubscribeOnLineEventsInFavoritesIdsUpdatesUseCase {

    fun execute(): Flow<List<Long>>
}
