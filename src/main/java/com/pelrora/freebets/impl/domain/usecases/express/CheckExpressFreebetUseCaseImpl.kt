/*
 * Marks a freebet as checked for the express bet by storing its id, sum and VIP flag in the
 * write-only repository, then invokes the injected removeExpressSavedSum callback.
 */
package com.pelrora.freebets.impl.domain.usecases.express

import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetDomain
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepositoryWriteOnly
import com.pelrora.freebets.api.domain.usecases.express.CheckExpressFreebetUseCase

internal class CheckExpressFreebetUseCaseImpl(
    private val repository: BetslipCheckedExpressFreebetsRepositoryWriteOnly,
    private val removeExpressSavedSum: () -> Unit
) : CheckExpressFreebetUseCase {

    override fun execute(freebetId: Long, freebetSum: Double, isVip: Boolean) {
        val domain = CheckedBetslipFreebetDomain(
            freebetId,
            freebetSum,
            isVip
        )
        repository.setValue(domain)
        // The callback runs only after setValue returns; if setValue throws, the callback is
        // skipped.
        removeExpressSavedSum()
    }

}
