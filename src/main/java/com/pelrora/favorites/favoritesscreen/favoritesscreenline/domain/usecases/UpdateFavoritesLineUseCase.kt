/*
 * Binds the generic items-list updater to favorites line data. Favorites requests are made by
 * event ids, and raw SportsMapDTO data is mapped to LineSports. The LineSports are then prepared
 * into lists with Events as the dependent-event type.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.domain.usecases

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.data.repository.FavoritesLineRepositoryImpl
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.utils.IFindCoefficientStateChangeUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.update.GenericUpdateItemsListDomainUseCase
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.impl.data.dto.SportsMapDTO

/**
 * All four dependencies are forwarded unchanged to the generic base class, and the class adds no
 * behaviour of its own. The prepare step is typed by interface, so any matching implementation can
 * be supplied.
 */
class UpdateFavoritesLineUseCase(
    favoritesLineRepository: FavoritesLineRepositoryImpl,
    prepareItemsListDomainUseCase: IPrepareItemsListDomainUseCase<LineSports, Events>,
    findCoefficientStateChangeUseCase: IFindCoefficientStateChangeUseCase<LineSports>,
    dtoSportsToDomainMapper: IDtoSportsToDomainMapper<SportsMapDTO, LineSports>
) : GenericUpdateItemsListDomainUseCase<SportsMapDTO, LineSports, Events, ItemsListDomainRequestType.ByEventIds>(
    itemsListDomainRepository = favoritesLineRepository,
    prepareItemsListDomainUseCase = prepareItemsListDomainUseCase,
    findCoefficientStateChangeUseCase = findCoefficientStateChangeUseCase,
    dtoSportsToDomainMapper = dtoSportsToDomainMapper
)
