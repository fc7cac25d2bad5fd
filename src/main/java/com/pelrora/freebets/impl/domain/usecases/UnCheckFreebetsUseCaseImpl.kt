/*
 * Removes a batch of freebets from every checked store. Express and system entries are removed one
 * id at a time, while single entries are removed in one bulk call that takes the whole list.
 */
package com.pelrora.freebets.impl.domain.usecases

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepositoryWriteOnly
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepositoryWriteOnly
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSystemFreebetsRepositoryWriteOnly
import com.pelrora.freebets.api.domain.usecases.UnCheckFreebetsUseCase

internal class UnCheckFreebetsUseCaseImpl(
    private val betslipCheckedExpressFreebetsRepositoryWriteOnly: BetslipCheckedExpressFreebetsRepositoryWriteOnly,
    private val betslipCheckedSingleFreebetsRepositoryWriteOnly: BetslipCheckedSingleFreebetsRepositoryWriteOnly,
    private val betslipCheckedSystemFreebetsRepositoryWriteOnly: BetslipCheckedSystemFreebetsRepositoryWriteOnly
) : UnCheckFreebetsUseCase {

    override fun execute(freebetIds: List<Long>) {
        // An empty list returns early, so no repository is touched, including the bulk single
        // removal.
        if (freebetIds.isEmpty()) return
        freebetIds.forEach { freebetId ->
            betslipCheckedExpressFreebetsRepositoryWriteOnly.removeByFreebetId(freebetId)
            betslipCheckedSystemFreebetsRepositoryWriteOnly.removeByFreebetId(freebetId)
        }
        // This runs after the loop and takes the same list: for ids [5, 9], express and system get
        // two calls each, and single gets one call.
        betslipCheckedSingleFreebetsRepositoryWriteOnly.removeByFreebetIds(freebetIds)
    }

}
