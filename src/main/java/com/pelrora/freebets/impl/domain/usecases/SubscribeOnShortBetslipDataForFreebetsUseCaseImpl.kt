/*
 * Exposes the short betslip data used for freebets as a Flow that passes the repository's stream
 * straight through, with null elements allowed by the return type.
 */
package com.pelrora.freebets.impl.domain.usecases

import com.pelrora.freebets.api.domain.models.ShortBetslipDataForFreebetsDomain
import com.pelrora.freebets.api.domain.repositories.ShortBetslipDataForFreebetsRepositoryReadOnly
import com.pelrora.freebets.api.domain.usecases.SubscribeOnShortBetslipDataForFreebetsUseCase
import kotlinx.coroutines.flow.Flow

internal class SubscribeOnShortBetslipDataForFreebetsUseCaseImpl(
    private val repository: ShortBetslipDataForFreebetsRepositoryReadOnly
) : SubscribeOnShortBetslipDataForFreebetsUseCase {


    override fun execute(): Flow<ShortBetslipDataForFreebetsDomain?> {
        return repository.stream()
    }

}
