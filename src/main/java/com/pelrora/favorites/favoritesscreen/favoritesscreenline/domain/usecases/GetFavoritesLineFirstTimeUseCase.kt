/*
 * Specializes the generic first-time loader for the favorites line. The repository works with
 * SportsMapDTO and event-id requests, the mapper turns the DTO into LineSports, and the prepare
 * use case works on LineSports with Events as the dependent items. The class adds no behavior of
 * its own and passes all three dependencies to the base constructor by position, in the order
 * declared.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.domain.usecases

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.IItemsListDomainRepository
import com.pelrora.genericUpdaterItemsListDomain.impl.first.GenericGetItemsListDomainFirstTimeUseCase
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.impl.data.dto.SportsMapDTO

class GetFavoritesLineFirstTimeUseCase(
    itemsListDomainRepository: IItemsListDomainRepository<SportsMapDTO, ItemsListDomainRequestType.ByEventIds>,
    dtoSportsToDomainMapper: IDtoSportsToDomainMapper<SportsMapDTO, LineSports>,
    prepareSportsDomainUseCase: IPrepareItemsListDomainUseCase<LineSports, Events>,
) : GenericGetItemsListDomainFirstTimeUseCase<LineSports, SportsMapDTO, Events, ItemsListDomainRequestType.ByEventIds>(
    itemsListDomainRepository,
    dtoSportsToDomainMapper,
    prepareSportsDomainUseCase
)
