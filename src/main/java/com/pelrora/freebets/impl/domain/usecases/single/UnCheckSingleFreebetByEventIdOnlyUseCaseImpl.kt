/*
 * Removes the checked single freebet for an event by its event id alone, with no position, by
 * delegating to the repository.
 */
package com.pelrora.freebets.impl.domain.usecases.single

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepositoryWriteOnly
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetByEventIdOnlyUseCase

class UnCheckSingleFreebetByEventIdOnlyUseCaseImpl(
    private val repository: BetslipCheckedSingleFreebetsRepositoryWriteOnly
) : UnCheckSingleFreebetByEventIdOnlyUseCase {

    override fun execute(eventId: Long) {
        // Matching entries on eventId is left entirely to the repository.
        repository.removeValueByEventId(eventId)
    }
}
