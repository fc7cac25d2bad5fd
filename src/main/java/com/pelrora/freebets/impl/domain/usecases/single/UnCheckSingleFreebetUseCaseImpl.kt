/*
 * Unchecks the freebet of one single-bet outcome by rebuilding the same event-and-position key
 * that the check use case stores under.
 */
package com.pelrora.freebets.impl.domain.usecases.single

import com.pelrora.freebets.api.domain.models.BetslipOutcomeIdDomain
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepositoryWriteOnly
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetUseCase

class UnCheckSingleFreebetUseCaseImpl(
    private val repository: BetslipCheckedSingleFreebetsRepositoryWriteOnly
) : UnCheckSingleFreebetUseCase {

    override fun execute(eventId: Long, posId: Int) {
        // Both parts must equal the values given when checking, otherwise a different key is
        // passed for removal.
        val outcomeId = BetslipOutcomeIdDomain(eventId, posId)
        repository.removeValue(outcomeId)
    }
}
