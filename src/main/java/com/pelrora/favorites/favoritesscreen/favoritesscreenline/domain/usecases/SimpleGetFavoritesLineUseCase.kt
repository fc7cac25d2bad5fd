/*
 * Combines a first-time loader with an updater through the generic items-list use case, with the
 * types fixed to LineSports, Events and event-id requests. The class adds nothing of its own and
 * passes both arguments to the base by position, the loader first and the updater second.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.domain.usecases

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.first.IGetItemsListDomainFirstTimeUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IUpdaterOnItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.main.GenericGetItemsListDomainUseCase
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.Events

class SimpleGetFavoritesLineUseCase(
    getLineFirstTimeUseCase: IGetItemsListDomainFirstTimeUseCase<LineSports, Events, ItemsListDomainRequestType.ByEventIds>,
    updaterOnItemsListDomainUseCase: IUpdaterOnItemsListDomainUseCase<LineSports, Events>,
) : GenericGetItemsListDomainUseCase<LineSports, Events, ItemsListDomainRequestType.ByEventIds>(
    getLineFirstTimeUseCase,
    updaterOnItemsListDomainUseCase,
)
