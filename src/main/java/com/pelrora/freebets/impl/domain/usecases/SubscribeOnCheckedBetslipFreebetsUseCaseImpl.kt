/*
 * Merges the checked single, express and system freebet streams from three read-only repositories
 * into one CheckedBetslipFreebetsDomain flow. Each output is rebuilt from the latest value of all
 * three sources, so a change in any one kind republishes the whole checked set.
 */
package com.pelrora.freebets.impl.domain.usecases

import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetDomain
import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetsDomain
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepositoryReadOnly
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepositoryReadOnly
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSystemFreebetsRepositoryReadOnly
import com.pelrora.freebets.api.domain.usecases.SubscribeOnCheckedBetslipFreebetsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class SubscribeOnCheckedBetslipFreebetsUseCaseImpl(
    private val betslipCheckedSingleFreebetsRepositoryReadOnly: BetslipCheckedSingleFreebetsRepositoryReadOnly,
    private val betslipCheckedExpressFreebetsRepositoryReadOnly: BetslipCheckedExpressFreebetsRepositoryReadOnly,
    private val betslipCheckedSystemFreebetsRepositoryReadOnly: BetslipCheckedSystemFreebetsRepositoryReadOnly
) : SubscribeOnCheckedBetslipFreebetsUseCase {

    override fun execute(): Flow<CheckedBetslipFreebetsDomain> {
        // combine emits nothing until every one of the three streams has emitted at least once; if
        // one never emits, the resulting flow stays silent.
        return combine(
            betslipCheckedSingleFreebetsRepositoryReadOnly.stream(),
            betslipCheckedExpressFreebetsRepositoryReadOnly.stream(),
            betslipCheckedSystemFreebetsRepositoryReadOnly.stream()
        ) { singleFreebets, expressFreebet, systemFreebets ->
            CheckedBetslipFreebetsDomain(
                single = singleFreebets,
                express = expressFreebet,
                system = systemFreebets
            )
        }
    }

}
