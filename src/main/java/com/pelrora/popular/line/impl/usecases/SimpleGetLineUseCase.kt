package com.pelrora.popular.line.impl.usecases

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.first.IGetItemsListDomainFirstTimeUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IUpdaterOnItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.main.GenericGetItemsListDomainUseCase
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.Events

/**
 * The popular line: first load, then the periodic updater.
 */
internal class SimpleGetLineUseCase(
    getLineFirstTimeUseCase: IGetItemsListDomainFirstTimeUseCase<LineSports, Events, ItemsListDomainRequestType.BySectionName>,
    updaterOnItemsListDomainUseCase: IUpdaterOnItemsListDomainUseCase<LineSports, Events>,
) : GenericGetItemsListDomainUseCase<LineSports, Events, ItemsListDomainRequestType.BySectionName>(
    getLineFirstTimeUseCase,
    updaterOnItemsListDomainUseCase,
)
