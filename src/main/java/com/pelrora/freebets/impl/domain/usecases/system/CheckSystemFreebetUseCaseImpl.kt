/*
 * Stores the chosen freebet for the system bet as one value with no outcome key, then runs an
 * injected callback to drop the saved system stake.
 */
package com.pelrora.freebets.impl.domain.usecases.system

import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetDomain
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSystemFreebetsRepositoryWriteOnly
import com.pelrora.freebets.api.domain.usecases.system.CheckSystemFreebetUseCase

class CheckSystemFreebetUseCaseImpl(
    private val repository: BetslipCheckedSystemFreebetsRepositoryWriteOnly,
    private val removeSystemSavedSum: () -> Unit,
) : CheckSystemFreebetUseCase {

    override fun execute(freebetId: Long, freebetSum: Double, isVip: Boolean) {
        val domain = CheckedBetslipFreebetDomain(
            freebetId = freebetId,
            freebetSum = freebetSum,
            isVip = isVip
        )
        repository.setValue(domain)
        // Invoked only after setValue, the same order as the single-bet check flow.
        removeSystemSavedSum.invoke()
    }
}
