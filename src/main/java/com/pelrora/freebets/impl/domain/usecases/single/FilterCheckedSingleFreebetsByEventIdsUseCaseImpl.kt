/*
 * Passes a list of event ids straight to the checked single-freebet repository's filter operation,
 * adding no logic of its own.
 */
package com.pelrora.freebets.impl.domain.usecases.single

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepositoryWriteOnly
import com.pelrora.freebets.api.domain.usecases.single.FilterCheckedSingleFreebetsByEventIdsUseCase

class FilterCheckedSingleFreebetsByEventIdsUseCaseImpl(
    private val repository: BetslipCheckedSingleFreebetsRepositoryWriteOnly
) : FilterCheckedSingleFreebetsByEventIdsUseCase {

    /**
     * An empty list is forwarded unchanged.
     */
    override fun execute(eventIds: List<Long>) {
        repository.filterByEventsIds(eventIds)
    }
}
