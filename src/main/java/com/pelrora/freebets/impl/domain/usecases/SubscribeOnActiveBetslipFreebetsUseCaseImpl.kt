/*
 * Exposes the active betslip freebets as a Flow by returning the read-only repository's stream
 * unchanged, so each element may be null and nothing is mapped or filtered on the way.
 */
package com.pelrora.freebets.impl.domain.usecases

import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain
import com.pelrora.freebets.api.domain.repositories.BetslipActiveFreebetsRepositoryReadOnly
import com.pelrora.freebets.api.domain.usecases.SubscribeOnActiveBetslipFreebetsUseCase
import kotlinx.coroutines.flow.Flow

internal class SubscribeOnActiveBetslipFreebetsUseCaseImpl(
    private val betslipActiveFreebetsRepositoryReadOnly: BetslipActiveFreebetsRepositoryReadOnly
) : SubscribeOnActiveBetslipFreebetsUseCase {

    override fun execute(): Flow<BetslipFreebetsDomain?> {
        return betslipActiveFreebetsRepositoryReadOnly.stream()
    }

}
