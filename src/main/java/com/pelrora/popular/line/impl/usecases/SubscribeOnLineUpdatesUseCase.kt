/*
 * Specialises the generic updater base class for LineSports and Events, passing the update use
 * case and delay time straight through without adding any behaviour of its own.
 */
package com.pelrora.popular.line.impl.usecases

import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IItemsListDomainUpdateUseCase
import com.pelrora.genericUpdaterItemsListDomain.impl.update.GenericUpdaterOnItemsListDomainUseCase
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.Events

internal class SubscribeOnLineUpdatesUseCase(
    updateUseCase: IItemsListDomainUpdateUseCase<LineSports, Events>,
    delayTime: Long,
) : GenericUpdaterOnItemsListDomainUseCase<LineSports, Events>(updateUseCase, delayTime)
