/*
 * Narrows a cached live sports tree to a given set of event ids. The repository cache's DTO is
 * mapped to domain and passed through the prepare use case. Each championship's events are then
 * filtered by id, and championships and sports left empty are dropped. Outcomes come back as a
 * sealed result instead of exceptions.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.domain.usecases

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.impl.mappers.LiveDtoSportsToDomainMapper
import com.pelrora.live.impl.usecases.pure.prepare.SimplePrepareLiveUseCase
import com.pelrora.updaterItemsListDomainByEventIds.repository.LiveRepositoryByEventIdsImpl

class ApplyNewFavoritesLiveIdsToCurrentFavoriteLiveEventsUseCase(
    private val liveRepositoryByEventIdsImpl: LiveRepositoryByEventIdsImpl,
    private val liveDtoSportsToDomainMapper: LiveDtoSportsToDomainMapper,
    private val simplePrepareLiveUseCase: SimplePrepareLiveUseCase,
) {

    sealed interface Result {

        /**
         * sports is the filtered tree; dependEvents is copied from the prepare output without
         * filtering.
         */
        data class Success(
            val sports: LiveSportsDomain,
            val dependEvents: Map<EventId, LiveEventsDomain>
        ) : Result

        data object EmptyIds : Result

        data object NoCachedItems : Result

    }

    suspend fun execute(eventsIds: Set<Int>): Result {
        // This check runs before the cache is read, so an empty set yields EmptyIds even when
        // nothing is cached.
        if (eventsIds.isEmpty()) return Result.EmptyIds

        // A null DTO, or a null from either mapping step, short-circuits to NoCachedItems.
        val result = liveRepositoryByEventIdsImpl
            .getSportsRepositoryCache()
            .dto
            ?.let { liveDtoSportsToDomainMapper(it) }
            ?.let { simplePrepareLiveUseCase(it) }
            ?: return Result.NoCachedItems

        // Example with ids {7}: a championship holding events 7 and 9 keeps only 7, and one
        // holding only 9 is removed. A sport left with no championships is removed too, as is a
        // sport whose championships were null.
        return Result.Success(
            sports = result.sports.value
                .mapValues { (_, sport) ->
                    sport.copy(
                        championships = sport.championships
                            ?.value
                            ?.mapValues { (_, championship) ->
                                championship.copy(
                                    events = championship.events
                                        ?.value
                                        ?.filterValues { it.id.value in eventsIds }
                                        ?.let { LiveEventsDomain(it) }
                                )
                            }
                            ?.filterValues { it.events?.value?.isNotEmpty() == true }
                            ?.let { LiveChampionshipsDomain(it) }
                    )
                }
                .filterValues { it.championships?.value?.isNotEmpty() == true }
                .let { result.sports.copy(it) },
            dependEvents = result.dependEvents
        )
    }

}
