/*
 * Narrows the cached favorites line to a given set of event ids without a remote call. It reads
 * the repository cache, maps the DTO to domain sports, runs the simple prepare step and then keeps
 * only the matching events. Championships left without events, and sports left without
 * championships, are dropped. Callers get a sealed Result and must handle empty ids and a missing
 * cache as well as success.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.domain.usecases

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.data.repository.FavoritesLineRepositoryImpl
import com.pelrora.line.api.domain.models.Championships
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.popular.line.impl.presentation.mappers.dtoToDomain.LineDtoSportsToDomainMapper

class ApplyNewFavoritesLineIdsToCurrentFavoriteLineEventsUseCase(
    private val favoritesLineRepository: FavoritesLineRepositoryImpl,
    private val lineDtoSportsToDomainMapper: LineDtoSportsToDomainMapper,
    private val simplePrepareFavoritesLineUseCase: SimplePrepareFavoritesLineUseCase,
) {
    suspend fun execute(
        eventsIds: Set<Int>
    ): Result {
        // An empty id set returns before the cache is read.
        if (eventsIds.isEmpty()) return Result.EmptyIds

        val repositoryData = favoritesLineRepository
            .getSportsRepositoryCache()

        // A null cached DTO yields NoCachedItems, and the mapper runs only when a DTO is present.
        val sports = repositoryData.dto?.let {
            lineDtoSportsToDomainMapper(it)
        } ?: return Result.NoCachedItems

        // Preparing before filtering means dependEvents comes from the whole cached line and not
        // only from the kept events.
        val domain = simplePrepareFavoritesLineUseCase(sports)

        // Keep only the requested events, then drop championships and sports left without events
        val resultSports = domain.sports.copy(
            domain.sports.value.mapValues { sport ->
                sport.value.copy(
                    championships = sport.value.championships?.value?.mapValues { champs ->
                        champs.value.copy(
                            events = champs.value.events?.value?.let { eventsMap ->
                                eventsMap.filterValues { event ->
                                    eventsIds.contains(event.id.value)
                                }
                            }?.let {
                                Events(it)
                            }
                        )
                    }?.filterValues { champs ->
                        !champs.events?.value.isNullOrEmpty()
                    }?.let { Championships(it) }
                )
            }.filterValues { !it.championships?.value.isNullOrEmpty() }
        )

        // For example, with ids {1, 2}, a championship holding events 1 and 3 keeps only event 1,
        // while one holding only event 3, or with null events, is removed. A sport left with no
        // championships is removed as well.
        return Result.Success(resultSports, domain.dependEvents)
    }

    sealed interface Result {
        data class Success(
            val sports: LineSports,
            val dependEvents: Map<EventId, Events>
        ) : Result

        data object EmptyIds: Result
        data object NoCachedItems : Result
    }
}
