/*
 * Records a chosen freebet for one single-bet outcome, keyed by event and position, in a
 * write-only repository, then clears any saved stake for that event.
 */
package com.pelrora.freebets.impl.domain.usecases.single

import com.pelrora.freebets.api.domain.models.BetslipOutcomeIdDomain
import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetDomain
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepositoryWriteOnly
import com.pelrora.freebets.api.domain.usecases.single.CheckSingleFreebetUseCase

class CheckSingleFreebetUseCaseImpl(
    private val repository: BetslipCheckedSingleFreebetsRepositoryWriteOnly,
    private val removeSingleSavedSumByEventId: (Long) -> Unit
) : CheckSingleFreebetUseCase {

    override fun execute(
        eventId: Long,
        posId: Int,
        freebetId: Long,
        freebetSum: Double,
        isVip: Boolean
    ) {
        val outcomeId = BetslipOutcomeIdDomain(eventId, posId)
        val checkedFreebet = CheckedBetslipFreebetDomain(
            freebetId = freebetId,
            freebetSum = freebetSum,
            isVip = isVip
        )
        repository.setValue(outcomeId, checkedFreebet)
        // Runs only after the repository write, so the event's saved sum is dropped once the
        // freebet is stored; the callback receives the eventId but not the posId.
        removeSingleSavedSumByEventId.invoke(eventId)
    }
}
